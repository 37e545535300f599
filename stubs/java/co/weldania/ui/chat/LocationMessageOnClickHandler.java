// Stand-in for the chat SDK's LocationMessageOnClickHandler: opens a map at the shared place.
package co.weldania.ui.chat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import co.weldania.ui.utils.ToastHelper;

import com.google.android.gms.maps.model.LatLng;

public class LocationMessageOnClickHandler {
    public static void onClick(Activity activity, LatLng latLng) {
        String point = latLng.latitude + "," + latLng.longitude;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + point + "?q=" + point)));
        } catch (ActivityNotFoundException e) {
            ToastHelper.show(activity, "No map app found");
        }
    }
}
