/*
 * Parcelable wrapper around a fixed array of Item objects, with value equality on the array's
 * contents. The parcel layout is the length as an int followed by each item written with
 * writeParcelable, and the Parcel constructor reads them back in that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.List;

public final class ItemArray implements Parcelable {
  public final Item[] items;
  public static final Parcelable.Creator<ItemArray> CREATOR = new ItemArrayCreator();

  public ItemArray(List<? extends Item> list) {
    this.items = new Item[list.size()];
    // The array is sized to list.size() first, so toArray fills it in place.
    list.toArray(this.items);
  }

  public ItemArray(Parcel parcel) {
    // Read order must match writeToParcel: the count first, e.g. 3, then three parcelables loaded
    // with Item's class loader.
    this.items = new Item[parcel.readInt()];
    int i = 0;
    while(true) {
      Item[] itemArr = this.items;
      if (i < itemArr.length) {
        itemArr[i] = (Item)parcel.readParcelable(Item.class.getClassLoader());
        i++;
      } else {
        return;
      }
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Equal only to another object of exactly this class whose items are equal element by element;
    // hashCode uses the same array, so the two stay consistent.
    if (obj != null && ItemArray.class == obj.getClass()) {
      return Arrays.equals(this.items, ((ItemArray)obj).items);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(this.items);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(this.items.length);
    Item[] items = this.items;
    int count = items.length;
    int index = 0;
    while (index < count) {
      Item item = items[index];
      parcel.writeParcelable(item, 0);
      ++index;
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  public static interface Item
  extends Parcelable {
  }
}
