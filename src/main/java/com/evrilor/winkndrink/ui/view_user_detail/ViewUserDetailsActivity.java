/*
 * Shows one user's profile, which may be the signed-in user's own. onCreate reads the "mFrom"
 * extra to pick where the user id comes from and which action buttons appear, then requests the
 * profile as raw JSON. When the reply arrives, setUserDetails fills the layout and stores the
 * loaded user in mDataForOtherUserr, mUserId, mUserName and mImagePath. A ratings request runs
 * alongside it and fills rattingDataArrayList, which is only displayed when the rating area is
 * tapped. The check and cross buttons send a WINK or REJECT built from mDataForOtherUserr, so they
 * need the profile reply first; the rating sheet posts stars and feedback and updates the shown
 * rating from the answer.
 */
package com.evrilor.winkndrink.ui.view_user_detail;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.core.session.ChatSDK;

import com.bumptech.glide.Glide;
import com.facebook.login.LoginManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityViewUserDetailsBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.GlobalData;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.food_dna.FoodDNA;
import com.evrilor.winkndrink.ui.food_dna.FoodDnaHorizontalListAdapter;
import com.evrilor.winkndrink.ui.groups_drinks.activity.GroupLocationActivity;
import com.evrilor.winkndrink.ui.home.model.DataForOtherUser;
import com.evrilor.winkndrink.ui.home.model.SendInvitationResponse;
import com.evrilor.winkndrink.ui.profilee.model.UserDetailsModel;
import com.evrilor.winkndrink.ui.setupprofile.model.DrinkPreferecesCopy;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.ui.view_user_detail.adapter.DrinkPreferenceAdapter;
import com.evrilor.winkndrink.ui.view_user_detail.adapter.ImageSliderAdapter;
import com.evrilor.winkndrink.ui.view_user_detail.adapter.RattingListAdapter;
import com.evrilor.winkndrink.ui.view_user_detail.model.RattingListResponse;
import com.evrilor.winkndrink.ui.view_user_detail.model.UserRattingResponse;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.LogUtil;
import com.evrilor.winkndrink.util.PermissionUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;

import org.apache.commons.lang3.StringEscapeUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the single click listener for the block, close, check, cross, rating icon and rating
 * area views registered in onCreate; only the buy-now button has its own anonymous listener.
 */
public class ViewUserDetailsActivity extends MyBaseActivity implements View.OnClickListener {
    /**
     * Tag passed to LogUtil for the block and invitation log lines.
     */
    public final String TAG = ViewUserDetailsActivity.class.getSimpleName();
    /**
     * Ratings shown in the list sheet. Each ratings request replaces the whole list when its reply
     * carries data. Until then it stays empty, so tapping the rating area early only shows the
     * no-rating toast.
     */
    ArrayList<RattingListResponse.RattingData> rattingDataArrayList = new ArrayList<>();
    /**
     * Holds whichever sheet was opened last, the rating input sheet or the ratings list. Each
     * opening replaces it, and a rating reply dismisses whatever it currently holds.
     */
    private BottomSheetDialog mBottomSheetDialog;
    private ApiInterface mApiInterface;
    private AppPreferences mAppPreferences;
    private ActivityViewUserDetailsBinding mBinding;
    /**
     * Id of the profile being shown, kept as a string. onCreate sets it from the intent or from
     * preferences, and setUserDetails overwrites it with the server's id. Block, rating and
     * ratings-list calls all read it.
     */
    private String mUserId;
    /**
     * First name from the last loaded profile; the rating sheet puts it in its question. It stays
     * empty until setUserDetails runs.
     */
    private String mUserName = "";
    /**
     * First image path of the loaded profile, set by getImageList and loaded into the rating
     * sheet's avatar. It keeps its previous value when a profile has no images.
     */
    private String mImagePath = "";
    /**
     * Basic drink catalogue that setPreferenceList matches titles against to find icons.
     */
    private ArrayList<DrinkPreferecesCopy> mDrinkPreferecesArrayList = new ArrayList<>();
    /**
     * Drink items built by setPreferenceList; it is cleared at the start of every call.
     */
    private ArrayList<DrinkPreferecesCopy> mDrinkLikesList = new ArrayList<>();
    /**
     * Value of the "mFrom" extra. It decides which views are visible, and in onClick it decides
     * whether an invitation goes out as a group one.
     */
    private String mFrom = "";
    /**
     * Set from the intent for ProfileScreen and replaced by setUserDetails once the profile
     * arrives. The check and cross handlers read its id, firebase uid, images, role, first name
     * and mode.
     */
    private DataForOtherUser mDataForOtherUserr; // this use to set store data to send data to api for sendinvitationsdata
    /**
     * Filled only for HomeScreenGroup; a group invitation sends it in place of the user's own
     * images.
     */
    private ArrayList<String> mOtherMembersImageList; // this use for group to store data

    /**
     * Pager images from the last loaded profile. SliderTimer uses its size to know when to wrap
     * back to the first page.
     */
    private List<String> mImgList; //for image list of user
    /**
     * Output list rebuilt by setFoodDNAList.
     */
    private ArrayList<FoodDNA> mFoodDnaList = new ArrayList<>();

