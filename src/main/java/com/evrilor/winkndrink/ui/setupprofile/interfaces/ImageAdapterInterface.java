/*
 * Callback contract the two image adapters call on row clicks, remove clicks and long presses,
 * each with the adapter position.
 */
package com.evrilor.winkndrink.ui.setupprofile.interfaces;

import android.view.View;

public interface ImageAdapterInterface {
    void onRemoveFirstClick(View view, int pos);
    void onProfileImageClick(View view, int pos);
    void onRemoveClick(View view, int pos);
    void onAnotherImageClick(View view, int pos);
    void onLongClick(View view, int pos);
}
