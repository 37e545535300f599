/*
 * A MapView that, on each touch it dispatches, asks its parent not to intercept the event stream.
 * This way a drag pans the map instead of scrolling an enclosing scrolling container. The four
 * constructors only pass their arguments to MapView.
 */
package com.evrilor.winkndrink.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.MapView;

public class CustomMapView extends MapView {
    public CustomMapView(Context context) {
        super(context);
    }
    public CustomMapView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public CustomMapView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }
    public CustomMapView(Context context, GoogleMapOptions options){
        super(context, options);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        getParent().requestDisallowInterceptTouchEvent(true);//disable scrolling of parent
        return super.dispatchTouchEvent(ev);
    }
}
