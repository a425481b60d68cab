// Stand-in for protobuf's lite message.
package unnamed;

class LiteMessage {
    static class Builder {
        boolean shared;
        Object instance;

        /**
         * Does nothing here, unlike protobuf's builder, which copies the message before writing
         * when needed.
         */
        void copyOnWrite() {}
    }
}
