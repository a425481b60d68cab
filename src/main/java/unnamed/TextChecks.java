package unnamed;

/** The same null-safe text checks, under the name the achievement stores use. */
public final class TextChecks extends CharSequenceUtils {
    private TextChecks() {}
}
