/*
 * Callback for list taps: a row position, or an image with its URL and view.
 */
package com.evrilor.winkndrink.interfaces;

import android.view.View;
import android.widget.ImageView;

public interface OnItemClickListener {
    void onClick(View view, int position);
    void onClickImage(int position, String url, ImageView img);
}
