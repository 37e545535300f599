/*
 * Lets the user pick a drink time for tomorrow at a chosen venue, then creates the group on the
 * backend. onCreate reads the venue, tomorrow's opening hours, the group name and the image path
 * from the intent. It cuts tomorrow's hours into start and end hour and minute strings and opens a
 * range-limited time picker, whose choice is kept in mTime as "h:mm AM/PM". The next button
 * gathers invited users and non-user contacts from static lists in DrinkTomorrowContactsActivity,
 * checks mTime against the opening window, and posts a multipart request. On success it moves on
 * to GameOnActivity with the created group.
 */
package com.evrilor.winkndrink.ui.drink_tomorrow.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import co.weldania.core.session.ChatSDK;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityDrinkTomorrowTimeBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.interfaces.Constants;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.contacts.model.UserContactModel;
import com.evrilor.winkndrink.ui.groups_drinks.activity.GameOnActivity;
import com.evrilor.winkndrink.ui.groups_drinks.model.GroupCreationResponse;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantDetailsModel;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantWorkingHoursDetailsModel;
import com.evrilor.winkndrink.ui.groups_drinks.model.WorkingHoursResponseModel;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.PermissionUtils;
import com.evrilor.winkndrink.util.RangeTimePickerDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import timber.log.Timber;

public class DrinkTomorrowTimeActivity extends MyBaseActivity {

    public final String TAG = DrinkTomorrowTimeActivity.class.getSimpleName();
    /**
     * Indexed by the 0-based month that DatePickerDialog reports, so month 0 gives January.
     */
    public static final String[] MONTHS = new String[]{"January", "February", "March", "April", "May", "June", "July", "August", "September", "October", "November", "December"};
    ActivityDrinkTomorrowTimeBinding mBinding;
    private int mYear;
    private int mHour;
    private int mMinute;
    /**
     * The chosen time, as shown and as sent to the backend; it starts as tomorrow's opening time
     * when hours were passed in.
     */
    private String mTime = "";
    private int mMonth;
    private int mDay;
    private RestaurantDetailsModel mRestaurantDetailsModel;
    private String mResturantId;
    private ApiInterface mApiInterface;
    private ArrayList<Integer> mGrpMembersId;
    private ArrayList<String> mUserContactsNumbers, mUserContactsName;

    private int mWeekDay;
    private WorkingHoursResponseModel mWorkingHoursResponseModel;
   /**
    * Sent as the text "1" or "0"; it starts at 1, so sharing stays on unless the switch is clicked
    * off.
    */
   private int mSwitchToShare=1;

