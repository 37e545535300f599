/*
 * Callback for a two-button dialog, one method per button.
 */
package com.evrilor.winkndrink.interfaces;

public interface OnDialogButtonClickListener {

    void onPositiveButtonClicked();
    void onNegativeButtonClicked();
}
