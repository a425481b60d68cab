// Stand-in for the ads SDK's API exception.
package unnamed;

class ApiException extends Exception {
    ApiException(String message) {
        super(message);
    }
}
