/*
 * Parcelable event carrying a Drive item id and an int of change flags; toString prints the flags
 * in hex, getType reports 1, and writeToParcel stores the id and flags as fields 2 and 3 inside
 * one header block.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

import java.util.Locale;

public final class ChangeEvent extends ParcelableBase implements TypedEvent {

    public final DriveId driveId;
    public final int changeFlags;

    public ChangeEvent(DriveId driveId, int changeFlags) {
        this.driveId = driveId;
        this.changeFlags = changeFlags;
    }

    @Override
    public final String toString() {
        return String.format(Locale.US, "ChangeEvent [id=%s,changeFlags=%x]", driveId, changeFlags);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginHeader must be handed to finishHeader after every field is
        // written.
        int i = ParcelSupport.Writer.beginHeader(parcel);
        ParcelSupport.Writer.writeParcelable(parcel, 2, driveId, flags, false);
        ParcelSupport.Writer.writeInt(parcel, 3, changeFlags);
        ParcelSupport.Writer.finishHeader(parcel, i);
    }

    @Override
    public final int getType() {
        return 1;
    }

    public static final Parcelable.Creator<ChangeEvent> CREATOR = new ChangeEventCreator();
}
