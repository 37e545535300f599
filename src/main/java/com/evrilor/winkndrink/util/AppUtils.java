/*
 * Static helpers used across the app: converting dates between patterns and epoch milliseconds,
 * reading phone contacts into list models, reading image bounds and scaling or rotating bitmaps by
 * EXIF orientation, showing alert dialogs, measuring distance from the stored location, and
 * restarting the process. The parsing, contact and image methods catch their own exceptions and
 * fall back to a default (0, an empty list, the unchanged input, or null) instead of throwing.
 * getBasicDrinkList refills one shared static list, so every caller receives the same instance,
 * and a later call clears what an earlier caller holds. deleteRecursive is the only method that
 * needs an instance.
 */
package com.evrilor.winkndrink.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.interfaces.OnDialogButtonClickListener;
import com.evrilor.winkndrink.ui.contacts.model.UserContactModel;
import com.evrilor.winkndrink.ui.setupprofile.model.DrinkPreferecesCopy;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import org.apache.commons.lang3.StringEscapeUtils;

public class AppUtils {

    private static final String TAG = AppUtils.class.getSimpleName();

    /**
     * Shared by every call to getBasicDrinkList, which clears and refills it, so the list returned
     * is this same object each time.
     */
    private static ArrayList<DrinkPreferecesCopy> sDrinkPreferencesArrayList = new ArrayList<>();

    private int mAge = 0;


