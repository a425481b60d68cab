// Stand-in for the HTTP client's status-code exception.
package unnamed;

abstract class StatusException extends RuntimeException {
    StatusException(String message) {
        super(message);
    }
}
