/*
 * Static helpers for dialogs plus one distance string. A single spinner lives in a static field,
 * so showProgressDialog and dismissProgressDialog act on one shared dialog and must be called as a
 * pair. The alert helpers build an AlertDialog, show it, and in some cases restyle its buttons or
 * message afterwards. That restyling works only once show() has created the views. getDistance
 * measures from the location stored in AppPreferences and formats the result in miles.
 */
package com.evrilor.winkndrink.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.interfaces.OnDialogButtonClickListener;

import java.text.DecimalFormat;
import java.util.Objects;

public class DialogUtils {
    /**
     * The one spinner shared by every screen, or null when none is tracked; showing a new one
     * replaces it.
     */
    private static ProgressDialog sProgressDialog;

    /**
     * The context must be an Activity. Any other context throws ClassCastException inside the try,
     * which is printed, and no dialog appears. Nothing is shown for an activity that is finishing
     * or destroyed, since a window cannot be attached to it.
     */
    public static void showProgressDialog(Context mContext) {
        try {
            if (!((Activity) mContext).isFinishing() && !((Activity) mContext).isDestroyed()) {
                // An earlier spinner is cancelled first so it does not stay on screen with no
                // reference left to dismiss it.
                if (sProgressDialog != null) {
                    if (sProgressDialog.isShowing()) {
                        sProgressDialog.cancel();
                    }
                    sProgressDialog = null;
                }

                sProgressDialog = new ProgressDialog(mContext);
                sProgressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                sProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                sProgressDialog.setMessage(mContext.getString(R.string.please_wait));
                // Back presses and outside taps cannot close it, so only dismissProgressDialog
                // does.
                sProgressDialog.setCancelable(false);
                sProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does nothing if no spinner was ever shown. The field is cleared once the dialog is
     * dismissed.
     */
    public static void dismissProgressDialog() {
        try {
            if (sProgressDialog != null) {
                sProgressDialog.dismiss();
                sProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the body before the title, unlike the overload with an icon, so swapping the two
     * strings puts each text in the other's place.
     */
    public static void dialogWithOk(Context context, String msgBody, String messageTitle) {
        AlertDialog.Builder a_builder = new AlertDialog.Builder(context);
        a_builder.setTitle(messageTitle)
                .setMessage(msgBody)
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                });

        AlertDialog alert = a_builder.create();
        alert.show();

        // Buttons can be looked up only after show(), which is why the colour is set here and not
        // on the builder.
        Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(ContextCompat.getColor(context, R.color.black));

        Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.black));
    }

    public static void dialogWithOk(Context context, Drawable icon, String messageTitle, String msgBody) {
        AlertDialog.Builder a_builder = new AlertDialog.Builder(context);
        a_builder.setIcon(icon)
                .setTitle(messageTitle)
                .setMessage(msgBody)
                .setPositiveButton(android.R.string.ok, (dialogInterface, i) -> {
                    dialogInterface.dismiss();
                });
        AlertDialog alert = a_builder.create();
        alert.show();

        Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        positiveButton.setTextColor(ContextCompat.getColor(context, R.color.black));

        Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.black));
    }

    /**
     * Both handlers are empty. Either button just closes the dialog by default, so no answer
     * reaches the caller.
     */
    public static void dialogWithYesNo(Context context, String msgBody, String messageTitle) {
        new AlertDialog.Builder(context)
                .setTitle(messageTitle)
                .setMessage(msgBody)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                })
                .setNegativeButton(android.R.string.no, (dialog, which) -> {
                }).show();
    }

    /**
     * The dialog cannot be cancelled, so the user must pick one of the two buttons. Each button
     * dismisses first and then calls the matching listener method, so the listener must not be
     * null.
     */
    public static void openAlertDialog(Context mContext, String mTitle,
                                       String mMessageBody,
                                       String positiveButton,
                                       String negitiveButton,
                                       OnDialogButtonClickListener mOnDialogButtonClickListener) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setPositiveButton(positiveButton, (dialog, which) -> {
            dialog.dismiss();
            mOnDialogButtonClickListener.onPositiveButtonClicked();
        });
        alertDialog.setNegativeButton(negitiveButton, (dialog, which) -> {
            dialog.dismiss();
            mOnDialogButtonClickListener.onNegativeButtonClicked();
        });
        alertDialog.setTitle(mTitle);
        alertDialog.setMessage(mMessageBody);
        alertDialog.setCancelable(false);
        alertDialog.create().show();
    }

    /**
     * Shows only a message and one dismissing button, with no title, and back presses cannot close
     * it.
     */
    public static void openAlertDialogWithOKButton(Context mContext,
                                                   String mMessageBody,
                                                   String positiveButton
    ) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setPositiveButton(positiveButton, (dialog, which) -> dialog.dismiss());
        alertDialog.setMessage(mMessageBody);
        alertDialog.setCancelable(false);
        AlertDialog dialog = alertDialog.create();
        dialog.show();

        Objects.requireNonNull(dialog.getWindow()).getAttributes();

        // The message view exists only after show(). The size 18 is in scaled pixels, the unit
        // setTextSize uses when given one float.
        TextView messaageText = dialog.findViewById(android.R.id.message);
        messaageText.setTextSize(18);
    }

    /**
     * latitude and longitude are parsed as the target point. The result
     * is the miles from the stored location, e.g. "1.5 mi", or "" when either input is empty or
     * no location is stored yet.
     */
    public static String getDistance(Context context, String latitude, String longitude) {
        AppPreferences appPreferences = new AppPreferences(context);
        String dist = "";
        // Empty strings lead straight to the empty result. Only the stored latitude is checked
        // here, not the stored longitude.
        if (!latitude.equals("") && !longitude.equals("") && !appPreferences.getString("latitude").equals("")) {
            // A target that fails to parse keeps 0, 0, so the distance is then measured to that
            // point instead of being skipped.
            double lati = 0, longi = 0;
            try {
                lati = Double.parseDouble(latitude);
                longi = Double.parseDouble(longitude);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            Location locationA = new Location("point A");
            // Point A is the stored location. LocationTrackerService writes these values.
            if (!appPreferences.getString("latitude").equals("")) {
                try {
                    locationA.setLatitude(Double.parseDouble(appPreferences.getString("latitude")));
                    locationA.setLongitude(Double.parseDouble(appPreferences.getString("longitude")));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            Location locationB = new Location("point B");

            locationB.setLatitude(lati);
            locationB.setLongitude(longi);

            float distanceInMeters = locationA.distanceTo(locationB);

            // Uses 1609 metres per mile, so 2414 m becomes about 1.5003 mi.
            double distanceInMiles = (distanceInMeters / 1609);

            // The pattern keeps at most two decimals and drops trailing zeros, so 1.5003 prints as
            // "1.5" and 12.0 as "12". DecimalFormat uses the default locale's symbols, so the
            // replace below turns a comma decimal mark back into a point.
            DecimalFormat decim = new DecimalFormat("###.##");
            dist = decim.format(distanceInMiles) + " mi";
            dist = dist.replace(",", ".");
        }
        return dist;
    }

    /**
     * Rounds to the nearest pixel: 16 dp at density 2.75 gives 44 px, and 10 dp at density 1.5
     * gives 15 px.
     */
    public static int dpToPx(int dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return Math.round((float) dp * density);
    }
}