    /**
     * Binds the layout, creates the API service and preferences, starts the ripple, then branches
     * on "mFrom" to set mUserId, adjust visibility and request the profile. Listener registration
     * and the ratings request after the branch run on every path. When a branch stops at the
     * no-network dialog, mUserId stays null and no ratings request is made.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_view_user_details);
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        mAppPreferences = new AppPreferences(this);
        // The ripple keeps running, but setUserDetails hides this view unless the user's mode is
        // "DRINK".
        mBinding.content.startRippleAnimation();
        Intent intent = getIntent();

        if (intent != null) {
            mFrom = intent.getStringExtra("mFrom");
            // Unlike the other branches, HomeScreen requests the profile without checking the
            // network first.
            if (mFrom.equals("HomeScreen")) {
                mUserId = intent.getStringExtra("otherUserId");
                mBinding.checkButton.setVisibility(View.VISIBLE);
                mBinding.crossButton.setVisibility(View.VISIBLE);
                mBinding.giveRatingIcon.setVisibility(View.GONE);
                mBinding.statusdistancerecycler.setVisibility(View.VISIBLE);
                mBinding.block.setVisibility(View.VISIBLE);
                // The check and cross buttons shown here act on mDataForOtherUserr, which is only
                // set once this request's reply reaches setUserDetails.
                callGetUserDetailsApi2(mUserId);
            } else if (mFrom.equals("HomeScreenGroup")) {
                if (PermissionUtils.isInternetAvailable(this)) {
                    mUserId = intent.getStringExtra("otherUserId");
                    // Stored so a WINK or REJECT from this screen can send the group members'
                    // images instead of the user's own.
                    mOtherMembersImageList = intent.getStringArrayListExtra("otherMembersImages");
                    callGetUserDetailsApi2(mUserId);
                    mBinding.checkButton.setVisibility(View.VISIBLE);
                    mBinding.crossButton.setVisibility(View.VISIBLE);
                    mBinding.giveRatingIcon.setVisibility(View.GONE);
                    mBinding.statusdistancerecycler.setVisibility(View.VISIBLE);
                    mBinding.block.setVisibility(View.VISIBLE);
                } else {
                    DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
            }
            /* opened from the profile screen */
            else if (mFrom.equals("ProfileScreen")) {
                // The parcelable from the intent only lasts until the reply arrives, because
                // setUserDetails replaces it with the server's copy.
                mDataForOtherUserr = intent.getParcelableExtra("otherUserDetail");
                // ProfileScreen passes the signed-in user's id, so the ratings step below takes
                // the own-ratings path. It also hides every action except buy-now.
                mUserId = intent.getStringExtra("selfUserId");
                mBinding.checkButton.setVisibility(View.GONE);
                mBinding.crossButton.setVisibility(View.GONE);
                mBinding.giveRatingIcon.setVisibility(View.GONE);
                mBinding.statusdistancerecycler.setVisibility(View.GONE);
                mBinding.block.setVisibility(View.GONE);
                mBinding.buyNow.setVisibility(View.VISIBLE);
                callGetUserDetailsApi2(mUserId);
            } /* opened from the empty chat screen */
            else if (mFrom.equals("EmptyChatScreen")) {
                // EmptyChatScreen, GroupChatScreen, MyWinkScreen and ChatScreen never touch
                // giveRatingIcon, so it keeps the visibility the layout gives it. The fallback
                // branch hides it.
                if (PermissionUtils.isInternetAvailable(this)) {
                    mUserId = intent.getStringExtra("otherUserId");
                    callGetUserDetailsApi2(mUserId);
                    mBinding.checkButton.setVisibility(View.GONE);
                    mBinding.crossButton.setVisibility(View.GONE);
                    mBinding.statusdistancerecycler.setVisibility(View.VISIBLE);
                    mBinding.block.setVisibility(View.VISIBLE);
                } else {
                    DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
            } /* opened from the group chat screen */
            else if (mFrom.equals("GroupChatScreen")) {
                if (PermissionUtils.isInternetAvailable(this)) {
                    // GroupChatScreen and MyWinkScreen read the id from the "anotherUserId" key,
                    // not from "otherUserId".
                    mUserId = intent.getStringExtra("anotherUserId");
                    callGetUserDetailsApi2(mUserId);
                    mBinding.checkButton.setVisibility(View.GONE);
                    mBinding.crossButton.setVisibility(View.GONE);
                    mBinding.statusdistancerecycler.setVisibility(View.VISIBLE);
                    mBinding.block.setVisibility(View.VISIBLE);

                } else {
                    DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
            } // opened from the my wink screen
            else if (mFrom.equals("MyWinkScreen")) {
                if (PermissionUtils.isInternetAvailable(this)) {
                    mUserId = intent.getStringExtra("anotherUserId");
                    callGetUserDetailsApi2(mUserId);
                    mBinding.checkButton.setVisibility(View.GONE);
                    mBinding.crossButton.setVisibility(View.GONE);
                    mBinding.statusdistancerecycler.setVisibility(View.VISIBLE);
                    mBinding.block.setVisibility(View.VISIBLE);

                } else {
                    DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
            } else if (mFrom.equalsIgnoreCase("ChatScreen")) {
                if (PermissionUtils.isInternetAvailable(this)) {
                    // ChatScreen takes the id from the stored "chatUserId" preference instead of
                    // the intent, and it alone matches its name ignoring case.
                    mUserId = mAppPreferences.getString("chatUserId");
                    callGetUserDetailsApi2(mUserId);
                    mBinding.checkButton.setVisibility(View.GONE);
                    mBinding.crossButton.setVisibility(View.GONE);
                    mBinding.statusdistancerecycler.setVisibility(View.VISIBLE);
                    mBinding.block.setVisibility(View.VISIBLE);
                } else {
                    DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
            } else {
                // Any other "mFrom" value also reads "chatUserId" from preferences, but it hides
                // the rating icon.
                if (PermissionUtils.isInternetAvailable(this)) {
                    mUserId = mAppPreferences.getString("chatUserId");
                    callGetUserDetailsApi2(mUserId);
                    mBinding.checkButton.setVisibility(View.GONE);
                    mBinding.crossButton.setVisibility(View.GONE);
                    mBinding.giveRatingIcon.setVisibility(View.GONE);
                    mBinding.statusdistancerecycler.setVisibility(View.VISIBLE);
                    mBinding.block.setVisibility(View.VISIBLE);
                } else {
                    DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
            }
        }
        mBinding.checkButton.setOnClickListener(this);
        mBinding.btnClose.setOnClickListener(this);
        mBinding.crossButton.setOnClickListener(this);
        mBinding.giveRatingIcon.setOnClickListener(this);
        mBinding.layoutRat.setOnClickListener(this);
        mBinding.block.setOnClickListener(this);

        /* own profile loads own ratings, otherwise the other user's ratings */
        if (mUserId != null && GlobalData.userData.getData().getId() == (Integer.parseInt(mUserId))) {
            // mUserId must parse as an int for this comparison; a non-numeric value throws
            // NumberFormatException. For example, mUserId "42" with own id 42 takes this path,
            // whose request carries no user id.
            callWiseGetRattingListApi();
        } else if (mUserId != null) {
            // For any other id the ratings are requested for that user explicitly.
            callGetRattingListApi(mUserId);
        }

        // The button this listener serves is only made visible in the ProfileScreen branch.
        mBinding.buyNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareLocation();
            }
        });


    }
    /**
     * Makes the star bar, its label and the rating message visible together.
     */
    private void showRatings() {
        mBinding.userRating.setVisibility(View.VISIBLE);
        mBinding.txtRating.setVisibility(View.VISIBLE);
        mBinding.ratingText.setVisibility(View.VISIBLE);
    }

