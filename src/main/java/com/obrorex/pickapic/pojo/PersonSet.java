/*
 * Holds one page of person results from JSON, together with the total page count. Equality and
 * hashing compare the page count and the list, which checks its Person elements in order through
 * Person.equals.
 */
package com.obrorex.pickapic.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PersonSet {
    @SerializedName("total_pages")
    public int totalPages;
    @SerializedName("results")
    public ArrayList<Person> results;

    public PersonSet() {
        // Starting with an empty list means a set built without data returns an empty result list
        // from getResults rather than null.
        this.results = new ArrayList<>();
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        } else if (o == null || o.getClass() != PersonSet.class) {
            return false;
        }

        final PersonSet ps = (PersonSet) o;
        return totalPages == ps.totalPages &&
               ((results == null && ps.results == null) ||
               (results != null && results.equals(ps.results)));
    }

    public ArrayList<Person> getResults() {
        // This returns the stored list itself, so changes made by a caller show up in this set and
        // in its hash.
        return results;
    }

    public int getTotalPages() {
        return totalPages;
    }

    @Override
    public int hashCode() {
        int hash = 0;

        hash = 31 * hash + totalPages;
        // ArrayList.hashCode depends on element order, which matches the order-sensitive equals.
        hash = 31 * hash + (results != null ? results.hashCode() : 0);

        return hash;
    }

    @Override
    public String toString() {
        return PersonSet.class.getSimpleName() + '{' +
                "totalPages=" + totalPages +
                ", results=" + results +
                '}';
    }
}
