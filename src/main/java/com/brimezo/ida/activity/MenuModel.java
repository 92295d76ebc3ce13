package com.brimezo.ida.activity;

/**
 * One entry of the drawer: a header (isGroup) or a child, with the page it opens.
 */
public class MenuModel {
    public String menuName, url;
    public boolean hasChildren, isGroup;

    public MenuModel(String menuName, String url, boolean hasChildren, boolean isGroup) {
        this.menuName = menuName;
        this.url = url;
        this.hasChildren = hasChildren;
        this.isGroup = isGroup;
    }
}
