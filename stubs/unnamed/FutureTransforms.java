// Stand-in for the ads SDK's future transforms.
package unnamed;

class FutureTransforms {
    static AdResponseData transform(AdResponseData future, Object function, java.util.concurrent.Executor executor) {
        return null;
    }
}
