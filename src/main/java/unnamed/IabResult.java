/*
 * Pairs a billing code with a message; toString adds the code's text from
 * IabHelper.getResponseDesc.
 */
package unnamed;

/** Outcome of a billing operation: a store response code (0..8) or one of IabHelper's own codes. */
public final class IabResult {
    public final int response;
    public final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        // Only 0 counts as success; every other store code and all helper codes are failures.
        return response == 0;
    }

    @Override
    public String toString() {
        return "IabResult: " + message + " (response: " + IabHelper.getResponseDesc(response) + ")";
    }
}
