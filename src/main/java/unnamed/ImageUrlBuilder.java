/*
 * Turns the fetched configuration into two pieces of a portrait address: a base address, and a
 * size path chosen by the height the caller needs. Both methods are static and keep no state.
 */
package unnamed;

import android.text.TextUtils;

import com.obrorex.pickapic.pojo.Configuration;

/** Builds portrait addresses from the web API's configuration. */
public final class ImageUrlBuilder {
    private ImageUrlBuilder() {}

    /** The secure base address when the configuration has one, else the plain one. */
    public static String buildBaseUrl(Configuration configuration) {
        final String secure = configuration.getSecureBaseUrl();
        return !TextUtils.isEmpty(secure) ? secure : configuration.getBaseUrl();
    }

    /**
     * The smallest profile size at least minHeight tall, else "original". "hN" sizes are N tall;
     * "wN" sizes are taken as 2:3 portraits, 1.5 N tall.
     */
    public static String buildSizePath(Configuration configuration, int minHeight) {
        final String[] sizes = configuration.getProfileSizes();
        if (sizes != null) {
            for (String size : sizes) {
                final int value;
                try {
                    // The first character is the kind and the rest is the number; entries whose
                    // rest is not an integer, such as "original", land in the catch and are
                    // skipped.
                    value = Integer.parseInt(size.substring(1));
                } catch (NumberFormatException e) {
                    continue;
                }
                // Integer division: "w185" gives 185 * 3 / 2 = 277.
                final int height = size.charAt(0) == 'w' ? value * 3 / 2 : size.charAt(0) == 'h' ? value : -1;
                if (height >= minHeight) {
                    // Returns the first fit in list order, so the pick is the smallest only when
                    // the sizes come sorted ascending.
                    return size;
                }
            }
        }
        return "original";
    }
}
