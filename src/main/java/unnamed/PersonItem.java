package unnamed;

import java.util.List;

/** A person ready to be shown in a round, with the portrait already downloaded. */
public class PersonItem {
    public final int id;
    public final String name;
    /** The downloaded portrait's bytes, under the name the game reads them by. */
    public final byte[] imageUrl;
    public final List<KnownForItem> knownFor;

    public PersonItem(int id, String name, byte[] imageUrl, List<KnownForItem> knownFor) {
        this.id = id;
        this.name = name;
        this.imageUrl = imageUrl;
        this.knownFor = knownFor;
    }
}
