/*
 * Keeps a title's name and release date; toString returns only the name, so printing the item
 * shows just the title.
 */
package unnamed;

/** A title that a person is known for, as the game shows it. */
public class KnownForItem {
    public final String name;
    public final String releaseDate;

    public KnownForItem(String name, String releaseDate) {
        this.name = name;
        this.releaseDate = releaseDate;
    }

    @Override
    public String toString() {
        return name;
    }
}
