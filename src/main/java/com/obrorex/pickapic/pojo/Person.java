/*
 * Maps one person from JSON through Gson, including a "known for" array. Equality and hashing use
 * only adult, id, name and profilePath. Two people whose knownFor arrays differ therefore still
 * count as equal, even though toString prints the array as well.
 */
package com.obrorex.pickapic.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class Person {
    @SerializedName("adult")
    public boolean adult;
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("profile_path")
    public String profilePath;
    @SerializedName("known_for")
    public KnownFor[] knownFor;

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if (o == null || o.getClass() != Person.class) {
            return false;
        }

        final Person p = (Person) o;
        // knownFor is left out here, and hashCode leaves it out as well, so the two stay
        // consistent.
        return adult == p.adult && id == p.id &&
               ((name == null && p.name == null) ||
               (name != null && name.equals(p.name))) &&
               ((profilePath == null && p.profilePath == null) ||
               (profilePath != null && profilePath.equals(p.profilePath)));
    }

    public int getId() {
        return id;
    }

    public KnownFor[] getKnownFor() {
        return knownFor;
    }

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }

    @Override
    public int hashCode() {
        int hash = 0;

        hash = 31 * hash + (adult ? 1 : 0);
        // Example: with adult false, id 7 and both strings null, the hash goes 0, then 7, then
        // 217, and ends at 6727.
        hash = 31 * hash + id;
        hash = 31 * hash + (name != null ? name.hashCode() : 0);
        hash = 31 * hash + (profilePath != null ? profilePath.hashCode() : 0);

        return hash;
    }

    public boolean isAdult() {
        return adult;
    }

    @Override
    public String toString() {
        return Person.class.getSimpleName() + '{' +
                "adult=" + adult +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", profilePath='" + profilePath + '\'' +
                ", knownFor=" + Arrays.toString(knownFor) +
                '}';
    }
}
