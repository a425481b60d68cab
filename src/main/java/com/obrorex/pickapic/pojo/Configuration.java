/*
 * Holds an image configuration that Gson fills in from JSON: the outer object wraps one nested
 * "images" block with base URLs and a list of profile sizes. Equality and hashing are by value on
 * every field, and the getters give null when the images block is absent.
 */
package com.obrorex.pickapic.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class Configuration {
    /**
     * This is an inner, non-static class, so each instance is tied to an enclosing Configuration.
     */
    public class Images {
        @SerializedName("base_url")
        public String baseUrl;
        @SerializedName("secure_base_url")
        public String secureBaseUrl;
        @SerializedName("profile_sizes")
        public String[] profileSizes = new String[]{""};

        @Override
        public boolean equals(Object o) {
            if(this == o) {
                return true;
            } else if(o == null || o.getClass() != Images.class) {
                return false;
            }

            final Images cfg = (Images) o;
            // Strings are compared null-safely, and the arrays are compared element by element
            // through Arrays.equals.
            return ((baseUrl == null && cfg.baseUrl == null) ||
                    (baseUrl != null && baseUrl.equals(cfg.baseUrl))) &&
                    ((secureBaseUrl == null && cfg.secureBaseUrl == null) ||
                    (secureBaseUrl != null && secureBaseUrl.equals(cfg.secureBaseUrl))) &&
                    Arrays.equals(profileSizes, cfg.profileSizes);
        }

        @Override
        public int hashCode() {
            int hash = 0;
            hash = 31 * hash + (baseUrl != null ? baseUrl.hashCode() : 0);
            hash = 31 * hash + (secureBaseUrl != null ? secureBaseUrl.hashCode() : 0);
            // Example: with both URLs null and profileSizes {""}, Arrays.hashCode gives 31, so the
            // result is 31.
            hash = 31 * hash + (profileSizes != null ? Arrays.hashCode(profileSizes) : 0);
            return hash;
        }

        @Override
        public String toString() {
            return Images.class.getSimpleName() + "{" +
                    "baseUrl='" + baseUrl + '\'' +
                    ", secureBaseUrl='" + secureBaseUrl + '\'' +
                    ", profileSizes=" + Arrays.toString(profileSizes) +
                    '}';
        }
    }

    @SerializedName("images")
    public Images images;

    @Override
    public boolean equals(Object o) {
        if(this == o)
            return true;
        else if(o == null || o.getClass() != Configuration.class)
            return false;

        Configuration cfg = (Configuration)o;
        return (images == null && cfg.images == null) ||
               (images != null && images.equals(cfg.images));
    }

    public String getBaseUrl() {
        return (images != null) ? images.baseUrl : null;
    }

    public String[] getProfileSizes() {
        return (images != null) ? images.profileSizes : null;
    }

    public String getSecureBaseUrl() {
        return (images != null) ? images.secureBaseUrl : null;
    }

    @Override
    public int hashCode() {
        // Two configurations without an images block hash to the same fixed value, which matches
        // equals treating them as equal.
        return (images == null) ? 0x0D : images.hashCode();
    }

    @Override
    public String toString() {
        return Configuration.class.getSimpleName() + '{' +
                "images=" + images +
                '}';
    }
}
