/*
 * Runs the last step of a multi-screen profile setup. It loads a drink list from the server and
 * shows it in two recycler columns, where the user likes drinks and can add custom ones, then
 * sends everything as one multipart sign-up request. onCreate reads the values passed on by
 * earlier screens, turns them into request parts once, and starts the drink fetch.
 * onActivityResult appends added drinks, and setValueForDrinkPreferences rebuilds both columns
 * after either source changes. The next button needs at least one entry in sDrinkLikes.
 * callSignUpApi fetches a device token first and only builds and sends the request once the token
 * arrives.
 */
package com.evrilor.winkndrink.ui.setupprofile.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivitySetUpProfile3Binding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.setupprofile.adapter.DrinkPreferenceLeftAdapter2;
import com.evrilor.winkndrink.ui.setupprofile.adapter.DrinkPreferenceRightAdapter2;
import com.evrilor.winkndrink.ui.setupprofile.model.DrinkPreferecesCopy2;
import com.evrilor.winkndrink.ui.signup.activity.model.SignUpResponse;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * openAlertLogout, called when the drink list comes back without a body, is not declared here and
 * comes from the MyBaseActivity class chain.
 */
public class SetUpProfileActivity4 extends MyBaseActivity
{

    public final String TAG = SetUpProfileActivity4.class.getSimpleName();
    private ApiInterface mApiInterface;

    /**
     * Each entry is either a remote URL starting with "http" or a local file path; onCreate turns
     * entry i into part i of mMultipartTypedOutput.
     */
    private ArrayList<String> mImageList;
    private ArrayList<String> mDrink_purposeList;
    public ArrayList<String> mLookingForList;
    /**
     * Built once in onCreate with one slot per image, in the same order as mImageList, and passed
     * unchanged to every sign-up attempt.
     */
    private MultipartBody.Part[] mMultipartTypedOutput;
    /**
     * Scratch holder reused for each image while the parts are built; only the parts keep a
     * reference to each body.
     */
    RequestBody mRequestBody;

    private FirebaseAuth mAuth;

    private AppPreferences mAppPreferences;

    /**
     * Text parts for the drink-purpose values; filled in onCreate from the "interestValue" extra
     * and sent as a list in the sign-up call.
     */
    ArrayList<RequestBody> mDrink_purposeListReq = new ArrayList<RequestBody>();
    ArrayList<RequestBody> mLooking_forReqList = new ArrayList<RequestBody>();
    /**
     * Content type for every plain text field in the sign-up request, including the parts made by
     * createFromString.
     */
    private MediaType MEDIA_TYPE_TEXT = MediaType.parse("text/plain");

    /**
     * Used only for remote image URLs: a URL containing "facebook" gets the first type, any other
     * http URL the second, and local files get the image type.
     */
    private MediaType MEDIA_TYPE_FACEBOOK = MediaType.parse("text/facebook");
    private MediaType MEDIA_TYPE_GOOGLE = MediaType.parse("text/google");
    private MediaType MEDIA_TYPE_IMAGE = MediaType.parse("image/*");

    private ArrayList<DrinkPreferecesCopy2> mLeftColumnList = new ArrayList<>();
    private ArrayList<DrinkPreferecesCopy2> mRightColumnList = new ArrayList<>();
    /**
     * Master list behind both columns: server drinks first, in response order, then drinks added
     * through AddDrinkNameActivity, in the order they were added.
     */
    private ArrayList<DrinkPreferecesCopy2> mDrinkPreferecesArrayList = new ArrayList<>();
    ActivitySetUpProfile3Binding mBinding;
    /**
     * Starts at 1 and rises by one per added drink; setValueForDrinkPreferences hides both add
     * buttons once it reaches 7, so six custom drinks can be added.
     */
    private int mNewDrinkCounter = 1;


