// Stand-in for the ads SDK's completed futures.
package unnamed;

class CompletedFutures {
    static AdResponseData of(Object value) {
        return null;
    }
}
