// Stand-in for the ads SDK's response wrapper.
package unnamed;

class ResponseWrapper {
    ResponseWrapper(Response response) {}
}