    /**
     * Values from earlier screens; they stay empty strings when the extra is absent, so the
     * request then carries empty text parts.
     */
    String winkingAt = "";
    String favFood = "";
    String favRest = "";
    private ArrayList<String>  foodListSelected= new ArrayList<>();
    /**
     * Static, so the adapters can write it. Each new screen empties it, as it shows every drink
     * unliked. This is the list the next button checks and the list sent as the liked drinks in
     * sign-up.
     */
    public static ArrayList<String> sDrinkLikes = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_up_profile3);

        mDrink_purposeListReq = new ArrayList<>();
        mLooking_forReqList = new ArrayList<>();
        sDrinkLikes.clear();

        // Each RecyclerView gets its own LayoutManager because one LayoutManager cannot be
        // attached to two RecyclerViews at once.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SetUpProfileActivity4.this, RecyclerView.VERTICAL, false);
        mBinding.recycleDrinksLeft.setLayoutManager(linearLayoutManager);
        mBinding.recycleDrinksLeft.setItemAnimator(new DefaultItemAnimator());

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(SetUpProfileActivity4.this, RecyclerView.VERTICAL, false);
        mBinding.recycleDrinksRight.setLayoutManager(linearLayoutManager2);
        mBinding.recycleDrinksRight.setItemAnimator(new DefaultItemAnimator());

        // One listener serves both add buttons; only one of them is visible at a time. Request
        // code 100 is the one onActivityResult checks for.
        View.OnClickListener mAddDrinkClickListener = v -> {
            startActivityForResult(new Intent(SetUpProfileActivity4.this, AddDrinkNameActivity.class), 100);
        };
        mBinding.btnAddDrinkLeft.setOnClickListener(mAddDrinkClickListener);
        mBinding.btnAddDrinkRight.setOnClickListener(mAddDrinkClickListener);

        mAuth = FirebaseAuth.getInstance();
        // mApiInterface must be assigned before getDrinkDnaList runs below, because that call uses
        // it straight away.
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        mAppPreferences = new AppPreferences(this);

        // The fetch is asynchronous; its callback fills mDrinkPreferecesArrayList and builds the
        // columns later, on the main thread.
        getDrinkDnaList();

        // A missing key leaves the field at its default: null for the image, purpose and
        // looking-for lists, and an empty string or empty list for the rest.
        Intent mIntent = getIntent();
        if (mIntent != null) {
            if (mIntent.hasExtra("imageList")) {
                mImageList = mIntent.getStringArrayListExtra("imageList");
            }
            if (mIntent.hasExtra("interestValue")) {
                mDrink_purposeList = mIntent.getStringArrayListExtra("interestValue");
            }
            if (mIntent.hasExtra("lookingForValue")) {
                mLookingForList = mIntent.getStringArrayListExtra("lookingForValue");
            }
            if (mIntent.hasExtra("winkingAt")) {
                winkingAt = mIntent.getStringExtra("winkingAt");
            }
            if (mIntent.hasExtra("foodDNA")) {
                foodListSelected = mIntent.getStringArrayListExtra("foodDNA");
            }
            if (mIntent.hasExtra("favFood")) {
                favFood = mIntent.getStringExtra("favFood");
            }
            if (mIntent.hasExtra("favRest")) {
                favRest = mIntent.getStringExtra("favRest");
            }
        }

        // Each purpose string becomes its own text/plain part; a null or empty list leaves
        // mDrink_purposeListReq empty.
        if (mDrink_purposeList != null) {
            if (mDrink_purposeList.size() > 0) {
                for (String interestsName : mDrink_purposeList) {
                    mDrink_purposeListReq.add(createFromString(interestsName));
                }
            }
        }

        if (mLookingForList != null) {
            if (mLookingForList.size() > 0) {
                for (String lookingFor : mLookingForList) {
                    mLooking_forReqList.add(createFromString(lookingFor));
                }
            }
        }

        // Sized to the image count, or zero when no images were passed, so the call always gets a
        // non-null array.
        mMultipartTypedOutput = new MultipartBody.Part[mImageList != null ? mImageList.size() : 0];

        if (mImageList != null) {
            if (mImageList.size() > 0) {
                for (int index = 0; index < mImageList.size(); index++) {

                    // Remote images are sent as their URL text rather than downloaded; anything
                    // not starting with "http" is read as a local file path.
                    if (mImageList.get(index).startsWith("http")) {
                        if (mImageList.get(index).contains("facebook")) {
                            mRequestBody = RequestBody.create(MEDIA_TYPE_FACEBOOK, mImageList.get(index));
                        } else {
                            Log.e("JOJO", "mImageList.get(index): " +mImageList.get(index) );
                            Log.e("JOJO", "MEDIA_TYPE_GOOGLE: " +MEDIA_TYPE_GOOGLE );

                            mRequestBody = RequestBody.create(MEDIA_TYPE_GOOGLE, mImageList.get(index));
                        }

                        // Every image uses the same form field name "img_path[]", and the URL
                        // itself is passed as the part's file name.
                        mMultipartTypedOutput[index] = MultipartBody.Part.createFormData("img_path[]", mImageList.get(index), mRequestBody);

                    } else {
                        File file = new File(mImageList.get(index));

                        int file_size = Integer.parseInt(String.valueOf(file.length() / 1024));

                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // The local file is decoded in full, then AppUtils.resizeImage produces
                        // the bitmap that is actually encoded.
                        Bitmap bm = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                        Bitmap scaled = AppUtils.resizeImage(this, bm, mImageList.get(index));

                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        int quality = 50;
                        // PNG is lossless, so Android ignores the quality value here; the whole
                        // encoded image is held in memory as one byte array.
                        scaled.compress(Bitmap.CompressFormat.PNG, quality, bos);

                        byte[] bitmapdata = bos.toByteArray();

                        mRequestBody = RequestBody.create(MEDIA_TYPE_IMAGE, bitmapdata);

                        // The file name sent with the part is the file's path as given in the
                        // extra.
                        mMultipartTypedOutput[index] = MultipartBody.Part.createFormData("img_path[]", file.getPath(), mRequestBody);
                    }
                }
            }
        }


        mBinding.backarrow.setOnClickListener(backarrow -> {
            onBackPressed();
        });

        // Liked drinks reach sDrinkLikes through the adapters and through onActivityResult. The
        // network is only checked once at least one drink is liked.
        mBinding.nextButton.setOnClickListener(view -> {
            if(sDrinkLikes.size()>0)
            {
                if (PermissionUtils.isInternetAvailable(SetUpProfileActivity4.this)) {
                    callSignUpApi();
                } else {
                    DialogUtils.dialogWithOk(SetUpProfileActivity4.this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
            }
            else
            {
                Toast.makeText(this, getString(R.string.select_a_drink), Toast.LENGTH_SHORT).show();
            }

        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from AddDrinkNameActivity with data adds a drink; a cancelled
        // screen changes nothing.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null)
        {
            String newDrinkName = data.getStringExtra("DrinkName");
            mNewDrinkCounter += 1;
            // Added drinks are liked from the start, with "my_drink" in place of an image URL.
            // Example: with 5 server drinks the new one sits at index 5, which is odd, so it goes
            // to the right column and the counter becomes 2.
            mDrinkPreferecesArrayList.add(new DrinkPreferecesCopy2(newDrinkName,"my_drink",true));
            // Added here as well, so a user who likes only their own drink still passes the check
            // on the next button.
            sDrinkLikes.add(newDrinkName);
            setValueForDrinkPreferences();
        }
    }

    /**
     * Sets the add buttons and splits the list into two columns. Items at even indexes go to
     * mLeftColumnList, which feeds the left recycler; odd indexes go to mRightColumnList, which
     * feeds the right one. The next item lands at index size(), so the visible add button always
     * sits on the column that item will join. Example: with 5 items, indexes 0, 2 and 4 are on the
     * left and 1 and 3 are on the right; 5 is odd, so the right button shows and item 5 goes right.
     */
    private void setValueForDrinkPreferences()
    {
        if (mNewDrinkCounter < 7)
        {
            if (mDrinkPreferecesArrayList.size() % 2 == 0)
            {
                mBinding.btnAddDrinkLeft.setVisibility(View.VISIBLE);
                mBinding.btnAddDrinkRight.setVisibility(View.GONE);
            }
            else
            {
                mBinding.btnAddDrinkLeft.setVisibility(View.GONE);
                mBinding.btnAddDrinkRight.setVisibility(View.VISIBLE);
            }
        }
        else {
            mBinding.btnAddDrinkRight.setVisibility(View.GONE);
            mBinding.btnAddDrinkLeft.setVisibility(View.GONE);
        }

        // Both columns are cleared and refilled from the master list, so calling this again never
        // duplicates entries.
        mLeftColumnList.clear();
        mRightColumnList.clear();

        for (int i =0; i<mDrinkPreferecesArrayList.size(); i++)
        {
            if (i%2 == 0){
                mLeftColumnList.add(mDrinkPreferecesArrayList.get(i));
            }
            else {
                mRightColumnList.add(mDrinkPreferecesArrayList.get(i));
            }
        }

        // A new adapter is made for each column on every call, each holding the freshly split
        // list.
        DrinkPreferenceLeftAdapter2 leftAdapter =
                new DrinkPreferenceLeftAdapter2(SetUpProfileActivity4.this, mLeftColumnList);
        mBinding.recycleDrinksLeft.setAdapter(leftAdapter);
        leftAdapter.notifyDataSetChanged();

        DrinkPreferenceRightAdapter2 rightAdapter =
                new DrinkPreferenceRightAdapter2(SetUpProfileActivity4.this, mRightColumnList);
        mBinding.recycleDrinksRight.setAdapter(rightAdapter);
        rightAdapter.notifyDataSetChanged();
    }


    /**
     * Filled in the instance-id callback just before it is wrapped as the device_token part.
     */
    String token = "";

    /**
     * The whole request is built inside the token callback so device_token always holds a value.
     * If the token task fails, its exception message is shown and nothing is sent.
     */
    private void callSignUpApi()
    {
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>()
                {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task)
                    {
                        if (!task.isSuccessful())
                        {
                            Toast.makeText(SetUpProfileActivity4.this, "" + task.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                            return;
                        }

                        token = task.getResult().getToken();

                        // Most text fields are read from AppPreferences at submit time, under the
                        // keys earlier screens used to store them.
                        RequestBody winking_at = RequestBody.create(MEDIA_TYPE_TEXT, winkingAt);
                        RequestBody name = RequestBody.create(MEDIA_TYPE_TEXT, mAppPreferences.getString("first_name"));
                        RequestBody phone_number = RequestBody.create(MEDIA_TYPE_TEXT, mAppPreferences.getString("phone_number"));
                        RequestBody device_token = RequestBody.create(MEDIA_TYPE_TEXT, token);
                        RequestBody firebase_uid = RequestBody.create(MEDIA_TYPE_TEXT, mAppPreferences.getString("firebase_uid"));
                        RequestBody device_type = RequestBody.create(MEDIA_TYPE_TEXT, "android");
                        RequestBody social_site_name = RequestBody.create(MEDIA_TYPE_TEXT, mAppPreferences.getString("social_site_name"));
                        RequestBody social_id = RequestBody.create(MEDIA_TYPE_TEXT, mAppPreferences.getString("social_id"));
                        // The stored birth date goes to AppUtils.convertDateFormate together with
                        // the patterns MM-dd-yyyy and dd-MM-yyyy, and its result is sent.
                        RequestBody date_of_birth = RequestBody.create(MEDIA_TYPE_TEXT, AppUtils.convertDateFormate("MM-dd-yyyy", "dd-MM-yyyy", mAppPreferences.getString("date_of_birth")));
                        // Sent as a raw float argument rather than as a RequestBody.
                        float distance_filter = mAppPreferences.getFloat("distance_filter");
                        RequestBody gender = RequestBody.create(MEDIA_TYPE_TEXT, mAppPreferences.getString("gender"));
                        RequestBody age_group = RequestBody.create(MEDIA_TYPE_TEXT, mAppPreferences.getString("age_group"));
                        RequestBody email = RequestBody.create(MEDIA_TYPE_TEXT, mAppPreferences.getString("email"));
                        // Free-text fields pass through AppUtils.encodeEmoji before sending: the
                        // bio, the drink, food, restaurant, bar and mixologist details.
                        RequestBody bioDetail = RequestBody.create(MEDIA_TYPE_TEXT, AppUtils.encodeEmoji(mAppPreferences.getString("bioDetail")));
                        RequestBody interest_in_gender =
                                RequestBody.create(MEDIA_TYPE_TEXT, mAppPreferences.getString("interest_in_gender"));
                        RequestBody favouriteDrinksDetail =
                                RequestBody.create(MEDIA_TYPE_TEXT, AppUtils.encodeEmoji(mBinding.favdrinksdetail.getEditableText().toString()));

                        RequestBody favouriteFoodDetail = RequestBody.create(MEDIA_TYPE_TEXT, AppUtils.encodeEmoji(favFood));
                        RequestBody favouriteRestaurantsname = RequestBody.create(MEDIA_TYPE_TEXT, AppUtils.encodeEmoji(favRest));
                        RequestBody favouriteBarsDetail = RequestBody.create(MEDIA_TYPE_TEXT, AppUtils.encodeEmoji(mBinding.favouriteBarsdetail.getEditableText().toString()));
                        RequestBody favouriteMixologogiestDetail = RequestBody.create(MEDIA_TYPE_TEXT, AppUtils.encodeEmoji(mBinding.favouriteMixologogiestdetail.getEditableText().toString()));
                        RequestBody timeZoneformate = RequestBody.create(MEDIA_TYPE_TEXT, AppUtils.getTimeZone());

                        // The dialog opened here is dismissed in both onResponse and onFailure.
                        DialogUtils.showProgressDialog(SetUpProfileActivity4.this);
                        // Arguments must follow the parameter order of ApiInterface.signUpUser.
                        // sDrinkLikes and foodListSelected are passed as plain string lists, and
                        // the image parts as the array built in onCreate.
                        Call<SignUpResponse> call = mApiInterface.signUpUser(winking_at,timeZoneformate,name, phone_number,device_token, firebase_uid, device_type,
                                social_site_name, social_id, date_of_birth, distance_filter, gender, age_group, email,bioDetail,mLooking_forReqList,
                                favouriteDrinksDetail,favouriteBarsDetail,favouriteMixologogiestDetail, mDrink_purposeListReq, sDrinkLikes,mMultipartTypedOutput,  foodListSelected,favouriteFoodDetail,  favouriteRestaurantsname);

                        call.enqueue(new Callback<SignUpResponse>() {
                            @Override
                            public void onResponse(Call<SignUpResponse> call, retrofit2.Response<SignUpResponse> response) {
                                DialogUtils.dismissProgressDialog();
                                // Success needs HTTP 200, a body, a code of 1 and non-null data;
                                // every other outcome shows a message and stays on this screen.
                                if (response.code() == 200)
                                {
                                    if (response.body() != null)
                                    {
                                        SignUpResponse mSignUpResponse = response.body();
                                        if (mSignUpResponse != null)
                                        {
                                            if (mSignUpResponse.getCode() == 1 && mSignUpResponse.getData() != null){
                                                String accessToken = mSignUpResponse.getData().getAccessToken();
                                                // The access token from the sign-up reply is stored
                                                // for later requests.
                                                mAppPreferences.putString("access_token", accessToken);

                                                // The server's distance filter and age group are
                                                // copied under several keys, so each later filter
                                                // screen starts from the same values.
                                                mAppPreferences.putFloat("distance_filter", (float) mSignUpResponse.getData().getUserDetail().getDistanceFilter());
                                                mAppPreferences.putString("age_group", mSignUpResponse.getData().getUserDetail().getAgeGroup());
                                                mAppPreferences.putFloat("distance_filter_fordrink", (float) mSignUpResponse.getData().getUserDetail().getDistanceFilter());
                                                mAppPreferences.putString("age_groupfordrink", mSignUpResponse.getData().getUserDetail().getAgeGroup());
                                                mAppPreferences.putFloat("distance_filter_forDrinkTom", (float) mSignUpResponse.getData().getUserDetail().getDistanceFilter());
                                                mAppPreferences.putString("age_groupforDrinkTom", mSignUpResponse.getData().getUserDetail().getAgeGroup());
                                                mAppPreferences.putFloat("distance_filter_forGroup", (float) mSignUpResponse.getData().getUserDetail().getDistanceFilter());
                                                mAppPreferences.putString("age_groupforGroup", mSignUpResponse.getData().getUserDetail().getAgeGroup());
                                                mAppPreferences.putFloat("distance_filter_forDrinkLanding", (float) mSignUpResponse.getData().getUserDetail().getDistanceFilter());
                                                mAppPreferences.putString("age_groupforDrinkLanding", mSignUpResponse.getData().getUserDetail().getAgeGroup());
                                                // Mode and group filter defaults are set to 1,
                                                // except the DrinkLanding ones, which are set to 0.
                                                mAppPreferences.putInt("modefilterformeet", 1);
                                                mAppPreferences.putInt("modefilterformeetfFood", 1);
                                                mAppPreferences.putInt("modefilterformeet", 1);
                                                mAppPreferences.putInt("modefilterformeetfFood", 1);
                                                mAppPreferences.putInt("groupfilterformeet", 1);
                                                mAppPreferences.putInt("modefilterforDrinkLanding", 0);
                                                mAppPreferences.putInt("groupfilterforDrinkLanding", 0);

                                                // The first returned image path becomes
                                                // profileImage, but only when the list is non-null
                                                // and non-empty.
                                                if (mSignUpResponse.getData().getUserDetail().getImgPath() != null && mSignUpResponse.getData().getUserDetail().getImgPath().size() > 0) {
                                                    mAppPreferences.putString("profileImage", mSignUpResponse.getData().getUserDetail().getImgPath().get(0));
                                                }

                                                // dob is written only when the server returns a
                                                // non-empty date, so an older stored value is not
                                                // overwritten with blank.
                                                if(mSignUpResponse.getData().getUserDetail().getDateOfBirth()!=null && !mSignUpResponse.getData().getUserDetail().getDateOfBirth().isEmpty() ) {
                                                    mAppPreferences.putString("dob", mSignUpResponse.getData().getUserDetail().getDateOfBirth());
                                                }

                                                mAppPreferences.putString("currentMode","WINK");
                                                // descreteMode takes the product validity value from
                                                // the reply.
                                                mAppPreferences.putInt("descreteMode",mSignUpResponse.getData().getUserDetail().getProductValidity());

                                                Intent i = new Intent(SetUpProfileActivity4.this, DashBoardActivity.class);
                                                mAppPreferences.putString("userID", String.valueOf(mSignUpResponse.getData().getUserDetail().getId()));
                                                // CLEAR_TASK with NEW_TASK removes the setup screens
                                                // from the back stack, so back on the dashboard does
                                                // not return here.
                                                i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                                                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                                                startActivity(i);
                                            }
                                            else
                                            {
                                                // A 200 reply whose code is not 1, or whose data is
                                                // null, shows the server's message.
                                                Toast.makeText(SetUpProfileActivity4.this, mSignUpResponse.getMessage(), Toast.LENGTH_SHORT).show();
                                            }
                                        }
                                        else
                                        {
                                            Toast.makeText(SetUpProfileActivity4.this, response.message(), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                    else
                                    {
                                        DialogUtils.dismissProgressDialog();
                                        Toast.makeText(SetUpProfileActivity4.this, response.message(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                                else
                                {
                                    // For non-200 replies the error body is parsed as a
                                    // BaseResponse. If the body is missing or not valid JSON, the
                                    // dialog is dismissed and nothing else is shown.
                                    DialogUtils.dismissProgressDialog();
                                    BaseResponse baseResponse = null;
                                    if (response.errorBody() != null)
                                    {
                                        try {
                                            // An OkHttp response body can be read only once, so
                                            // the string is read and parsed in a single step.
                                            baseResponse = new Gson().fromJson(response.errorBody().string(), BaseResponse.class);
                                        } catch (JsonSyntaxException e) {
                                            e.printStackTrace();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }

                                        if (baseResponse != null)
                                        {
                                            DialogUtils.dialogWithOk(SetUpProfileActivity4.this, baseResponse.getMessage(), getResources().getString(R.string.app_name));
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<SignUpResponse> call, Throwable t)
                            {
                                // Dismissal is wrapped in try so that a failure there cannot stop
                                // the error toast below from showing.
                                try {
                                    DialogUtils.dismissProgressDialog();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Network or conversion failures show the throwable's message; the
                                // user can press next again to retry.
                                Toast.makeText(SetUpProfileActivity4.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                t.printStackTrace();
                            }
                        });
                    }
                });
    }

    /**
     * Expects a JSON object whose "data" array holds objects with "name" and "image". Each becomes
     * an unliked entry appended to the master list, and the columns are then built once.
     */
    private void getDrinkDnaList()
    {
        DialogUtils.showProgressDialog(SetUpProfileActivity4.this);
        // The literal "drink" selects which list getFoodDrinkDna returns.
        String type = "drink";
        mApiInterface.getFoodDrinkDna(type).enqueue(new Callback<JsonElement>()
        {
            @Override
            public void onResponse(Call<JsonElement> call, retrofit2.Response<JsonElement> response) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Retrofit gives a null body for any non-success status, and that case is treated
                // as an expired session.
                if (response.body() != null) {
                    JsonElement mJsonElement = response.body();
                    JsonObject mJsonObject = mJsonElement.getAsJsonObject();

                    JsonArray mJsonArray = mJsonObject.getAsJsonArray("data");
                    // Example: four drinks give indexes 0 and 2 on the left and 1 and 3 on the
                    // right, and since four is even the left add button shows.
                    for (int count = 0; count < mJsonArray.size(); count++) {
                        JsonElement mJsonElement1 = mJsonArray.get(count);
                        JsonObject mJsonObject1 = mJsonElement1.getAsJsonObject();
                        String drinkName = mJsonObject1.get("name").getAsString();
                        String drinkImage = mJsonObject1.get("image").getAsString();
                        mDrinkPreferecesArrayList.add(new DrinkPreferecesCopy2(drinkName,drinkImage,false));
                    }
                    // Called once after the whole array is read, so the columns are split a single
                    // time rather than once per drink.
                    setValueForDrinkPreferences();
                }
                else
                {
                    openAlertLogout(getString(R.string.sessionExpired));
                }
            }
            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Toast.makeText(SetUpProfileActivity4.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Wraps a value as a text/plain part; onCreate uses it for the purpose and looking-for lists.
     */
    public RequestBody createFromString(String text) {
        return RequestBody.create(MEDIA_TYPE_TEXT, text);
    }


}
