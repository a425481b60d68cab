package unnamed;

import android.text.TextUtils;

/** Null-safe checks on text. */
public class CharSequenceUtils {
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }

    public static boolean isNullOrEmpty(CharSequence text) {
        return isEmpty(text);
    }
}
