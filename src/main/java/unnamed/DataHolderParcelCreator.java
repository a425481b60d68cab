/*
 * Rebuilds a DataHolder from a parcel: it reads the tagged fields, in any order, up to the end
 * position, then fills the holder's d, h and i_2 fields from its c and e arrays once the
 * constructor has run.
 */
package unnamed;

import android.database.CursorWindow;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.DataHolder;

public final class DataHolderParcelCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		String[] columns = null;
		// readHeader returns the parcel position where this object's fields end, and the loop
		// stops there.
		int end = ParcelHelpers.Reader.readHeader(parcel);
		Bundle bundle = null;
		CursorWindow[] windows = null;
		int versionCode = 0;
		int statusCode = 0;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The low 16 bits of each header are the field id, and the whole header is passed to
			// the matching reader.
			switch (0xffff & header) {
				case 1:
					columns = ParcelHelpers.Reader.readStringArray(parcel, header);
					break;
				case 2:
					windows = ParcelHelpers.Reader.readTypedArray(parcel, header, CursorWindow.CREATOR);
					break;
				case 3:
					statusCode = ParcelHelpers.Reader.readInt(parcel, header);
					break;
				case 4:
					bundle = ParcelHelpers.Reader.readBundle(parcel, header);
					break;
				case 1000:
					versionCode = ParcelHelpers.Reader.readInt(parcel, header);
					break;
				// Unknown ids are skipped so the loop can move on to the next field.
				default:
					ParcelHelpers.Reader.skipField(parcel, header);
					break;
			}
		}
		ParcelHelpers.Reader.checkEnd(parcel, end);
		DataHolder dataHolder = new DataHolder(versionCode, columns, windows, statusCode, bundle);
		dataHolder.d = new Bundle();
		for (int column = 0; column < dataHolder.c.length; column++) {
			dataHolder.d.putInt(dataHolder.c[column], column);
		}
		dataHolder.h = new int[dataHolder.e.length];
		int rowCount = 0;
		for (int window = 0; window < dataHolder.e.length; window++) {
			dataHolder.h[window] = rowCount;
			// Each window adds its rows minus any that start before the running count; example:
			// window 0 starts at 0 with 10 rows, giving h[0]=0 and a count of 10, and window 1
			// starting at 8 with 5 rows gives h[1]=10 and a count of 10+5-(10-8)=13.
			rowCount += dataHolder.e[window].getNumRows() - (rowCount - dataHolder.e[window].getStartPosition());
		}
		dataHolder.i_2 = rowCount;
		return dataHolder;
	}
	
	@Override
	public final Object[] newArray(int size) {
		return new DataHolder[size];
	}
}