    /**
     * Returns the number of whole years from the date in dateText, parsed with pattern dFormat, up
     * to today. Returns 0 for null or empty input, a future date, or text that does not parse: a
     * null date makes setTime throw, and that is caught. Example: born 15 Aug 1990, today 10 Aug
     * 2024 gives 2024 - 1990 = 34, minus one because the 15th is not yet reached, so 33.
     */
    public static int calculateAge(String dFormat, String dateText) {
        Log.e(TAG, "calculateAge dFormat: " + dFormat + "  date: " + dateText);
        DateFormat dateFormat = new SimpleDateFormat(dFormat, Locale.getDefault());
        int age = 0;
        if (dateText != null && !dateText.isEmpty()) {
            Date date = null;
            try {
                date = dateFormat.parse(dateText);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                Calendar birthDate = Calendar.getInstance();
                Calendar current = Calendar.getInstance();
                birthDate.setTime(date);
                if (birthDate.after(current)) {
                    return 0;
                }
                age = current.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
                int month1 = current.get(Calendar.MONTH);
                int month2 = birthDate.get(Calendar.MONTH);
                // A later birth month means this year's birthday is still ahead. With equal
                // months, the day of month decides.
                if (month2 > month1) {
                    age--;
                } else if (month1 == month2) {
                    int day1 = current.get(Calendar.DAY_OF_MONTH);
                    int day2 = birthDate.get(Calendar.DAY_OF_MONTH);
                    if (day2 > day1) {
                        age--;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return age;
    }

    /**
     * Reads every phone row from the contacts provider, sorted by display name, and wraps each row
     * in a UserContactModel whose prefix is the name's first character. A contact with several
     * numbers yields one model per number, because the Phone table has one row per number. A row
     * whose name is null or empty is skipped, since charAt throws inside the per-row catch. A null
     * cursor or a failing query returns an empty list.
     */
    public static List<UserContactModel> getContactList(Context context) {
        List<UserContactModel> contactList = new ArrayList<>();
        try {
            Cursor phones = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, "display_name ASC");
            if (phones != null) {
                // Holds the first letter of the last header set. It starts at 0, so the first
                // contact marked recent gets a header.
                char ch = 0;
                while (phones.moveToNext()) {
                    String name = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                    String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                    UserContactModel userContactModel = new UserContactModel();
                    try {
                        char ch1 = name.charAt(0);
                        userContactModel.setPrefix("" + ch1);
                        userContactModel.setContactName(name);
                        userContactModel.setContactNumber(phoneNumber);
                        // Headers are set only among contacts whose isRecent is true, one for each
                        // change of first character. For example, recent names Amy, Ann and Bob
                        // get headers on Amy and Bob. Non-recent contacts never carry a header and
                        // do not update ch.
                        if (userContactModel.isRecent()) {
                            if (ch == ch1) {
                                userContactModel.setHeader(false);
                            } else {
                                userContactModel.setHeader(true);
                                ch = ch1;
                            }
                        } else {
                            userContactModel.setHeader(false);
                        }
                        contactList.add(userContactModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            if (phones != null) {
                phones.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return contactList;
    }

    /**
     * Parses mDate with the toFormat pattern, in English, as a date-time with no zone, treats it
     * as UTC and returns epoch milliseconds. Returns 0 when parsing fails. For example, pattern
     * yyyy-MM-dd HH:mm:ss with 1970-01-01 00:00:01 gives 1000. The pattern needs a time part,
     * because LocalDateTime.parse cannot build a value from a date alone. The arguments are
     * pattern first, value second.
     */
    public static long convertTimeToMilisec(String toFormat,String mDate) {
        long milliseconds = 0;

        try
        {
            milliseconds = LocalDateTime.parse(mDate, DateTimeFormatter.ofPattern(toFormat, Locale.ENGLISH)).atOffset(ZoneOffset.UTC).toInstant().toEpochMilli();
            Log.d(TAG, "Date in milli :: FOR API >= 26 >>> " + milliseconds);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return milliseconds;
    }

    /**
     * Returns the device's default zone ID, such as Europe/London, read from a fresh Calendar. The
     * display name is only logged.
     */
    public static String getTimeZone() {

        Calendar cal = Calendar.getInstance();
        TimeZone tz = cal.getTimeZone();
        LogUtil.printLog(TAG, "time zone  : " + tz.getDisplayName());
        LogUtil.printLog(TAG, "time zone  : " + tz.getID());
        return tz.getID();
    }

    /**
     * Method to restart entire app
     */
    public static void doRestart(Context c) {
        try {
            //check if the context is given
            if (c != null) {
                //fetch the packagemanager so we can get the default launch activity
                PackageManager pm = c.getPackageManager();
                if (pm != null) {
                    //check if we got the PackageManager
                    Intent mStartActivity = pm.getLaunchIntentForPackage(c.getPackageName());
                    if (mStartActivity != null) {
                        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        int mPendingIntentId = 223344;
                        // FLAG_CANCEL_CURRENT drops any earlier pending intent with this request
                        // code, so each restart schedules a fresh one.
                        PendingIntent mPendingIntent = PendingIntent.getActivity(c, mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
                        AlarmManager mgr = (AlarmManager) c.getSystemService(Context.ALARM_SERVICE);
                        // The alarm fires about 100 ms later, after System.exit has ended this
                        // process, and starts the launch activity again. Without the alarm, the
                        // app would simply close.
                        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
                        System.exit(0);
                    } else {
                        Log.e(TAG, "Was not able to restart application, mStartActivity null");
                    }
                } else {
                    Log.e(TAG, "Was not able to restart application, PM null");
                }
            } else {
                Log.e(TAG, "Was not able to restart application, Context null");
            }
        } catch (Exception e) {
            // Any failure here is only logged, and the app keeps running.
            Log.e(TAG, "Was not able to restart application");
        }
    }

    /**
     * Reads only the image header of the file at the URI's path (inJustDecodeBounds decodes no
     * pixels) and returns {width, height}. Only URIs whose path is a real file path work. If the
     * file cannot be decoded, BitmapFactory reports -1 for both sizes. If getPath is null, the
     * catch returns {0, 0}.
     */
    public static int[] getIMGSizeFromUri(Uri myUri) {
        int[] imageSize = new int[2];
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            String imageFilePath = new File(myUri.getPath()).getAbsolutePath();
            BitmapFactory.decodeFile(imageFilePath, options);
            int imageHeight = options.outHeight;
            int imageWidth = options.outWidth;
            imageSize = new int[]{imageWidth, imageHeight};
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imageSize;
    }

    /**
     * Returns a copy scaled to width 512, with the height scaled by the same factor, or null if
     * anything throws, for example on a null bitmap. Only a large image is first rotated by the
     * EXIF orientation read from path: both sides at least 1024, not exactly 1080x1920, and wider
     * than 2304 or taller than 4096. For example, 3000x4000 with a 90-degree tag becomes
     * 4000x3000, then 512x384.
     */
    public static Bitmap resizeImage(Activity mActivity, Bitmap bitmap,String path) {

        try {
            LogUtil.printLog(TAG,"bitmap getWidth: "+bitmap.getWidth()+" getHeight: "+bitmap.getHeight());
            if (bitmap.getWidth() >= 1024 && bitmap.getHeight() >= 1024
                    && (bitmap.getWidth() != 1080 || bitmap.getHeight() != 1920)
                    && (bitmap.getWidth() > 2304 || bitmap.getHeight() > 4096)) {

                // Scale to a fixed width of 512, keeping the aspect ratio
                bitmap = rotateImageIfRequired(bitmap,Uri.parse(path));
                return Bitmap.createScaledBitmap(bitmap, 512,
                        (int) (bitmap.getHeight() * (512.0 / bitmap.getWidth())), true);
            } else {
                DisplayMetrics metrics = new DisplayMetrics();
                mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
                int imgMaxWidth = metrics.widthPixels;
                int imgMaxHeight = metrics.heightPixels;

                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                bmOptions.inJustDecodeBounds = true;
                Rect rect = new Rect();
                rect.set(0, 0, 0, 0);
                int photoW = bmOptions.outWidth;

                if (photoW > imgMaxWidth) {
                    float scale = (float) photoW / (float) imgMaxWidth;
                    bmOptions.inSampleSize = Math.round(scale);
                }

                bmOptions.inJustDecodeBounds = false;
                // The int cast truncates: 1000x1333 gives 1333 * 0.512 = 682.496, so the result is
                // 512x682.
                return Bitmap.createScaledBitmap(bitmap, 512, (int) (bitmap.getHeight() * (512.0 / bitmap.getWidth())), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Reads the EXIF orientation of the file at the URI path and returns a bitmap turned 90, 180
     * or 270 degrees to match. Mirrored orientations and a missing tag return the input unchanged.
     * An unreadable file throws IOException, which resizeImage catches, returning null.
     */
    private static Bitmap rotateImageIfRequired(Bitmap bitmap,Uri selectedImage) throws IOException {

        ExifInterface ei = new ExifInterface(Objects.requireNonNull(selectedImage.getPath()));
        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return rotateImage(bitmap, 90);

            case ExifInterface.ORIENTATION_ROTATE_180:
                return rotateImage(bitmap, 180);

            case ExifInterface.ORIENTATION_ROTATE_270:
                return rotateImage(bitmap, 270);

            case ExifInterface.ORIENTATION_NORMAL:
            default:
                return bitmap;
        }
    }




    /**
     * Formats the numeric mDate with the toFormat pattern. Text that does not parse as a long is
     * treated as 0. The arguments are value first, pattern second, the reverse of
     * convertTimeToMilisec.
     */
    public static String convertMilisecToDateTime(String mDate,String toFormat) {
        DateFormat formatter = new SimpleDateFormat(toFormat);
        long milliseconds = 0;
        try {
            milliseconds = Long.parseLong(mDate);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        milliseconds = milliseconds / 100;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O)
        {
            calendar.setTimeZone(TimeZone.getTimeZone(ZoneOffset.UTC));
        }
        System.out.println("mili sec to date : " + formatter.format(calendar.getTime()));
        return formatter.format(calendar.getTime());
    }

    /**
     * Re-formats inputValue from inputFormate to outputFormate; for example, 25-12-2023 read with
     * dd-MM-yyyy and written with yyyy-MM-dd gives 2023-12-25. Parsing is lenient, so day 31 of
     * month 02 rolls over into March. If parsing fails, the null date makes format throw, and the
     * original inputValue is returned unchanged.
     */
    public static String convertDateFormate(String inputFormate, String outputFormate, String inputValue) {
        Log.e(TAG, "convertDateFormate: inputformate: " + inputFormate + " outputFormate: " + outputFormate + " inputValue:" + inputValue);
        Date dtFirst = null;
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormate);
        try {
            dtFirst = sdf.parse(inputValue);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        SimpleDateFormat sdfFirst = new SimpleDateFormat(outputFormate);
        try {
            inputValue = sdfFirst.format(dtFirst);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.e(TAG, "convertDateFormate: Converted : " + inputValue);
        return inputValue;
    }

    /**
     * Guesses the pattern of a dash-separated date from its first field. Four characters give
     * yyyy-MM-dd. A number above 12 can only be a day, giving dd-MM-yyyy. Anything else gives
     * MM-dd-yyyy. For example, 25-01-2023 gives dd-MM-yyyy, but 05-01-2023 gives MM-dd-yyyy, so an
     * ambiguous date is read month first. Null or non-numeric input falls to the catch and the
     * MM-dd-yyyy default.
     */
    public static String getDateFormatType(String inputDate) {
        Log.e(TAG, "getDateFormate of: " + inputDate);
        try {
            String[] separated = inputDate.split("-");
            if (separated != null && separated.length > 0) {
                String firstField = separated[0];
                if (firstField.length() == 4) {
                    return "yyyy-MM-dd";
                } else if (Integer.parseInt(firstField) > 12) {
                    return "dd-MM-yyyy";
                } else {
                    Integer.parseInt(separated[1]);
                    return "MM-dd-yyyy";
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "MM-dd-yyyy";
    }

    /**
     * Returns a new bitmap turned clockwise by angle. createBitmap sizes the result to the rotated
     * bounds, so nothing is cut off. It recycles source, so callers must use only the returned
     * bitmap afterwards.
     */
    private static Bitmap rotateImage(Bitmap source, int angle) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        Bitmap rotatedBitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
        source.recycle();
        return rotatedBitmap;
    }

    //get Drink list
    public static ArrayList<DrinkPreferecesCopy> getBasicDrinkList() {

        // Clearing first keeps repeated calls at these fifteen entries instead of appending
        // duplicates. Fresh objects, each built with false, replace any entries an earlier caller
        // changed.
        sDrinkPreferencesArrayList.clear();
        sDrinkPreferencesArrayList.add(new DrinkPreferecesCopy("Coffee", R.drawable.coffee, false));
        sDrinkPreferencesArrayList.add(new DrinkPreferecesCopy("Tea", R.drawable.tea, false));
        sDrinkPreferencesArrayList.add(new DrinkPreferecesCopy("Smoothies", R.drawable.smoothies, false));
        sDrinkPreferencesArrayList.add(new DrinkPreferecesCopy("Beer", R.drawable.beer, false));
        sDrinkPreferencesArrayList.add(new DrinkPreferecesCopy("Wine", R.drawable.wine, false));
        sDrinkPreferencesArrayList.add(new DrinkPreferecesCopy("Vodka", R.drawable.vodca, false));
        sDrinkPreferencesArrayList.add(new DrinkPreferecesCopy("Cocktails", R.drawable.cocktail, false));
        sDrinkPreferencesArrayList.add(new DrinkPreferecesCopy("Whiskey", R.drawable.whiskey, false));
        sDrinkPreferencesArrayList.add(new DrinkPreferecesCopy("Tequila", R.drawable.tequila, false));
        sDrinkPreferencesArrayList.add(new DrinkPreferecesCopy("Scotch", R.drawable.scotch, false));
        sDrinkPreferencesArrayList.add(new DrinkPreferecesCopy("Bourbon", R.drawable.bourbon, false));
        sDrinkPreferencesArrayList.add(new DrinkPreferecesCopy("Rum", R.drawable.rum, false));
        sDrinkPreferencesArrayList.add(new DrinkPreferecesCopy("Brandy", R.drawable.brandy, false));
        sDrinkPreferencesArrayList.add(new DrinkPreferecesCopy("Gin", R.drawable.gin, false));
        sDrinkPreferencesArrayList.add(new DrinkPreferecesCopy("Non-Alcoholic", R.drawable.nonalchoholic, false));
        return sDrinkPreferencesArrayList;
    }

    /**
     * Shows a dialog that cannot be cancelled, so back presses and outside touches do nothing.
     * Each of its two buttons dismisses it and then calls the matching listener method, so the
     * listener must be non-null or a click throws.
     */
    public static void openAlertDialog(Context context, String title, String message, String positive, String negative, final OnDialogButtonClickListener onDialogButtonClickListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setPositiveButton(positive, (dialog, which) -> {
            dialog.dismiss();
            onDialogButtonClickListener.onPositiveButtonClicked();

        });
        builder.setNegativeButton(negative, (dialog, which) -> {
            dialog.dismiss();
            onDialogButtonClickListener.onNegativeButtonClicked();
        });

        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        AlertDialog alert = builder.create();
        alert.setOnShowListener(new DialogInterface.OnShowListener() {


            @Override
            public void onShow(DialogInterface dialog) {
            }
        });

        alert.show();
        // Buttons are fetched only after show(), because getButton returns null until the dialog
        // has been shown and built its views.
        Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setTextColor(ContextCompat.getColor(context, R.color.black));
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.black));
    }

    /**
     * Shows a message dialog titled with the app name, which cannot be cancelled; its single
     * button only dismisses it. After show(), when the views exist, the message text is enlarged
     * to 18sp and the button text is coloured.
     */
    public static void openAlertDialogWithOKButton(Context context, String message, String buttonTxt) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
        alertDialogBuilder.setTitle(context.getResources().getString(R.string.app_name));
        alertDialogBuilder.setPositiveButton(buttonTxt, (arg0, arg1) -> arg0.dismiss());
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setCancelable(false);
        AlertDialog alert = alertDialogBuilder.create();
        alert.show();
        Objects.requireNonNull(alert.getWindow()).getAttributes();
        TextView textView = alert.findViewById(android.R.id.message);
        textView.setTextSize(18);
        Button positiveButton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeButton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveButton.setTextColor(ContextCompat.getColor(context, R.color.black));
        negativeButton.setTextColor(ContextCompat.getColor(context, R.color.black));
    }


    /**
     * Deletes children first, depth first, because File.delete fails on a directory that is not
     * empty. The result of each delete is discarded.
     */
    public void deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory.isDirectory())
            for (File child : fileOrDirectory.listFiles())
                deleteRecursive(child);

        fileOrDirectory.delete();
    }

    public static String encodeEmoji(String message) {
        String output = StringEscapeUtils.escapeJava(message);
        output = output.replaceAll("\n", "%0A");
        return output;
    }

    /**
     * Turns the Java escapes produced by encodeEmoji back into characters. Text without backslash
     * escapes comes back unchanged.
     */
    public static String decodeEmoji(String message) {
        return StringEscapeUtils.unescapeJava(message);
    }

    /**
     * Returns the straight-line distance in km, with up to two decimals, from the stored latitude
     * and longitude to the given point, or "" when no location is stored yet. Unparseable values
     * leave that point at 0,0.
     */
    public static String getDistance(Context context, String distPlacelat, String distPlaceLong) {
        AppPreferences mSharPF = new AppPreferences(context);
        // Only the stored latitude is checked. A stored value that fails to parse leaves point A's
        // coordinate at 0.
        if (mSharPF.getString(ConstantKey.latitude).equals(""))
            return "";
        double mDistPlacelat = 0, mDistPlaceLong = 0;
        try {
            mDistPlacelat = Double.parseDouble(distPlacelat);
            mDistPlaceLong = Double.parseDouble(distPlaceLong);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        Location locationA = new Location("point A");

        try {
            locationA.setLatitude(Double.parseDouble(mSharPF.getString(ConstantKey.latitude)));
            locationA.setLongitude(Double.parseDouble(mSharPF.getString(ConstantKey.longitude)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        Location locationB = new Location("point B");
        locationB.setLatitude(mDistPlacelat);
        locationB.setLongitude(mDistPlaceLong);
        float distance = locationA.distanceTo(locationB);
        distance = distance / 1000;
        // The pattern drops trailing zeros and uses half-even rounding; for example, 12345 m gives
        // 12.35 Km and 2000 m gives 2 Km.
        DecimalFormat decimalFormat = new DecimalFormat("###.##");
        String decVal = decimalFormat.format(distance);
        decVal = decVal + " Km";
        // DecimalFormat uses the default locale's separator, so locales with a decimal comma would
        // give 12,35. The replace turns it back into 12.35.
        decVal = decVal.replace(",", ".");
        return decVal;
    }

    /**
     * This method converts density independent pixels to device specific pixels.
     *
     * @param dp      A value in dp unit. Which we need to convert into px
     * @param context Context to get resources and device specific display density.
     * @return An int value to represent px equivalent to dp value
     */
    public static int dpToPx(int dp, Context context) {
        Resources r = context.getResources();
        // density is 1.0 at 160 dpi, so 10 dp at density 2.0 is 20 px. The rounding matters for
        // fractional densities: 3 dp at 1.5 is 4.5, rounded to 5.
        return Math.round(dp * r.getDisplayMetrics().density);
    }

}
