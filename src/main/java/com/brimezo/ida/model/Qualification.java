/*
 * Pairs a qualification's display name with its category id. Both are fixed at construction and
 * read through getters.
 */
package com.brimezo.ida.model;

public class Qualification {
    String name;
    String categoryid;

    public Qualification(String name, String categoryid) {
        this.name = name;
        this.categoryid = categoryid;
    }

    public String getName() {
        return name;
    }

    public String getCategoryid() {
        return categoryid;
    }
}
