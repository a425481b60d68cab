// Stand-in for the ads SDK's helpers for futures, providers and ad lists.
package unnamed;

class AdListParser extends Checks {
    static AdResponseData immediateFuture(Object value) {
        return null;
    }

    static AdResponseData parse(org.json.JSONArray ads) {
        return null;
    }

    static int capacityFor(int size) {
        return size < 3 ? size + 1 : size < 1 << 30 ? (int) (size / 0.75f + 1) : Integer.MAX_VALUE;
    }
}
