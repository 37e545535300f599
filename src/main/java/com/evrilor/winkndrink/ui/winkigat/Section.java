package com.evrilor.winkndrink.ui.winkigat;

import java.util.ArrayList;

/**
 * A titled, expandable group of choices; isExpanded (closed at first) is read and set directly by
 * the adapters.
 */
public class Section {
    private String name;
    private ArrayList<ChildItem> childItemList = new ArrayList<>();
    public boolean isExpanded = false;

    public Section(String name) {
        this.name = name;
    }

    public Section(String name, ArrayList<ChildItem> childItemList) {
        this.name = name;
        this.childItemList = childItemList;
    }

    public String getName() {
        return name;
    }

    public ArrayList<ChildItem> getChildItemList() {
        return childItemList;
    }
}
