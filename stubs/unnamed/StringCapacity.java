// Stand-in for the crash reporter's string builder capacity estimate.
package unnamed;

class StringCapacity {
    static int estimate(String text, int extra) {
        return MessageBuilder.estimateLength(text, extra);
    }
}
