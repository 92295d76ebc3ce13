package com.brimezo.ida.model;

/**
 * One choice of QualSpec's list. isSelected is the row's checkmark.
 */
public class QualSpecModel {
    String categoryid;
    String name;
    public boolean isSelected;

    public QualSpecModel(String categoryid, String name) {
        this.categoryid = categoryid;
        this.name = name;
    }

    public String getCategoryid() {
        return categoryid;
    }

    public String getName() {
        return name;
    }
}
