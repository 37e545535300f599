/*
 * Multi-select editor for the user's drink purposes: seven toggle options, saved to the server
 * when the user taps done. setDefaultForList adopts the "interestIn" string list from the
 * launching intent as the live selection and highlights the options it contains. Each option tap
 * adds or removes that label and swaps the view's style. Done turns the labels into text/plain
 * request parts and, if the network is available, callApiForupdate sends them with
 * updateUserDrinkPurposes. A response with a body finishes with RESULT_OK. A response without one
 * leads to the session-expired alert, and a call failure shows a toast and keeps the screen open.
 */
package com.evrilor.winkndrink.ui.profilee.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityEditInterestPreferencesBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditInterestPreferencesActivity extends MyBaseActivity implements View.OnClickListener {

    private ActivityEditInterestPreferencesBinding mBinding;
    /**
     * Selected purpose labels in the order they were added. Membership is tested by string
     * equality with the localized labels. The empty list made in onCreate is replaced by the
     * intent's list in setDefaultForList.
     */
    private ArrayList<String> mDrink_purposeList;
    private AppPreferences mAppPreferences;
    private ApiInterface mApiInterface;
    /**
     * Request parts built from mDrink_purposeList, rebuilt from scratch on each done tap and then
     * passed to the update call.
     */
    ArrayList<RequestBody> mDrink_purposeListReq;
    public final String TAG = EditInterestPreferencesActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_interest_preferences);
        mAppPreferences = new AppPreferences(this);
        mDrink_purposeList = new ArrayList<>();
        mDrink_purposeListReq = new ArrayList<>();
        // Retrofit service built from the shared client for this activity. All saving goes through
        // its updateUserDrinkPurposes call.
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        mBinding.backarrow.setOnClickListener(this);
        mBinding.done.setOnClickListener(this);
        mBinding.drinkBuddy.setOnClickListener(this);
        mBinding.dating.setOnClickListener(this);
        mBinding.dinnerBuddy.setOnClickListener(this);
        mBinding.relationship.setOnClickListener(this);
        mBinding.networking.setOnClickListener(this);
        mBinding.somethingCasual.setOnClickListener(this);
        mBinding.justLooking.setOnClickListener(this);
        // Runs after the empty list above is created and replaces it. The list from the intent
        // then becomes the one every toggle edits.
        setDefaultForList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backarrow: {
                onBackPressed();
                break;
            }
            // Toggle pattern shared by all seven option cases. If the label is present, it is
            // removed and the view gets the unselected style; otherwise it is added and gets the
            // selected style. For example, starting from [drink buddy] and tapping dating gives
            // [drink buddy, dating], then tapping drink buddy gives [dating]. Because add only
            // happens when the label is absent, taps never create duplicates.
            case R.id.drink_buddy: {
                if (mDrink_purposeList.contains(getString(R.string.drink_buddy))) {
                    mDrink_purposeList.remove(getString(R.string.drink_buddy));
                    mBinding.drinkBuddy.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                    mBinding.drinkBuddy.setTextColor(getResources().getColor(R.color.appthemeColor));
                } else {
                    mDrink_purposeList.add(getString(R.string.drink_buddy));
                    mBinding.drinkBuddy.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.drinkBuddy.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            }
            case R.id.dating: {
                if (mDrink_purposeList.contains(getString(R.string.dating))) {
                    mDrink_purposeList.remove(getString(R.string.dating));
                    mBinding.dating.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                    mBinding.dating.setTextColor(getResources().getColor(R.color.appthemeColor));
                } else {
                    mDrink_purposeList.add(getString(R.string.dating));
                    mBinding.dating.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.dating.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            }
            case R.id.dinner_buddy: {
                if (mDrink_purposeList.contains(getString(R.string.dinner_buddy))) {
                    mDrink_purposeList.remove(getString(R.string.dinner_buddy));
                    mBinding.dinnerBuddy.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                    mBinding.dinnerBuddy.setTextColor(getResources().getColor(R.color.appthemeColor));
                } else {
                    mDrink_purposeList.add(getString(R.string.dinner_buddy));
                    mBinding.dinnerBuddy.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.dinnerBuddy.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            }
            case R.id.relationship: {
                if (mDrink_purposeList.contains(getString(R.string.relationship))) {
                    mDrink_purposeList.remove(getString(R.string.relationship));
                    mBinding.relationship.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                    mBinding.relationship.setTextColor(getResources().getColor(R.color.appthemeColor));
                } else {
                    mDrink_purposeList.add(getString(R.string.relationship));
                    mBinding.relationship.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.relationship.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            }
            case R.id.networking: {
                if (mDrink_purposeList.contains(getString(R.string.networking))) {
                    mDrink_purposeList.remove(getString(R.string.networking));
                    mBinding.networking.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                    mBinding.networking.setTextColor(getResources().getColor(R.color.appthemeColor));
                } else {
                    mDrink_purposeList.add(getString(R.string.networking));
                    mBinding.networking.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.networking.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            }
            case R.id.something_casual: {
                if (mDrink_purposeList.contains(getString(R.string.something_casual))) {
                    mDrink_purposeList.remove(getString(R.string.something_casual));
                    mBinding.somethingCasual.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                    mBinding.somethingCasual.setTextColor(getResources().getColor(R.color.appthemeColor));
                } else {
                    mDrink_purposeList.add(getString(R.string.something_casual));
                    mBinding.somethingCasual.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.somethingCasual.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            }
            case R.id.just_looking: {
                if (mDrink_purposeList.contains(getString(R.string.just_looking))) {
                    mDrink_purposeList.remove(getString(R.string.just_looking));
                    mBinding.justLooking.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                    mBinding.justLooking.setTextColor(getResources().getColor(R.color.appthemeColor));
                } else {
                    mDrink_purposeList.add(getString(R.string.just_looking));
                    mBinding.justLooking.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.justLooking.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            }
            case R.id.done: {
                {
                    // rebuild the request parts so a repeated tap does not send duplicates
                    mDrink_purposeListReq.clear();
                    // With nothing selected the parts list stays empty, and the update is still
                    // sent with no parts.
                    if (mDrink_purposeList != null && mDrink_purposeList.size() > 0) {
                        for (String purpose : mDrink_purposeList) {
                            // One text/plain part per label, in list order. Labels from the intent
                            // that match no option are sent as well.
                            mDrink_purposeListReq.add(createFromString(purpose));
                        }
                    }
                    // When offline, only the alert dialog is shown. No progress dialog appears and
                    // no request is made, so the user can tap done again later.
                    if (PermissionUtils.isInternetAvailable(EditInterestPreferencesActivity.this))
                        callApiForupdate();
                    else
                        DialogUtils.dialogWithOk(EditInterestPreferencesActivity.this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
                break;
            }
        }
    }

    /**
     * Shows the progress dialog and enqueues the update asynchronously. Each callback path
     * dismisses the dialog before doing anything else visible. The call sends the current contents
     * of mDrink_purposeListReq, so that list must be filled before this method runs.
     */
    private void callApiForupdate() {
        DialogUtils.showProgressDialog(EditInterestPreferencesActivity.this);
        mApiInterface.updateUserDrinkPurposes(mDrink_purposeListReq).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call
                    , Response<BaseResponse> response) {
                // A non-null body is the only success test. The activity returns RESULT_OK with an
                // intent that has no extras, so the caller receives no copy of the saved list.
                if (response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    DialogUtils.dismissProgressDialog();
                    Intent intent = new Intent();
                    EditInterestPreferencesActivity.this.setResult(RESULT_OK, intent);
                    EditInterestPreferencesActivity.this.finish();
                } else {

                    // The dismiss is wrapped so that an exception from it cannot stop the
                    // session-expired alert below from opening.
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {

                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // Wrapped separately so that an exception while showing the toast still lets
                    // the stack trace below be printed.
                    Toast.makeText(EditInterestPreferencesActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                t.printStackTrace();
            }
        });
    }

    /**
     * Clears every sign-in trace in this order: Facebook login, Firebase auth, the static sign-up
     * token, stored preferences, and WebView cookies. It then opens the first sign-up screen and
     * closes this one. Navigation and finish are each wrapped so that one throwing does not block
     * the other.
     */
    private void logoutAllSession() {
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();
        SignUpActivityFirst.sToken = null;
        mAppPreferences.clear();
        CookieManager.getInstance().removeAllCookie();
        try {
            startActivity(new Intent(EditInterestPreferencesActivity.this, SignUpActivityFirst.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        DialogUtils.dismissProgressDialog();
        try {
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps one label as a plain-text request body. For example, the dating label becomes a body
     * of that same text with media type text/plain.
     */
    public RequestBody createFromString(String str) {
        final MediaType MEDIA_TYPE = MediaType.parse("text/plain");
        return RequestBody.create(MEDIA_TYPE, str);
    }

    /**
     * Highlights each label in the incoming list that equals one of the seven option labels.
     * Labels that match nothing stay in the list, so they are kept and sent on done, but no view
     * shows them.
     */
    private void setDefaultForList() {
        Intent intent = getIntent();
        // The extra's list object is used directly as the selection, so later toggles edit this
        // same list.
        mDrink_purposeList = intent.getStringArrayListExtra("interestIn");
        for (int i = 0; i < mDrink_purposeList.size(); i++) {

            if (mDrink_purposeList.get(i).equals(getString(R.string.drink_buddy))) {

                mBinding.drinkBuddy.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.drinkBuddy.setTextColor(getResources().getColor(R.color.white));
            } else if (mDrink_purposeList.get(i).equals(getString(R.string.dating))) {

                mBinding.dating.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.dating.setTextColor(getResources().getColor(R.color.white));
            } else if (mDrink_purposeList.get(i).equals(getString(R.string.dinner_buddy))) {

                mBinding.dinnerBuddy.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.dinnerBuddy.setTextColor(getResources().getColor(R.color.white));

            } else if (mDrink_purposeList.get(i).equals(getString(R.string.relationship))) {

                mBinding.relationship.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.relationship.setTextColor(getResources().getColor(R.color.white));

            } else if (mDrink_purposeList.get(i).equals(getString(R.string.networking))) {

                mBinding.networking.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.networking.setTextColor(getResources().getColor(R.color.white));

            } else if (mDrink_purposeList.get(i).equals(getString(R.string.something_casual))) {

                mBinding.somethingCasual.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.somethingCasual.setTextColor(getResources().getColor(R.color.white));

            } else if (mDrink_purposeList.get(i).equals(getString(R.string.just_looking))) {

                mBinding.justLooking.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.justLooking.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }
}
