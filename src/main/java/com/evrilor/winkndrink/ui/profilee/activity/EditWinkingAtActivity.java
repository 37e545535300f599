/*
 * Lets the user choose which gender options they are winking at, starting from a list passed in
 * the launching intent, and saves that choice to the server. onCreate loads the intent list
 * through setDefaultForList, which highlights the matching chips, and each chip tap then adds or
 * removes its label in mLookingForInterestList and restyles the chip. Tapping done turns the list
 * into text/plain request parts and, when online, sends them with updateWinkingAt. A response with
 * a body returns RESULT_OK and finishes the screen, while one without a body leads to the
 * session-expired logout prompt.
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
import com.evrilor.winkndrink.databinding.ActivityEditWinkingAtBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class EditWinkingAtActivity extends MyBaseActivity implements View.OnClickListener {
    /**
     * Selected option labels, compared and sent as the localized text from the string resources.
     * The list created in onCreate is replaced by the intent's list in setDefaultForList, so that
     * list is the one tapping edits and done sends.
     */
    public ArrayList<String> mLookingForInterestList;
    public final String TAG = EditWinkingAtActivity.class.getSimpleName();
    private ApiInterface mApiInterface;
    private ActivityEditWinkingAtBinding mBinding;
    /**
     * Multipart values built from mLookingForInterestList on each done tap. The list is rebuilt
     * from scratch each time, so its order follows the selection list.
     */
    ArrayList<RequestBody> mLookingForInterestListReq;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setDefaultForList runs, because that method styles the
        // bound chip views.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_winking_at);
        mLookingForInterestList = new ArrayList<>();
        mLookingForInterestListReq = new ArrayList();
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        // Precondition: the launching intent must carry a "winkingAt" string list extra, since
        // setDefaultForList iterates the returned list directly.
        setDefaultForList();

        mBinding.male.setOnClickListener(this);
        mBinding.female.setOnClickListener(this);
        mBinding.cancel.setOnClickListener(this);
        mBinding.done.setOnClickListener(this);
        mBinding.lgbtq.setOnClickListener(this);
        mBinding.nonBinary.setOnClickListener(this);
        mBinding.bigender.setOnClickListener(this);
        mBinding.cisgenderMan.setOnClickListener(this);
        mBinding.cisgenderWomen.setOnClickListener(this);
        mBinding.demiboy.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each option case toggles its label. If the label is present it is removed and the chip
        // gets the circle_textviewwithborderun background with theme-colored text. Otherwise it is
        // added and the chip gets the circle_textviewwithborder background with white text. For
        // example, if the male label came in the intent, one tap removes it and a second tap
        // appends it again at the end of the list.
        switch (view.getId()) {
            case R.id.male:
                // contains and remove use String.equals, so a match needs the exact text getString
                // returns for the current locale. remove drops only the first equal entry.
                if (mLookingForInterestList.contains(getString(R.string.male))) {
                    mLookingForInterestList.remove(getString(R.string.male));
                    mBinding.male.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                    mBinding.male.setTextColor(getResources().getColor(R.color.appthemeColor));
                } else {
                    mLookingForInterestList.add(getString(R.string.male));
                    mBinding.male.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.male.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            case R.id.female:
                if (mLookingForInterestList.contains(getString(R.string.female))) {
                    mLookingForInterestList.remove(getString(R.string.female));
                    mBinding.female.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                    mBinding.female.setTextColor(getResources().getColor(R.color.appthemeColor));
                } else {
                    mLookingForInterestList.add(getString(R.string.female));
                    mBinding.female.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.female.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            case R.id.lgbtq:
                if (mLookingForInterestList.contains(getString(R.string.lgbtq))) {
                    mLookingForInterestList.remove(getString(R.string.lgbtq));
                    mBinding.lgbtq.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                    mBinding.lgbtq.setTextColor(getResources().getColor(R.color.appthemeColor));
                } else {
                    mLookingForInterestList.add(getString(R.string.lgbtq));
                    mBinding.lgbtq.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.lgbtq.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            case R.id.non_binary:
                if (mLookingForInterestList.contains(getString(R.string.non_binary))) {
                    mLookingForInterestList.remove(getString(R.string.non_binary));
                    mBinding.nonBinary.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                    mBinding.nonBinary.setTextColor(getResources().getColor(R.color.appthemeColor));
                } else {
                    mLookingForInterestList.add(getString(R.string.non_binary));
                    mBinding.nonBinary.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.nonBinary.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            case R.id.bigender:
                if (mLookingForInterestList.contains(getString(R.string.bigender))) {
                    mLookingForInterestList.remove(getString(R.string.bigender));
                    mBinding.bigender.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                    mBinding.bigender.setTextColor(getResources().getColor(R.color.appthemeColor));
                } else {
                    mLookingForInterestList.add(getString(R.string.bigender));
                    mBinding.bigender.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.bigender.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            case R.id.cisgender_man:
                if (mLookingForInterestList.contains(getString(R.string.cisgender_man))) {
                    mLookingForInterestList.remove(getString(R.string.cisgender_man));
                    mBinding.cisgenderMan.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                    mBinding.cisgenderMan.setTextColor(getResources().getColor(R.color.appthemeColor));
                } else {
                    mLookingForInterestList.add(getString(R.string.cisgender_man));
                    mBinding.cisgenderMan.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.cisgenderMan.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            case R.id.cisgender_women:
                if (mLookingForInterestList.contains(getString(R.string.cisgender_women))) {
                    mLookingForInterestList.remove(getString(R.string.cisgender_women));
                    mBinding.cisgenderWomen.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                    mBinding.cisgenderWomen.setTextColor(getResources().getColor(R.color.appthemeColor));
                } else {
                    mLookingForInterestList.add(getString(R.string.cisgender_women));
                    mBinding.cisgenderWomen.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.cisgenderWomen.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            case R.id.demiboy:
                if (mLookingForInterestList.contains(getString(R.string.demiboy))) {
                    mLookingForInterestList.remove(getString(R.string.demiboy));
                    mBinding.demiboy.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                    mBinding.demiboy.setTextColor(getResources().getColor(R.color.appthemeColor));
                } else {
                    mLookingForInterestList.add(getString(R.string.demiboy));
                    mBinding.demiboy.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.demiboy.setTextColor(getResources().getColor(R.color.white));
                }
                break;

            case R.id.done:
                // Rebuild the request parts from the current selection
                mLookingForInterestListReq.clear();
                // An empty selection leaves the parts list empty, and the update is still sent
                // with no values.
                if (mLookingForInterestList != null && mLookingForInterestList.size() > 0) {
                    for (String lookingForInterestlist : mLookingForInterestList) {
                        mLookingForInterestListReq.add(createFromString(lookingForInterestlist));
                    }
                }
                // Without a connection only the alert is shown. The parts stay built, so a later
                // done tap rebuilds them and tries again.
                if (PermissionUtils.isInternetAvailable(this)) {
                    callApiForupdate();
                } else {
                    DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
                break;
            case R.id.cancel:
                onBackPressed();
                break;
            default:
                break;

        }
    }

    /**
     * Only marks selected chips; chips whose label is absent keep the style they have in the
     * layout. Each entry is tested against the options in turn and styles at most one chip. A
     * label matching none of them stays in the list unhighlighted and is still sent when done is
     * tapped.
     */
    private void setDefaultForList() {
        mLookingForInterestList = getIntent().getStringArrayListExtra("winkingAt");
        for (String data : mLookingForInterestList) {
            if (data.equals(getString(R.string.male))) {
                mBinding.male.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.male.setTextColor(getResources().getColor(R.color.white));
            } else if (data.equals(getString(R.string.female))) {
                mBinding.female.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.female.setTextColor(getResources().getColor(R.color.white));
            } else if (data.equals(getString(R.string.lgbtq))) {
                mBinding.lgbtq.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.lgbtq.setTextColor(getResources().getColor(R.color.white));
            } else if (data.equals(getString(R.string.non_binary))) {
                mBinding.nonBinary.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.nonBinary.setTextColor(getResources().getColor(R.color.white));
            } else if (data.equals(getString(R.string.bigender))) {
                mBinding.bigender.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.bigender.setTextColor(getResources().getColor(R.color.white));
            } else if (data.equals(getString(R.string.cisgender_man))) {
                mBinding.cisgenderMan.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.cisgenderMan.setTextColor(getResources().getColor(R.color.white));
            } else if (data.equals(getString(R.string.cisgender_women))) {
                mBinding.cisgenderWomen.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.cisgenderWomen.setTextColor(getResources().getColor(R.color.white));
            } else if (data.equals(getString(R.string.demiboy))) {
                mBinding.demiboy.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.demiboy.setTextColor(getResources().getColor(R.color.white));
            }
        }
    }


    /**
     * Wraps one label as a text/plain part for the multipart update. With no charset in the media
     * type, OkHttp encodes the string as UTF-8.
     */
    public RequestBody createFromString(String data) {
        return RequestBody.create(MediaType.parse("text/plain"), data);
    }

    /**
     * The progress dialog is shown before the call is queued, and each callback path below
     * dismisses it before doing anything else.
     */
    private void callApiForupdate() {
        DialogUtils.showProgressDialog(this);
        mApiInterface.updateWinkingAt(mLookingForInterestListReq).enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Retrofit leaves the body null for non-2xx responses as well as for empty ones,
                // so every such response is treated as an expired session here, whatever its
                // status code.
                if (response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    DialogUtils.dismissProgressDialog();
                    // The result carries no extras. RESULT_OK only tells the calling screen that
                    // the update succeeded.
                    Intent data = new Intent();
                    setResult(RESULT_OK, data);
                    finish();
                } else {
                    // Dismissal is wrapped so that an exception from it cannot stop the
                    // session-expired prompt below from showing.
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                    openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Toast creation is guarded separately, so a failure there still lets the stack
                // trace below be printed.
                try {
                    Toast.makeText(EditWinkingAtActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Ends every sign-in in order: the Facebook session, the Firebase user, the static token on
     * SignUpActivityFirst, stored preferences and WebView cookies. Only then does it open the
     * sign-up screen and close this one. Because the clearing comes first, the sign-up screen
     * starts without the old token or preferences.
     */
    private void logoutAllSession() {
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();
        SignUpActivityFirst.sToken = null;
        // mAppPreferences is inherited from MyBaseActivity. Clearing it removes whatever session
        // data the app keeps there along with everything else.
        mAppPreferences.clear();
        CookieManager.getInstance().removeAllCookie();

        // Starting the sign-up screen is guarded, so a failure to launch it still lets the dialog
        // be dismissed and this activity finish.
        try {
            Intent intent = new Intent(this, SignUpActivityFirst.class);
            startActivity(intent);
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
}
