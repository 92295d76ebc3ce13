/*
 * Adapts a list of header MenuModels and a map from header to child MenuModels for an
 * ExpandableListView. A group position indexes headerList. A child position indexes the list that
 * childList maps that header to. Each view is inflated once when the list passes no convertView;
 * after that only its label text is set again. Both collections are kept as given rather than
 * copied, so every count and view is read from them at the time of the call.
 */
package com.brimezo.ida.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.brimezo.ida.R;

import java.util.HashMap;
import java.util.List;

/**
 * Shows the drawer's headers and, under each header that has an entry in childList, its children.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private final Context context;
    private final List<MenuModel> headerList;
    private final HashMap<MenuModel, List<MenuModel>> childList;

    public ExpandableListAdapter(Context context, List<MenuModel> headerList, HashMap<MenuModel, List<MenuModel>> childList) {
        this.context = context;
        this.headerList = headerList;
        this.childList = childList;
    }

    @Override
    public int getGroupCount() {
        return headerList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A header with no entry in childList counts as having zero children instead of failing.
        List<MenuModel> children = childList.get(headerList.get(groupPosition));
        return children == null ? 0 : children.size();
    }

    @Override
    public MenuModel getGroup(int groupPosition) {
        return headerList.get(groupPosition);
    }

    @Override
    public MenuModel getChild(int groupPosition, int childPosition) {
        // There is no null check here, so this depends on being asked only for positions below
        // getChildrenCount, which is zero for a header missing from childList.
        return childList.get(headerList.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, and hasStableIds returns false, so an id names a place in the
        // list and not a particular MenuModel.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The child id is only its index within its own group, so children of different groups
        // share ids such as 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Passing parent with attachToRoot false gives the row the parent's layout parameters
            // without adding it; the list adds the returned view itself.
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group_header, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.lblListHeader)).setText(getGroup(groupPosition).menuName);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_group_child, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.lblListItem)).setText(getChild(groupPosition, childPosition).menuName);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
