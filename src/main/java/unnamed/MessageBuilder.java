package unnamed;

/** Starts the builders that log and error messages are written with. */
public final class MessageBuilder {
    private MessageBuilder() {}

    public static StringBuilder start(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder build(String text) {
        return start(text);
    }
}
