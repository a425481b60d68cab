/*
 * Pairs a status with an untyped body, so readers check status and then cast data to whatever the
 * call parsed.
 */
package unnamed;

/** The outcome of a web API call: its status, and the parsed body when the status is OK. */
public class ApiResponse {
    public final ResponseStatus status;
    public final Object data;

    public ApiResponse(ResponseStatus status, Object data) {
        this.status = status;
        this.data = data;
    }
}
