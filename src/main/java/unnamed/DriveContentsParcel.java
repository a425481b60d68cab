/*
 * Immutable holder for a file descriptor, an int type, a length, a DriveId, a boolean flag and a
 * title. It writes these values into an Android Parcel as numbered fields inside a header. CREATOR
 * is the instance handed out for rebuilding it from a parcel.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.google.android.gms.drive.DriveId;

public class DriveContentsParcel extends ParcelableBase {
  public static final Parcelable.Creator<DriveContentsParcel> CREATOR = new DriveContentsCreator();

  public final ParcelFileDescriptor fileDescriptor;
  public final int type;
  public final int length;
  public final DriveId driveId;
  public final boolean preserveFlag;
  public final String title;

  public DriveContentsParcel(ParcelFileDescriptor parcelFileDescriptor, int n, int length,
    DriveId driveId, boolean preserveFlag, String title) {
    this.fileDescriptor = parcelFileDescriptor;
    this.type = n;
    this.length = length;
    this.driveId = driveId;
    this.preserveFlag = preserveFlag;
    this.title = title;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {

    // beginHeader returns a position that finishHeader takes at the end to close the header, so
    // every field write must sit between the two calls. Fields are tagged with ids 2, 3, 4, 5, 7
    // and 8, and changing an id changes the written layout.
    int paramDest = ParcelHelpers.Writer.beginHeader(parcel);
    ParcelHelpers.Writer.writeParcelable(parcel, 2, fileDescriptor, flags, false);
    ParcelHelpers.Writer.writeInt(parcel, 3, type);
    ParcelHelpers.Writer.writeInt(parcel, 4, length);
    ParcelHelpers.Writer.writeParcelable(parcel, 5, driveId, flags, false);
    ParcelHelpers.Writer.writeBoolean(parcel, 7, preserveFlag);
    ParcelHelpers.Writer.writeString(parcel, 8, title, false);
    ParcelHelpers.Writer.finishHeader(parcel, paramDest);
  }
}
