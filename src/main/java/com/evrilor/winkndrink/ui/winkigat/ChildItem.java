package com.evrilor.winkndrink.ui.winkigat;

/**
 * A checkable choice of a section (e.g. "Male" with id 0); isSelected is read directly by the
 * grid adapter.
 */
public class ChildItem {
    private String name;
    private int id;
    public boolean isSelected;

    public ChildItem(String name, int id, boolean isSelected) {
        this.name = name;
        this.id = id;
        this.isSelected = isSelected;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
