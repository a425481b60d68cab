// Stand-in for the ads SDK's media merge exception.
package unnamed;

class MergeException extends java.io.IOException {
    MergeException(int reason) {}
}