    /**
     * Reveals ratings only when the signed-in user's discrete mode is 1; any other value leaves
     * those views as the layout set them.
     */
    private void vipUserRatings() {
        Log.e("PELLAM", "GlobalData 2: " + GlobalData.userData.getData().getDiscreteMode());
            if (GlobalData.userData.getData().getDiscreteMode() == 1) {
                showRatings();
            }
    }

    /**
     * Opens the group location screen as if it came from an empty chat. It passes the string "0"
     * for the entity and share extras and first clears the stored chat user ids.
     */
    private void shareLocation() {
        Intent intent = new Intent(this, GroupLocationActivity.class);
        intent.putExtra("mFrom", "EmptyChatScreen");
        // Clearing "chatUserId" also affects later openings of this screen from ChatScreen or an
        // unknown source, because both read that key.
        mAppPreferences.putString("chatUserId","");
        mAppPreferences.putString("chatFirebaseUserId", "");
        intent.putExtra("entityId", "0");
        intent.putExtra("share_to_id", "0");
        intent.putExtra("share_in_group", "0");
        startActivity(intent);
    }

    /**
     * Dispatches on the clicked view's id; ids not listed here fall through without effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.block:
                // Blocks mUserId with the "flag" argument; the screen closes once the server
                // answers with a body.
                callUserBlockAPI();
                break;
            case R.id.btn_close: {
                onBackPressed();
                break;
            }

            /*if user agree then send invitation or join group */
            case R.id.checkButton: {
                // Both branches read mDataForOtherUserr. HomeScreenGroup sends the member image
                // list with role "group". Other sources send the profile's own images and role.
                if (PermissionUtils.isInternetAvailable(this)) {
                    if (mFrom.equals("HomeScreenGroup")) {
                        callApiForSendInvitation(mDataForOtherUserr.getId(), "WINK", mDataForOtherUserr.getFirebaseUid(), mOtherMembersImageList, "group", mDataForOtherUserr.getFirstName(),mDataForOtherUserr.getMode());
                    } else {
                        callApiForSendInvitation(mDataForOtherUserr.getId(), "WINK", mDataForOtherUserr.getFirebaseUid(), mDataForOtherUserr.getImgPath(), mDataForOtherUserr.getRole(), mDataForOtherUserr.getFirstName(), mDataForOtherUserr.getMode());
                    }
                } else {
                    DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
                break;
            }
            /*if user disagree then reject invitation to join group */
            case R.id.crossButton: {
                // Same call as the check button but with status "REJECT", split the same way
                // between group and single invitations.
                if (PermissionUtils.isInternetAvailable(this)) {
                    if (mFrom.equals("HomeScreenGroup")) {
                        callApiForSendInvitation(mDataForOtherUserr.getId(), "REJECT", mDataForOtherUserr.getFirebaseUid(), mOtherMembersImageList, "group", mDataForOtherUserr.getFirstName(),mDataForOtherUserr.getMode());
                    } else {
                        callApiForSendInvitation(mDataForOtherUserr.getId(), "REJECT", mDataForOtherUserr.getFirebaseUid(), mDataForOtherUserr.getImgPath(), mDataForOtherUserr.getRole(), mDataForOtherUserr.getFirstName(), mDataForOtherUserr.getMode());
                    }
                } else {
                    DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
                break;
            }
            case R.id.giveRatingIcon: {
                openRattingBottomSheet();
                break;
            }
            case R.id.layoutRat: {
                // Both a null and an empty list end in the toast, so the sheet never opens with
                // nothing in it.
                if (rattingDataArrayList != null && rattingDataArrayList.size() > 0)
                    showRattingList();
                else
                    Toast.makeText(this, "There is no rating yet.", Toast.LENGTH_SHORT).show();
                break;
            }
        }
    }

