// Stand-in for the ads SDK's adapter build exception.
package unnamed;

class AdBuildException extends Exception {
    AdBuildException(String message, int code) {
        super(message);
    }
}
