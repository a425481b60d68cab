/*
 * Static string helpers: a builder seeded with text, a join of parts, and a length sum such as
 * estimateLength("abc", 5) = 8.
 */
package unnamed;

/** Starts the builders that log and error messages are written with. */
public final class MessageBuilder {
    private MessageBuilder() {}

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    /** Joins the parts into a builder of the given starting capacity. */
    public static String concat(int capacity, String... parts) {
        // Capacity only presizes the buffer; concat(2, "ab", "cd") still returns "abcd", and a
        // null part is appended as "null".
        StringBuilder builder = new StringBuilder(capacity);
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** The length of the text ("null" for null) plus the extra characters to come. */
    public static int estimateLength(String text, int extra) {
        return String.valueOf(text).length() + extra;
    }
}
