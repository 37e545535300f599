/*
 * Called when a section header's toggle is switched open or closed.
 */
package com.evrilor.winkndrink.ui.winkigat;

public interface SectionStateChangeListener {
    void onSectionStateChanged(Section section, boolean isOpen);
}
