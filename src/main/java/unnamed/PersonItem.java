/*
 * Keeps a person's id, name, portrait bytes and known-for titles; the constructor stores the given
 * array and list as they are, so they stay shared with whoever passed them.
 */
package unnamed;

import java.util.List;

/** A person ready to be shown in a round, with the portrait already downloaded. */
public class PersonItem {
    public final int id;
    public final String name;
    /** The downloaded portrait's bytes. */
    public final byte[] imageBytes;
    public final List<KnownForItem> knownFor;

    public PersonItem(int id, String name, byte[] imageBytes, List<KnownForItem> knownFor) {
        this.id = id;
        this.name = name;
        this.imageBytes = imageBytes;
        this.knownFor = knownFor;
    }
}
