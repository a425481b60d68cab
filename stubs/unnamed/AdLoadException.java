// Stand-in for the ads SDK's adapter load exception.
package unnamed;

class AdLoadException extends Exception {
    AdLoadException(Throwable cause) {
        super(cause);
    }
}