    /**
     * Empty means no group image; a "file:" prefix, if present, is stripped before the file is
     * read.
     */
    private String mCurrentPhotoPath="";
    private String mGrpname="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_drink_tomorrow_time);
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        mGrpMembersId = new ArrayList<>();
        mUserContactsNumbers = new ArrayList<>();
        mUserContactsName = new ArrayList<>();
        Intent intent = getIntent();
        if (intent != null) {
            // These extra keys must match the ones the launching screen puts in.
            mRestaurantDetailsModel = intent.getParcelableExtra("Model");
            mWorkingHoursResponseModel = (WorkingHoursResponseModel) intent.getSerializableExtra("WorkingHr");
            mGrpname=intent.getStringExtra("groupName");
            mCurrentPhotoPath=intent.getStringExtra("groupImage");
            // The working-hours strings are in "hh:mm aa" form. startHr, startMin, endHr and
            // endMin are cut from them to bound the picker, so "09:30 PM" gives "21" and "30".
            if (mWorkingHoursResponseModel != null && mWorkingHoursResponseModel.getData() != null) {
                // This has to run first, since the four conversions below read the starttime and
                // endtime it fills.
                getTomorrowWorkingHrs(mWorkingHoursResponseModel.getData());
                startHr=AppUtils.convertDateFormate("hh:mm aa","HH",starttime);
                startMin=AppUtils.convertDateFormate("hh:mm aa","mm",starttime);
                endHr=AppUtils.convertDateFormate("hh:mm aa","HH",endtime);
                endMin=AppUtils.convertDateFormate("hh:mm aa","mm",endtime);
                Log.e(TAG, "onCreate:startHr " + startHr);
                Log.e(TAG, "onCreate: startMin " + startMin);
                Log.e(TAG, "onCreate: endHr " + endHr);
                Log.e(TAG, "onCreate: endMin " + endMin);
                mTime=starttime;
                mBinding.txtTime.setText(mTime);
            }

            // Fall back to the current time
            if (startHr==null||startHr.isEmpty()) {
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat(
                            "HH", Locale.getDefault());
                    Date date = new Date();
                    startHr = dateFormat.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (startMin==null||startMin.isEmpty()) {
                try {
                    SimpleDateFormat dateFormat = new SimpleDateFormat(
                            "mm", Locale.getDefault());
                    Date date = new Date();
                    startMin = dateFormat.format(date);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The picker parses startHr and startMin with Integer.parseInt, so the fallbacks above
            // must run before it.
            showTimePikerDialog();
        }

        // A click listener reads the switch after it has toggled, so mSwitchToShare follows the
        // checked state.
        mBinding.switchToShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mBinding.switchToShare.isChecked()){
                    mSwitchToShare=1;
                }else {
                    mSwitchToShare=0;
                }
            }
        });

        // The progress dialog is shown first; every branch below dismisses it, directly or in the
        // API callback.
        mBinding.nextButton.setOnClickListener(view -> {
            DialogUtils.showProgressDialog(this);
            // Cleared so that repeated taps rebuild the id list instead of adding members twice.
            mGrpMembersId.clear();
            if (DrinkTomorrowContactsActivity.sUserWinknDrinkerListForDrinkTomm.size() > 0) {
                for (UserContactModel selectedWinknDrinker : DrinkTomorrowContactsActivity.sUserWinknDrinkerListForDrinkTomm) {
                    // Integer.valueOf throws NumberFormatException if a user id is not numeric.
                    mGrpMembersId.add(Integer.valueOf(selectedWinknDrinker.getUserId()));
                }
            }
            JSONArray addressArr = new JSONArray();
            HashMap<String, String> nonWinkndrinkerContacts = new HashMap<>();
            if (DrinkTomorrowContactsActivity.sNonUserContactsNameAndNumbersForDrinkTomm.size() > 0) {
                for (UserContactModel userContactModel : DrinkTomorrowContactsActivity.sNonUserContactsNameAndNumbersForDrinkTomm) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put("first_name", userContactModel.getContactName() );

                        jsonObject.put("phone_number",  userContactModel.getContactNumber());

                        // The map is keyed by contact name, so two contacts with the same name
                        // keep only the later number; the map, not the JSON array, is what the
                        // request sends.
                        nonWinkndrinkerContacts.put(userContactModel.getContactName(), userContactModel.getContactNumber());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    addressArr.put(jsonObject);
                }
                Timber.e(addressArr.toString());
            }
            if (PermissionUtils.isInternetAvailable(this)) {
                // Venues typed "YELP" are sent by their string external id, and all others by
                // their numeric id.
                if (mRestaurantDetailsModel.getType().equals("YELP")) {
                    mResturantId = mRestaurantDetailsModel.getYelpId();
                } else {
                    mResturantId = String.valueOf(mRestaurantDetailsModel.getId());
                }
                boolean isTimeValid = true;
                // The check runs only when hours were passed in. If any parse fails, for example
                // when starttime stayed empty because tomorrow had no entry, isTimeValid stays
                // true and the request goes ahead.
                if (mWorkingHoursResponseModel != null) {
                    SimpleDateFormat fmt = new SimpleDateFormat("hh:mm aa");
                    try {
                        Date selectedTime = fmt.parse(mTime);
                        Date startTime = fmt.parse(starttime);
                        Date endTime = fmt.parse(endtime);

                        // An end before the start means the window crosses midnight. For 06:00 PM
                        // to 02:00 AM, 01:00 AM passes because it is not after the end, and 03:00
                        // PM fails both tests.
                        if (endTime.before(startTime)) {
                            isTimeValid = (!selectedTime.before(startTime) || !(selectedTime.after(endTime)));
                        } else {
                            // A same-day window includes both ends: for 11:00 AM to 10:00 PM,
                            // 10:00 PM passes and 10:01 PM does not.
                            isTimeValid = (!selectedTime.before(startTime) && !(selectedTime.after(endTime)));
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if(!isTimeValid){
                    DialogUtils.dismissProgressDialog();
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getResources().getString(R.string.app_name))
                            .setMessage("Please select time between working hours.")
                            .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss());

                    AlertDialog dialog = builder.create();
                    dialog.show();
                    dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
                    dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.black));
                }else{
                    callApiForGroupRegisteredOnBackend(mResturantId, mGrpMembersId, addressArr, nonWinkndrinkerContacts);
                }
            } else {
                DialogUtils.dismissProgressDialog();
                DialogUtils.dialogWithOk(DrinkTomorrowTimeActivity.this, getString(R.string.network_check),
                        getString(R.string.title_internet_alert));
            }
        });

        mBinding.backarrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        //here we are choosing date from calender
        mBinding.txtDate.setOnClickListener(view -> {
            // The picker opens on today's date, with no minimum or maximum set.
            final Calendar calendar = Calendar.getInstance();
            mWeekDay = calendar.get(Calendar.DAY_OF_WEEK);
            mYear = calendar.get(Calendar.YEAR);
            mMonth = calendar.get(Calendar.MONTH);
            mDay = calendar.get(Calendar.DAY_OF_MONTH);
            DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view1, year, month, dayOfMonth) -> {
                SimpleDateFormat sdf = new SimpleDateFormat("EEE", Locale.US);
                Date date = new Date(year, month, dayOfMonth - 1);
                // The label is an English weekday abbreviation (Locale.US), the full month name
                // from MONTHS, then the day number.
                String strDate = sdf.format(date) + " " + MONTHS[month] + " " + dayOfMonth;
                mBinding.txtDate.setText(strDate);
            }, mYear, mMonth, mDay);
            datePickerDialog.setCancelable(false);
            datePickerDialog.show();
        });

        mBinding.txtTime.setOnClickListener(view -> {
            showTimePikerDialog();
        });
    }

    public void getHrTime(String startTime) {
        SimpleDateFormat fmt = new SimpleDateFormat("hh:mm aa");
        SimpleDateFormat fmtOut = new SimpleDateFormat("hh:mm aa");
        try {
            Date date = fmt.parse(startTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Instance field initializers run at construction, so these are empty strings before onCreate
     * fills them. They hold 24-hour, two-digit hour and minute text.
     */
    String startHr = "";
    String startMin = "";
    String endHr = "";
    String endMin = "";

    // Tomorrow working hours
    String starttime = "";
    /**
     * Both are in "hh:mm aa" form and stay empty when tomorrow's weekday has no entry in the list.
     */
    String endtime = "";

    /**
     * Compares each entry's day with tomorrow's weekday name, ignoring case. Later matches
     * overwrite earlier ones, so the last entry for that day wins.
     */
    private void getTomorrowWorkingHrs(ArrayList<RestaurantWorkingHoursDetailsModel> restaurantWorkingHoursArrayList) {
        String day = getNextDay();
        Log.e(TAG, "getTomorrowWorkingHrs:tomorrow  day " + day);
        for (int i = 0; i < restaurantWorkingHoursArrayList.size(); i++) {
            if (restaurantWorkingHoursArrayList.get(i).getDay().equalsIgnoreCase(day)) {
                starttime = restaurantWorkingHoursArrayList.get(i).getStart();
                endtime = restaurantWorkingHoursArrayList.get(i).getEnd();
                Log.e(TAG, "getTomorrowWorkingHrs:start  " + starttime);
                Log.e(TAG, "getTomorrowWorkingHrs end : " + endtime);
            }
        }
    }

    private void showTimePikerDialog() {

        // mHour and mMinute are overwritten in onTimeSelected; the picker's first value comes from
        // startHr and startMin instead.
        final Calendar calendar = Calendar.getInstance();
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);
        RangeTimePickerDialog dialog = new RangeTimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                Log.e(TAG, "onTimeSet: hourOfDay" + hourOfDay + " view.getHour() " + view.getHour());
                Log.e(TAG, "onTimeSet: minute " + minute + "view.getMinute() " + view.getMinute());
                onTimeSelected(hourOfDay, minute);
            }
        }, Integer.parseInt(startHr), Integer.parseInt(startMin), false);
        dialog.setCancelable(false);
        // The bounds get both the split fields and the full "hh:mm aa" strings; endHr and endMin
        // are only filled when hours were passed in.
        dialog.setMin(startHr, startMin,starttime);
        dialog.setMax(endHr, endMin,endtime);
        dialog.show();
        // Refreshes the tomorrow label each time the picker is opened.
        setDateFormat();
    }

    /*Handle the selected time*/
    private void onTimeSelected(int hours, int minutes) {
        mHour = hours;
        mMinute = minutes;
        String timeSet = "AM";
        // 24-hour to 12-hour conversion: 13 gives 1 PM, 0 gives 12 AM, 12 gives 12 PM, and 9 stays
        // 9 AM.
        if (hours > 12) {
            mHour = hours - 12;
            timeSet = "PM";
        } else if (hours == 0) {
            mHour = hours + 12;
        } else if (hours == 12) {
            timeSet = "PM";
        }
        String min = "";
        // Minutes are zero-padded, so 5 becomes "05".
        if (mMinute < 10)
            min = "0" + mMinute;
        else
            min = String.valueOf(mMinute);
        // The hour is not padded, so (13, 5) gives "1:05 PM". The "hh:mm aa" parse in the
        // next-button check still reads a one-digit hour, because a colon follows it.
        mTime = String.valueOf(mHour) + ":" + min + " " + timeSet;
        mBinding.txtTime.setText(mTime);
    }

    /**
     * To create request and call api
     */
    private void callApiForGroupRegisteredOnBackend(String resturantId, ArrayList<Integer> grpMemberList, JSONArray nonWinkndrinkerContacts, HashMap<String, String> selectedNonUsersWinkndrinkerContacts) {
        Timber.e(grpMemberList.toString());
        MultipartBody.Part imgFileName;
        // Reads the image from disk, resizes it with AppUtils.resizeImage and re-encodes it as PNG
        // bytes for the "group_image" part.
        if(!mCurrentPhotoPath.isEmpty()){
            mCurrentPhotoPath=mCurrentPhotoPath.replace("file:","");
            File file = new File(mCurrentPhotoPath);
            final long length = file.length();
            // The file size is logged in whole kilobytes; the integer division drops the
            // remainder.
            Timber.i("%s", Integer.parseInt(String.valueOf(length / 1024)));
            BitmapFactory.Options options = new BitmapFactory.Options();
            Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            Bitmap resizedBitmap = AppUtils.resizeImage(this, bmp, mCurrentPhotoPath);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // If decoding or resizing yields null, imgBytes is empty, but the part is still sent
            // under the file's name.
            if (resizedBitmap != null) {
                resizedBitmap.compress(Bitmap.CompressFormat.PNG, 50, baos);
            }
            byte[] imgBytes = baos.toByteArray();
            Timber.i("%s", imgBytes.length);
            RequestBody requestFile = RequestBody.create(Constants.MEDIA_TYPE_IMAGE, imgBytes);
            imgFileName = MultipartBody.Part.createFormData("group_image", file.getName(), requestFile);
        }else{
            // Without a photo, an empty "group_image" part with an empty file name is still sent.
            imgFileName=MultipartBody.Part.createFormData("group_image", "", RequestBody.create(Constants.MEDIA_TYPE_IMAGE,""));
        }
        // An empty group name is replaced with the literal ALONE_ALONE before emoji encoding.
        if(mGrpname.equals("")){
            mGrpname="ALONE_ALONE";
        }
        RequestBody gpNameRequestBody = RequestBody.create(Constants.MEDIA_TYPE_TEXT, AppUtils.encodeEmoji(mGrpname));
        RequestBody restId = RequestBody.create(Constants.MEDIA_TYPE_TEXT, resturantId);
        // The day field is always the fixed text TOMORROW; the label set by the date picker is not
        // part of the request.
        RequestBody day = RequestBody.create(Constants.MEDIA_TYPE_TEXT, "TOMORROW");
        RequestBody timeRequestBody = RequestBody.create(Constants.MEDIA_TYPE_TEXT, mTime);
        RequestBody switchtoShare = RequestBody.create(Constants.MEDIA_TYPE_TEXT, String.valueOf(mSwitchToShare));


        Call<GroupCreationResponse> groupCreationCall = mApiInterface.createChatGroupTest(imgFileName, gpNameRequestBody, restId, day, timeRequestBody, grpMemberList, selectedNonUsersWinkndrinkerContacts,switchtoShare);
        groupCreationCall.enqueue(new retrofit2.Callback<GroupCreationResponse>() {
            @Override
            public void onResponse(Call<GroupCreationResponse> call, Response<GroupCreationResponse> response) {
                // Retrofit leaves body() null for non-2xx replies, so any such reply is handled as
                // an expired session.
                if (response.body() != null) {
                    GroupCreationResponse groupCreationResponse = response.body();
                    DialogUtils.dismissProgressDialog();

                    Intent intent = new Intent(DrinkTomorrowTimeActivity.this, GameOnActivity.class);
                    intent.putExtra("Model", mRestaurantDetailsModel);
                    intent.putExtra("groupModel", groupCreationResponse.getData());
                    intent.putExtra("drinkTime", mTime);
                    startActivity(intent);
                    // Finishing removes this screen, so Back from GameOnActivity does not return
                    // to it.
                    finish();
                } else {
                    try {
                        DialogUtils.dismissProgressDialog();
                    }catch (Exception ex){
                        ex.printStackTrace();
                    }
                    openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(Call<GroupCreationResponse> call, Throwable t) {
                // Dismissal and the toast are guarded separately, so a failure in one does not
                // skip the other.
                try {
                    DialogUtils.dismissProgressDialog();
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                try {
                    Toast.makeText(DrinkTomorrowTimeActivity.this,t.getLocalizedMessage(),Toast.LENGTH_LONG).show();
                }catch (Exception ex){
                    ex.printStackTrace();
                }

                t.printStackTrace();
            }
        });
    }

    /**
     * Dismisses the progress dialog, then signs out of the ChatSDK auth session if there is one,
     * the Facebook LoginManager and FirebaseAuth. It then clears the app preferences and opens
     * SignUpActivityFirst in place of this screen.
     */
    private void logoutAllSession() {
        DialogUtils.dismissProgressDialog();
        if (ChatSDK.auth() != null) {
            ChatSDK.auth().logout();
        }
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();
        mAppPreferences.clear();
        Intent intent = new Intent(this, SignUpActivityFirst.class);
        startActivity(intent);
        finish();
    }

    /**
     * Returns tomorrow's full weekday name in the default locale; Calendar.add rolls over month
     * and year ends. The name must use the same spelling as the working-hours day values for the
     * match in getTomorrowWorkingHrs to succeed.
     */
    public String getNextDay() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, 1);
        Date d = c.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE");
        return sdf.format(d);
    }

    /**
     * Shows tomorrow as weekday abbreviation, short month and day number, in the default locale.
     */
    private void setDateFormat(){
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_YEAR, 1);
        Date date = cal.getTime();
        SimpleDateFormat format1 = new SimpleDateFormat("EEE MMM d");
        String dateWithoutTime = format1.format(date);
        mBinding.dateTomorrow.setText(dateWithoutTime);
    }
}
