// Stand-in for the ads SDK's request state.
package unnamed;

class RequestState {
    RequestState(Object... dependencies) {}
}
