// Stand-in for play services' item array creator.
package unnamed;

class ItemArrayCreator implements android.os.Parcelable.Creator<ItemArray> {
    @Override
    public ItemArray createFromParcel(android.os.Parcel parcel) {
        return new ItemArray(parcel);
    }

    @Override
    public ItemArray[] newArray(int size) {
        return new ItemArray[size];
    }
}
