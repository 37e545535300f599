/*
 * Callbacks for taps on a section header or on a child item's checkbox.
 */
package com.evrilor.winkndrink.ui.winkigat;

public interface ItemClickListener {
    void itemClicked(Section section, int position);
    void itemClicked(ChildItem item, boolean isSelected, int position);
}
