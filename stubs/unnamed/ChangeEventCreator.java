// Stand-in for play services' change event creator.
package unnamed;

class ChangeEventCreator implements android.os.Parcelable.Creator<ChangeEvent> {
    @Override
    public ChangeEvent createFromParcel(android.os.Parcel parcel) {
        // Reads nothing from the parcel and always gives null.
        return null;
    }

    @Override
    public ChangeEvent[] newArray(int size) {
        return new ChangeEvent[size];
    }
}
