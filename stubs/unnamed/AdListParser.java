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
        return size;
    }
}