    private void callUserBlockAPI() {
        mApiInterface.blockUser(mUserId, "flag").enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // A reply without a body does nothing, so the screen stays open.
                if (response.body() != null) {
                    BaseResponse userResponse = response.body();
                    LogUtil.printLog(TAG, "onResponse : " + userResponse.getMessage());
                    onBackPressed();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
                // A failure while showing the toast is caught and only its stack trace is printed.
                try {
                    Toast.makeText(ViewUserDetailsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills the layout from a loaded profile and records it as the current user
     * (mDataForOtherUserr, mUserId, mUserName, mImgList, mImagePath), which later clicks and the
     * rating sheet read. Optional text fields that are null leave their views as the layout
     * defined them.
     */
    private void setUserDetails(DataForOtherUser data) {
        mDataForOtherUserr = data;
        // Concatenating with an empty string shows the text "null" when the first name is missing.
        mBinding.userName.setText(data.getFirstName() + "");
        // The VIP badge appears for discrete mode 1. Nothing here hides it for other values, so it
        // keeps its layout visibility.
        if (data.getDiscreteMode() == 1) {
        mBinding.vip.setVisibility(View.VISIBLE); }

        if (data.getDiscreteMode() == 1) {
            mBinding.vip.setVisibility(View.VISIBLE);
        }

        Log.e("PELLAM", "GlobalData 3: " + GlobalData.userData.getData().getDiscreteMode());
        // The away label appears only when the viewer is in discrete mode 1 and the user ids
        // differ. User ids serve as the self-check here.
        if (GlobalData.userData.getData().getDiscreteMode() == 1 && !String.valueOf(GlobalData.userData.getData().getId()).equals(String.valueOf(data.getId()))) {
            mBinding.mLocationAway.setVisibility(View.VISIBLE);
        }

        // The format returned by getDateFormatType is passed to calculateAge together with the raw
        // date string to get the age in years.
        int age = AppUtils.calculateAge(AppUtils.getDateFormatType(data.getDateOfBirth()), data.getDateOfBirth());
        // The shared "dob" key holds the signed-in user's own date of birth (the 21+ pre-order
        // check reads it), so only the own profile refreshes it.
        if (mFrom.equals("ProfileScreen")) {
            mAppPreferences.putString("dob", data.getDateOfBirth());
        }
        mBinding.userDob.setText(age + "");
        // Replaces the id taken from the intent with the server's numeric id as a string, e.g. 42
        // becomes "42". Rating and block calls use this value, and it always parses back as an
        // int.
        mUserId = String.valueOf(data.getId());
        if (data.getBiography() != null && !data.getBiography().equals("")) {
            // The biography is stored with Java-style escapes; unescapeJava turns them back into
            // characters, e.g. the two characters backslash and n become a real line break.
            String unEscapedStr = StringEscapeUtils.unescapeJava(data.getBiography());
            mBinding.userBioDetail.setText(unEscapedStr);
            mBinding.userBioDetail.setVisibility(View.VISIBLE);
        } else {
            mBinding.userBioDetail.setVisibility(View.GONE);
        }
        // Sets the star bar from the profile's rating number.
        mBinding.userRating.setRating(data.getRatebuddy());
        if (data.getCurrentDistance() != null) {
            // "0" and "1" get the singular: "1" gives "1 mile away", "2.5" gives "2.5 miles away".
            // A null distance leaves the text untouched.
            if (data.getCurrentDistance().equalsIgnoreCase("1") || data.getCurrentDistance().equalsIgnoreCase("0")) {
                mBinding.userLocation.setText("" + data.getCurrentDistance() + " mile away");
            } else {
                mBinding.userLocation.setText("" + data.getCurrentDistance() + " miles away");
            }
        }

            // A null message keeps whatever text the view already had.
            if (data.getRatingMessage() != null) {
                mBinding.ratingText.setText(data.getRatingMessage());
        }

        // The favourite fields go through the same unescaping as the biography so stored escape
        // sequences show as characters.
        if (data.getFavdrinks() != null) {
            mBinding.favDrinksValue.setText(decodeEmoji(data.getFavdrinks()));
        }
        if (data.getFavbars() != null) {
            mBinding.favBarsValue.setText(decodeEmoji(data.getFavbars()));
        }
        if (data.getFavmix() != null) {
            mBinding.favMixValue.setText(decodeEmoji(data.getFavmix()));
        }

        // isActive 0 shows the last-active text in the regular font at 14sp in fctext colour. Any
        // other value shows "active now" in the extra-bold font at 11sp in purple.
        if (data.getIsActive() == 0) {
            mBinding.userStatus.setText(data.getLastactive());
            mBinding.userStatus.setTextColor(getResources().getColor(R.color.fctext));
            Typeface face = ResourcesCompat.getFont(this, R.font.circe);
            mBinding.userStatus.setTypeface(face);
            mBinding.userStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        } else {
            mBinding.userStatus.setText(getString(R.string.active_now));
            mBinding.userStatus.setTextColor(getResources().getColor(R.color.purple));
            Typeface face = ResourcesCompat.getFont(this, R.font.circe_extrabold);
            mBinding.userStatus.setTypeface(face);
            mBinding.userStatus.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        }
        // The size check ensures the joined string ends in ", " before two characters are cut.
        if (data.getDrinkPurpose()!=null && data.getDrinkPurpose().size()>0) {
            String interests="";
            for (String interest : data.getDrinkPurpose()) {
                // Example: ["Chat", "Dance"] builds "Chat, Dance, ", and dropping the last two
                // characters leaves "Chat, Dance".
                interests= interests+interest+ ", ";
            }
            // drop the trailing ", "
            mBinding.userInterstsValue.setText(interests.substring(0, interests.length() - 2));
        }
        mUserName = data.getFirstName();

        // Both section labels use the raw first name followed by a fixed suffix.
        mBinding.userDrinkingText.setText(data.getFirstName() + "'S DRINK DNA");
        mBinding.txtlableFDna.setText(data.getFirstName() + "'S FOOD DNA");

        // Hands the profile's preference list straight to the adapter; setPreferenceList's
        // matching is not involved here.
        DrinkPreferenceAdapter drinkPreferenceAdapter = new DrinkPreferenceAdapter(this, data.getPreferences());
        mBinding.drinkingPrefRecy.setAdapter(drinkPreferenceAdapter);
        drinkPreferenceAdapter.notifyDataSetChanged();
        Log.e("TARRIN", "FoodList: " + new Gson().toJson(data.getFood_dna()));
        // This branch only installs the adapter and layout manager. The check below alone decides
        // visibility, so an empty non-null list gets an adapter but stays hidden.
        if (data.getFood_dna() != null) {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            mBinding.rvFoodDNA.setLayoutManager(mLayoutManager);
            mBinding.rvFoodDNA.setItemAnimator(new DefaultItemAnimator());

            FoodDnaHorizontalListAdapter foodDnaHorizontalListAdapter = new FoodDnaHorizontalListAdapter(this, data.getFood_dna());
            mBinding.rvFoodDNA.setAdapter(foodDnaHorizontalListAdapter);

        } else {
            mBinding.txtlableFDna.setVisibility(View.GONE);
            mBinding.rvFoodDNA.setVisibility(View.GONE);
        }

        // Null or empty food data hides both the label and the list.
        if (data.getFood_dna() != null && data.getFood_dna().size() != 0) {
            mBinding.txtlableFDna.setVisibility(View.VISIBLE);
            mBinding.rvFoodDNA.setVisibility(View.VISIBLE);
        } else {
            mBinding.txtlableFDna.setVisibility(View.GONE);
            mBinding.rvFoodDNA.setVisibility(View.GONE);
        }

        /* image pager height is 4/3 of the screen width */
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Example: a screen 1080 px wide gives a pager height of 1080 * 4 / 3 = 1440 px. Integer
        // division truncates, so 1081 also gives 1441.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = (displayMetrics.widthPixels) * 4 / 3;
        mBinding.viewPager.getLayoutParams().height = height;
        // Besides returning the list, getImageList sets mImagePath, which the rating sheet shows.
        mImgList = getImageList(data);
        if (mImgList.size() > 0) {
            ImageSliderAdapter imageSliderAdapter = new ImageSliderAdapter(this, mImgList);
            mBinding.viewPager.setAdapter(imageSliderAdapter);
            mBinding.indicator.setupWithViewPager(mBinding.viewPager, true);
        } else {
            // With no images there is no adapter, only the placeholder background.
            mBinding.viewPager.setBackground(getDrawable(R.drawable.placeholderforrecprofile));
        }
        if (data.getEnthnicity() != null) {
            mBinding.enthnicityValue.setText(decodeEmoji(data.getEnthnicity()));
        }

        if (data.getKids() != null) {
            mBinding.kidsValue.setText(decodeEmoji(data.getKids()));
        }
        if (data.getStatus() != null) {
            mBinding.statusValue.setText(decodeEmoji(data.getStatus()));
        }
        if (data.getOccupation() != null) {
            mBinding.occupationValue.setText(decodeEmoji(data.getOccupation()));
        }
        if (data.getIncome() != null) {
            mBinding.incomeValue.setText(decodeEmoji(data.getIncome()));
        }
        if (data.getEducation() != null) {
            mBinding.educationValue.setText(decodeEmoji(data.getEducation()));
        }
        /* ripple and gradient are shown only for users in DRINK mode */
        if (data.getMode() != null && data.getMode().equals("DRINK")) {
            // The comparison is exact and case-sensitive; a null mode or any other value hides the
            // ripple started in onCreate.
            mBinding.content.setVisibility(View.VISIBLE);
            mBinding.viewGradient.setVisibility(View.VISIBLE);

        } else {
            mBinding.content.setVisibility(View.GONE);
            mBinding.viewGradient.setVisibility(View.GONE);


        }
    }

    /**
     * Builds this.mFoodDnaList from chosen names. Names in the resource array come first, in array
     * order, with their matching icons. Names not in the array follow in input order with the
     * others icon. The parameter shadows the field, so unqualified mFoodDnaList is the input and
     * this.mFoodDnaList the output.
     */
    private void setFoodDNAList(final ArrayList<String> mFoodDnaList) {

        String[] foodDnaArr = getResources().getStringArray(R.array.fooddnaarray);

        // foodDnaIcons[i] belongs to foodDnaArr[i], so the array resource has to list its 13
        // entries in this order. A resource array longer than 13 entries throws
        // ArrayIndexOutOfBoundsException in the loop below.
        final int[] foodDnaIcons = {R.drawable.pizza, R.drawable.italian, R.drawable.chinese,
                R.drawable.american, R.drawable.mexican, R.drawable.barbeque, R.drawable.seafood,
                R.drawable.steakhouse, R.drawable.indian, R.drawable.vegetarian, R.drawable.bunny_chow, R.drawable._jamaican, R.drawable._japanese};

        this.mFoodDnaList.clear();


        for (int i = 0; i < foodDnaArr.length; i++) {
            // The match is exact and case-sensitive. Example: input ["Pizza", "Thai"] with "Pizza"
            // in the array adds Pizza with its icon here, and the next loop adds Thai with the
            // others icon.
            boolean isSelected = mFoodDnaList.contains(foodDnaArr[i]);
            if (isSelected) {
                // The icon travels as the resource id converted to a string.
                this.mFoodDnaList.add(new FoodDNA(foodDnaArr[i], String.valueOf(foodDnaIcons[i]), 0, isSelected));
            }
        }


        // entries not in the predefined list are shown with the "others" icon
        for (int i = 0; i < mFoodDnaList.size(); i++) {
            // A duplicated unknown name is added once per occurrence, while a known name is added
            // once however often it appears.
            if (!Arrays.asList(foodDnaArr).contains(mFoodDnaList.get(i))) {

                this.mFoodDnaList.add(new FoodDNA(mFoodDnaList.get(i), String.valueOf(R.drawable.ic_others), 0, true));

            }
        }


        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.rvFoodDNA.setLayoutManager(mLayoutManager);
        mBinding.rvFoodDNA.setItemAnimator(new DefaultItemAnimator());

    }


    /**
     * Reverses Java string escaping; unescapeJava returns null for null input, and the callers
     * check for null before calling.
     */
    private String decodeEmoji(String str) {
        return StringEscapeUtils.unescapeJava(str);
    }

    /**
     * Turns raw preference strings into items. Each value is trimmed, stripped of double quotes
     * and added with the generic mydrink icon. It is then replaced by an item that carries the
     * icon of a basic drink whose title matches ignoring case. Example: a value of " \"Beer\" "
     * becomes Beer, and a catalogue entry "beer" supplies its icon.
     */
    public void setPreferenceList(ArrayList<String> preferencesList) {
        mDrinkPreferecesArrayList = AppUtils.getBasicDrinkList();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mBinding.drinkingPrefRecy.setLayoutManager(mLayoutManager);
        mBinding.drinkingPrefRecy.setItemAnimator(new DefaultItemAnimator());
        mDrinkLikesList.clear();
       /*Get the drink likes from preference and match with AllDrink list and
         get their resources and set it to Drinklislist for displaying in UI */
        for (String value : preferencesList) {
            Log.e(TAG, "value befor : " + value);
            String trimmed = value.trim();
                // replaceAll removes every double quote, including ones inside the title.
                String title= trimmed.replaceAll("\"", "");
                Log.e(TAG, "value after : " + title);
                mDrinkLikesList.add(new DrinkPreferecesCopy(title, R.drawable.mydrink, false));
        }

        for (int i = 0; i < mDrinkLikesList.size(); i++) {
            String likeTitle = mDrinkLikesList.get(i).getTitle();
            for (int position = 0; position < mDrinkPreferecesArrayList.size(); position++) {
                String sourceString = mDrinkPreferecesArrayList.get(position).getTitle();
                // When several catalogue entries match, each overwrites the previous one, so the
                // last match's icon wins.
                if (sourceString.equalsIgnoreCase(likeTitle)) {
                    DrinkPreferecesCopy data = new DrinkPreferecesCopy(mDrinkLikesList.get(i).getTitle(),
                            mDrinkPreferecesArrayList.get(position).getmImage(), false);
                    mDrinkLikesList.set(i, data);
                }

            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    // returns the user's images and keeps the first one for the rating sheet
    protected List<String> getImageList(DataForOtherUser data) {
        // Starts from a new empty list, so a profile without images yields an empty list;
        // mImagePath then keeps its earlier value.
        mImgList = new ArrayList<>();
        if (data.getImgPath() != null && data.getImgPath().size() > 0) {
            // A non-empty list from the profile becomes mImgList and supplies the first path for
            // the rating sheet.
            mImgList = data.getImgPath();
            mImagePath = mImgList.get(0);
        }
        return mImgList;
    }

    /**
     * Fetches the profile as a typed model but only logs it; a missing body or missing data opens
     * the session-expired logout alert. onCreate calls callGetUserDetailsApi2 instead.
     */
    private void callGetUserDetailsApi(String selfUserId) {
        DialogUtils.showProgressDialog(this);
        mApiInterface.getUserDetails(selfUserId).enqueue(new Callback<UserDetailsModel>() {
            @Override
            public void onResponse(Call<UserDetailsModel> call, Response<UserDetailsModel> response) {

                try {
                    DialogUtils.dismissProgressDialog();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response.body() != null) {
                    UserDetailsModel detailsModel = response.body();
                    if (detailsModel != null && detailsModel.getData() != null) {
                        Log.e("TARRIN", "UserDetail: " + new Gson().toJson(response.body()));

                    } else {
                        openAlertLogout(getString(R.string.sessionExpired));
                    }
                } else {
                    openAlertLogout(getString(R.string.sessionExpired));
                }

            }

            @Override
            public void onFailure(Call<UserDetailsModel> call, Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {

                    Log.e("TARRIN", "Error: " + t.getLocalizedMessage());

                    Toast.makeText(ViewUserDetailsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();

            }
        });
    }

    /**
     * Fetches the profile as a raw JsonElement and maps it with Gson into UserDetailsModel before
     * passing the data to setUserDetails. A null body or null data is handled as an expired
     * session. A network failure only shows a toast and leaves the profile views unfilled.
     */
    private void callGetUserDetailsApi2(String selfUserId) {
        DialogUtils.showProgressDialog(this);
        mApiInterface.getUserDetails2(selfUserId).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {

                try {
                    // The dialog shown before the request is dismissed first on both outcomes,
                    // inside a try so a dismissal error cannot skip the reply handling.
                    DialogUtils.dismissProgressDialog();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response.body() != null) {
                    UserDetailsModel detailsModel = new Gson().fromJson(response.body(), UserDetailsModel.class);
                    if (detailsModel != null && detailsModel.getData() != null) {
                        // This is the only point where a loaded profile reaches the UI and
                        // mDataForOtherUserr.
                        setUserDetails(detailsModel.getData());
                        Log.e("TARRIN", "UserDetail: " + new Gson().toJson(response.body()));

                    } else {
                        openAlertLogout(getString(R.string.sessionExpired));
                    }
                } else {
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

                    Log.e("TARRIN", "Error: " + t.getLocalizedMessage());

                    Toast.makeText(ViewUserDetailsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();

            }
        });
    }

    /**
     * Loads the given user's ratings into rattingDataArrayList without redrawing anything, since
     * the list is only read when the rating area is tapped. A null body or null data keeps the
     * previous list.
     */
    private void callGetRattingListApi(String userId) {
        DialogUtils.showProgressDialog(this);
        mApiInterface.getUserWiseRattingList(userId).enqueue(new Callback<RattingListResponse>() {
            @Override
            public void onResponse(Call<RattingListResponse> call, Response<RattingListResponse> response) {

                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response.body() != null) {
                    RattingListResponse rattingListResponse = response.body();
                    if (rattingListResponse != null && rattingListResponse.getData() != null) {
                        rattingDataArrayList = rattingListResponse.getData();
                    }
                }

            }

            @Override
            public void onFailure(Call<RattingListResponse> call, Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Toast.makeText(ViewUserDetailsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();

            }
        });
    }

    /**
     * Own-profile variant: the request carries no user id. As with the other ratings call, a null
     * body is ignored rather than treated as an expired session.
     */
    private void callWiseGetRattingListApi() {
        DialogUtils.showProgressDialog(this);
        mApiInterface.getUserRattingList().enqueue(new Callback<RattingListResponse>() {
            @Override
            public void onResponse(Call<RattingListResponse> call, Response<RattingListResponse> response) {

                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response.body() != null) {
                    RattingListResponse rattingListResponse = response.body();
                    if (rattingListResponse != null && rattingListResponse.getData() != null) {

                        rattingDataArrayList = rattingListResponse.getData();
                    }
                }

            }

            @Override
            public void onFailure(Call<RattingListResponse> call, Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Toast.makeText(ViewUserDetailsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();

            }
        });
    }

    /**
     * Signs out of the chat SDK when it returns an auth object, then Facebook login and Firebase.
     * It wipes all stored preferences, opens the first sign-up screen with CLEAR_TOP and finishes
     * this activity.
     */
    private void logoutAllSession() {
        DialogUtils.dismissProgressDialog();
        if (ChatSDK.auth() != null) {
            ChatSDK.auth().logout();
        }
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();
        mAppPreferences.clear();
        startActivity(new Intent(this, SignUpActivityFirst.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }





    /*method used to display rattingbottom sheet*/
    private void openRattingBottomSheet() {
        // A new sheet is built on every opening, with mImagePath and mUserName taken from the last
        // loaded profile.
        mBottomSheetDialog = new BottomSheetDialog(this);
        View sheetView = getLayoutInflater().inflate(R.layout.layout_rate_drink_buddy, null, false);
        mBottomSheetDialog.setContentView(sheetView);
        View skipButton = sheetView.findViewById(R.id.skip_button);
        skipButton.setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
        });
        CircleImageView userImage = sheetView.findViewById(R.id.img_user);

        // Glide shows the cross background when the avatar can't be loaded.
        Glide.with(this).load(mImagePath).error(R.drawable.cross_background).into(userImage);
        TextView textView = (TextView) sheetView.findViewById(R.id.drink_buddy_name);
        AppCompatEditText editText = (AppCompatEditText) sheetView.findViewById(R.id.edtFeedback);
        textView.setText(getString(R.string.how_was_drink_with) + " " + mUserName + "?");
        RatingBar userRating = (RatingBar) sheetView.findViewById(R.id.ratingBar);
        Button btnSubmit = (Button) sheetView.findViewById(R.id.btnSubmit);

        btnSubmit.setOnClickListener(view -> {
            // Submission needs a non-zero rating and non-blank feedback, checked in that order,
            // and then a network connection.
            if (userRating.getRating() == 0) {
                Toast.makeText(this, "Ratings cannot be zero", Toast.LENGTH_SHORT).show();
            } else if (editText.getText() == null || editText.getText().toString().trim().isEmpty()) {
                Toast.makeText(this, "Please enter feedback.", Toast.LENGTH_SHORT).show();
            } else if (PermissionUtils.isInternetAvailable(this)) {
                // Feedback is sent trimmed; the rating is passed as the bar's float value, e.g.
                // 3.5.
                callRateDrinkBuddyApi(mUserId, userRating.getRating(), editText.getText().toString().trim());
                // Closes the sheet at once, without waiting for the reply; the reply handler
                // dismisses it again.
                mBottomSheetDialog.dismiss();
            } else {
                DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
            }
        });
        TextView tvMeet = (TextView) sheetView.findViewById(R.id.we_didn_t_meet_up);
        tvMeet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomSheetDialog.dismiss();
            }
        });
        mBottomSheetDialog.show();
    }







    // this method is used to rate drinkbuddy by api
    private void callRateDrinkBuddyApi(String userId, float drinkBuddyRatting, String feedback) {
        // userId comes from mUserId, which setUserDetails sets from an int, so parseInt succeeds
        // once a profile has loaded.
        mApiInterface.rateDrinkBuddy(Integer.parseInt(userId), 0, drinkBuddyRatting, feedback).enqueue(new Callback<UserRattingResponse>() {
            @Override
            public void onResponse(Call<UserRattingResponse> call, Response<UserRattingResponse> response) {
                if (response.body() != null) {
                    UserRattingResponse ratingResponse = response.body();
                    // Dismissing an already closed sheet again has no visible effect.
                    mBottomSheetDialog.dismiss();
                    try {
                        // The reply's rating is a string, e.g. "4.5" gives 4.5 stars. A null or
                        // unparsable value throws before the message line, so both the stars and
                        // the message keep their old values.
                        mBinding.userRating.setRating(Float.parseFloat(ratingResponse.getRating()));
                        mBinding.ratingText.setText(ratingResponse.getRating_message());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // A reply without a body is handled as an expired session.
                    openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(Call<UserRattingResponse> call, Throwable t) {
                try {
                    Toast.makeText(ViewUserDetailsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    // call api for either want to user connect in group chat or in one to one
    private void callApiForSendInvitation(Integer id, String status, String uid, ArrayList<String> imagePaths, String role, String firstName, String mode) {
        // Sends WINK or REJECT for the given id and role. Only reply code 2 opens a linked screen.
        // Any other code with a body restarts the dashboard and closes this screen.
        DialogUtils.showProgressDialog(this);
        mApiInterface.sendInvitation(String.valueOf(id), status, role).enqueue(new Callback<SendInvitationResponse>() {
            @Override
            public void onResponse(Call<SendInvitationResponse> call, Response<SendInvitationResponse> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    SendInvitationResponse userResponse = response.body();
                    if (userResponse.getCode() == 2) {
                        LogUtil.printLog(TAG, "BtaoRoleDonoKe " + role + "myRole" + userResponse.getLink_for());
                        // The one-to-one screen opens only when the role argument is "user" and
                        // the reply's link_for is "USER"; any other combination, including every
                        // group invitation, opens the group screen.
                        if (role.equals("user") && userResponse.getLink_for().equals("USER")) {
                            LogUtil.printLog(TAG, "GoingWhere OnetoOneLink");
                            // Only the first image path is passed, or an empty string when the
                            // list is null or empty.
                            startActivity(new Intent(ViewUserDetailsActivity.this, YouLinkedActivity.class)
                                    .putExtra("otherUserFirebaseId", uid)
                                    .putExtra("otherUserId", id)
                                    .putExtra("otherUserImage", imagePaths != null && !imagePaths.isEmpty() ? imagePaths.get(0) : "")
                                    .putExtra("otherUserName", firstName)
                                    .putExtra("otheruserMode", mode)
                                    .putExtra("entityId", userResponse.getThread_id())
                            );
                        } else {
                            LogUtil.printLog(TAG, "GoingWhere OnetoGroupLink");
                            // The group screen receives the whole image list, the signed-in user's
                            // image from the reply and both roles.
                            startActivity(new Intent(ViewUserDetailsActivity.this, YouLinkedGroupActivity.class)
                                    .putExtra("otherUserFirebaseId", uid)
                                    .putExtra("otherUserId", id)
                                    .putExtra("otherUserImages", imagePaths)
                                    .putExtra("myImage", userResponse.getImgPath())
                                    .putExtra("roleMy", userResponse.getLink_for())
                                    .putExtra("roleOther", role)
                                    .putExtra("otheruserMode", mode)
                                    .putExtra("otherUserName", firstName)
                                    .putExtra("entityId", userResponse.getThread_id())
                            );
                        }
                    } else {
                        // NEW_TASK with CLEAR_TASK empties the back stack, so the dashboard
                        // becomes the only screen left.
                        startActivity(new Intent(ViewUserDetailsActivity.this, DashBoardActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        finish();
                    }
                } else {
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // As in the other calls, a reply without a body is handled as an expired
                    // session.
                    openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(Call<SendInvitationResponse> call, Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Toast.makeText(ViewUserDetailsActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /*method used to display the list of ratings in a bottom sheet*/
    public void showRattingList() {
        // Shows rattingDataArrayList in a newly built, styled sheet. The adapter also receives the
        // signed-in user's discrete mode along with the list.
        mBottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        View sheetView = getLayoutInflater().inflate(R.layout.dialog_ratting_list, null, false);
        sheetView.setBackgroundResource(R.drawable.dialog_background);
        mBottomSheetDialog.setContentView(sheetView);
        View skipButton = sheetView.findViewById(R.id.skip_button);
        skipButton.setOnClickListener(view -> {
            mBottomSheetDialog.dismiss();
        });
        RecyclerView rvUser = (RecyclerView) sheetView.findViewById(R.id.rvUser);
        RattingListAdapter rattingListAdapter = new RattingListAdapter(this, rattingDataArrayList, GlobalData.userData.getData().getDiscreteMode());
        rvUser.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvUser.setAdapter(rattingListAdapter);
        mBottomSheetDialog.show();
    }


    /*timer task that moves the image slider to the next image, wrapping to the first*/
    private class SliderTimer extends TimerTask {

        /**
         * Each tick posts to the UI thread and moves the pager one page forward, wrapping at the
         * last page: with 3 images it goes 0, 1, 2, 0. An empty mImgList gives a limit of -1, so
         * the pager is set to 0.
         */
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mBinding.viewPager.getCurrentItem() < mImgList.size() - 1) {
                        mBinding.viewPager.setCurrentItem(mBinding.viewPager.getCurrentItem() + 1);
                    } else {
                        mBinding.viewPager.setCurrentItem(0);
                    }
                }
            });
        }

    }

}
