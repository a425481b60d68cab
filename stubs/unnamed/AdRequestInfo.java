// Stand-in for the ads SDK's ad request information.
package unnamed;

class AdRequestInfo {
    Request request;

    static class Request {
        Params params;
    }

    static class Params {
        Object adRequestData;
        java.util.List<String> formatIds;
    }
}
