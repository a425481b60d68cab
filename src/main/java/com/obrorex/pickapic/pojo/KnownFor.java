/*
 * Maps one JSON "known for" entry to fields through Gson names, with media_type turned into an
 * enum. Equality compares all six fields null-safely, hashCode mixes the same six fields in the
 * same order, and toString prints them for logging.
 */
package com.obrorex.pickapic.pojo;

import com.google.gson.annotations.SerializedName;

public class KnownFor {
    public enum MediaType {
        /**
         * Gson matches these JSON strings, and a media_type that is neither "movie" nor "tv" is
         * read as null.
         */
        @SerializedName("movie") MOVIE,
        @SerializedName("tv") TV,
    }

    @SerializedName("adult")
    public boolean adult;
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("name")
    public String name;
    @SerializedName("release_date")
    public String releaseDate;
    @SerializedName("media_type")
    public MediaType mediaType;

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if (o == null || o.getClass() != KnownFor.class) {
            return false;
        }

        final KnownFor kf = (KnownFor) o;
        // Each object field counts as equal when both sides are null or equals returns true.
        return adult == kf.adult && id == kf.id &&
               ((title == null && kf.title == null) ||
               (title != null && title.equals(kf.title))) &&
               ((name == null && kf.name == null) ||
               (name != null && name.equals(kf.name))) &&
               ((releaseDate == null && kf.releaseDate == null) ||
               (releaseDate != null && releaseDate.equals(kf.releaseDate))) &&
               ((mediaType == null && kf.mediaType == null) ||
               (mediaType != null && mediaType.equals(kf.mediaType)));
    }

    public int getId() {
        return id;
    }

    public MediaType getMediaType() {
        return mediaType;
    }

    public String getName() {
        return name;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        int hash = 0;

        // Example: with adult true, id 5 and the four object fields null, the hash goes 1, then
        // 36, and is then multiplied by 31 four times to give 33246756.
        hash = 31 * hash + (adult ? 1 : 0);
        hash = 31 * hash + id;
        hash = 31 * hash + (title != null ? title.hashCode() : 0);
        hash = 31 * hash + (name != null ? name.hashCode() : 0);
        hash = 31 * hash + (releaseDate != null ? releaseDate.hashCode() : 0);
        // An enum's hashCode is its identity hash, so this part of the value can differ from one
        // process run to the next, although equal objects still hash alike within a run.
        hash = 31 * hash + (mediaType != null ? mediaType.hashCode() : 0);

        return hash;
    }

    public boolean isAdult() {
        return adult;
    }

    @Override
    public String toString() {
        return KnownFor.class.getSimpleName() + '{' +
                "adult=" + adult +
                ", id=" + id +
                ", title='" + title + '\'' +
                ", name='" + name + '\'' +
                ", releaseDate=" + releaseDate +
                ", mediaType=" + mediaType +
                '}';
    }
}
