// Stand-in for the ads SDK's ad response function.
package unnamed;

interface ResponseParser {
    default AdResponseData parse(Object response) throws Exception {
        return null;
    }

    default AdResponseData create(Object response) {
        return null;
    }
}
