/*
 * Pairs a speciality's display name with its category. Both are fixed at construction and read
 * through getters.
 */
package com.brimezo.ida.model;

public class SpecialityModel {
    String name;
    String category;

    public SpecialityModel(String name, String category) {
        this.name = name;
        this.category = category;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }
}
