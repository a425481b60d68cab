/*
 * Names three outcomes of a web API call; every constant has the same code field, always 0.
 */
package unnamed;

/** How a call to the web API ended. */
public enum ResponseStatus {
    OK,
    /** The server answered with an error code. */
    HTTP_ERROR,
    /** The server could not be reached or the body could not be read. */
    NETWORK_ERROR;

    /** The HTTP status code that the decompiled TextException reads; the app's statuses carry none. */
    public final int code = 0;
}
