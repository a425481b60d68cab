// Stand-in for the ads SDK's ad request and its builder.
package unnamed;

public class AdLoadRequest {
    public AdLoadRequest(Builder builder, Object extras) {
    }

    public static class Builder {
    }
}
