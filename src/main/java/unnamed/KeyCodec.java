/*
 * Exposes the billing key parts and a decoder for them as static members, with no state.
 */
package unnamed;

import java.security.GeneralSecurityException;

/**
 * Holds the billing key in hidden parts. Neither the parts nor their decoder are in this source, so
 * decode always fails and the caller's fallback runs; no purchase signature can then be verified.
 */
public final class KeyCodec {
    private KeyCodec() {}

    public static final String[] KEY_PARTS = {};

    /**
     * The argument is ignored; every call throws, so callers must catch GeneralSecurityException.
     */
    public static String decode(String encoded) throws GeneralSecurityException {
        throw new GeneralSecurityException("No key decoder in this build.");
    }
}
