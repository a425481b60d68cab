package unnamed;

/** How a call to the web API ended. */
public enum ResponseStatus {
    OK,
    /** The server answered with an error code. */
    HTTP_ERROR,
    /** The server could not be reached or the body could not be read. */
    NETWORK_ERROR
}
