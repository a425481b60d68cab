// Stand-in for play services' drive contents creator.
package unnamed;

class DriveContentsCreator implements android.os.Parcelable.Creator<DriveContentsParcel> {
    @Override
    public DriveContentsParcel createFromParcel(android.os.Parcel parcel) {
        // Gives null and reads nothing, unlike a real Parcelable.Creator, which builds the object
        // from the parcel.
        return null;
    }

    @Override
    public DriveContentsParcel[] newArray(int size) {
        return new DriveContentsParcel[size];
    }
}
