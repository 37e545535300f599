/*
 * Hosts a prepaid-drinks screen with two tabs, current and history, that share one fragment class.
 * Each time the activity resumes it checks connectivity and reloads the drink lists; the response
 * is cached in mData, and the tab recorded in mShowHistory is rebuilt from it, so coming back
 * keeps the chosen tab. Tab clicks rebuild the fragment from the cached data without a new
 * request, passing either the upcoming and own-drinks lists or the history list through fragment
 * arguments. A response without a body is handled as an expired session.
 */
package com.evrilor.winkndrink.ui.Prepaid;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import co.weldania.core.session.ChatSDK;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityPrepaidDrinksBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.Prepaid.fragment.CurrentPreDrinkFragment;
import com.evrilor.winkndrink.ui.Prepaid.model.PreDrinkBoth;
import com.evrilor.winkndrink.ui.Prepaid.model.PreDrinkResponseModel;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.PermissionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrepaidDrinksActivity extends MyBaseActivity {
    public final String TAG = PrepaidDrinksActivity.class.getSimpleName();
    private ActivityPrepaidDrinksBinding mBinding;
    private ApiInterface mApiInterface;
    /**
     * Holds the last successful response; it is null until the first one arrives, and tab clicks
     * before that hand the fragment an empty arguments bundle.
     */
    private PreDrinkBoth mData;
    /**
     * The selected tab, false for current and true for history; it survives reloads so
     * setUpStartingView reopens the same tab.
     */
    private boolean mShowHistory;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_prepaid_drinks);
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);

        // Current tab: type 1 selects the upcoming and own-drinks lists, and view1 underlines the
        // active tab while view3 is hidden.
        mBinding.current.setOnClickListener(view -> {
            mShowHistory = false;
            changeFragment(new CurrentPreDrinkFragment(), mData, 1);
            mBinding.current.setTextColor(getResources().getColor(R.color.purple));
            mBinding.history.setTextColor(getResources().getColor(R.color.fctext));
            mBinding.view1.setVisibility(View.VISIBLE);
            mBinding.view3.setVisibility(View.GONE);
        });
        // History tab: type 2 selects the history list and swaps the colours and underline views.
        mBinding.history.setOnClickListener(view -> {
            mShowHistory = true;
            changeFragment(new CurrentPreDrinkFragment(), mData, 2);
            mBinding.current.setTextColor(getResources().getColor(R.color.fctext));
            mBinding.history.setTextColor(getResources().getColor(R.color.purple));
            mBinding.view1.setVisibility(View.GONE);
            mBinding.view3.setVisibility(View.VISIBLE);
        });

        mBinding.btnClose.setOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the first one after onCreate, so the lists are
        // fetched again whenever the user returns to this screen.
        if (PermissionUtils.isInternetAvailable(this)) {
            callApiForGettingList();
        } else
            DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
    }

    private void callApiForGettingList() {
        DialogUtils.showProgressDialog(this);
        Call<PreDrinkResponseModel> call = mApiInterface.getPreDrinkList();
        call.enqueue(new Callback<PreDrinkResponseModel>() {
            @Override
            public void onResponse(Call<PreDrinkResponseModel> call, Response<PreDrinkResponseModel> response) {
                try {
                    // A null body, for example from a non-2xx response, is handled as an expired
                    // session rather than shown as status text.
                    if (response.body() != null) {
                        PreDrinkResponseModel mResponse = response.body();
                        mData = mResponse.getData();
                        // setUpStartingView dismisses the dialog after the fragment is swapped.
                        setUpStartingView(mData);
                    } else {
                        // Dismissal has its own try so the logout prompt still opens if dismissing
                        // throws.
                        try {
                            DialogUtils.dismissProgressDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        openAlertLogout(getString(R.string.sessionExpired));
                    }
                } catch (Exception e) {
                    DialogUtils.dismissProgressDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PreDrinkResponseModel> call, Throwable t) {
                t.printStackTrace();
                DialogUtils.dismissProgressDialog();
                try {
                    Toast.makeText(PrepaidDrinksActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void logoutAllSession() {
        DialogUtils.dismissProgressDialog();
        if (ChatSDK.auth() != null) {
            ChatSDK.auth().logout();
        }
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();
        mAppPreferences.clear();
        Intent loginIntent = new Intent(this, SignUpActivityFirst.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(loginIntent);
        finish();
    }

    /**
     * Applies the same tab state as the click handlers, choosing type 2 and the history colours
     * when mShowHistory is true, for example after the user left the screen on the history tab.
     */
    private void setUpStartingView(PreDrinkBoth data) {
        changeFragment(new CurrentPreDrinkFragment(), data, mShowHistory ? 2 : 1);
        mBinding.current.setTextColor(getResources().getColor(mShowHistory ? R.color.fctext : R.color.purple));
        mBinding.history.setTextColor(getResources().getColor(mShowHistory ? R.color.purple : R.color.fctext));
        mBinding.view1.setVisibility(mShowHistory ? View.GONE : View.VISIBLE);
        mBinding.view3.setVisibility(mShowHistory ? View.VISIBLE : View.GONE);
        DialogUtils.dismissProgressDialog();
    }


    /**
     * Type 1 puts the upcoming list under ac_array and own drinks under ac_array_my, with
     * is_history false; type 2 puts history under ac_array, with is_history true. With null data
     * or any other type the bundle stays empty, so the fragment gets no lists and no is_history
     * key.
     */
    private void changeFragment(Fragment replaceFragment, PreDrinkBoth data, int type) {
        Bundle b = new Bundle();
        if (type == 1) {
            b = new Bundle();
            if (data != null) {
                b.putParcelableArrayList("ac_array", data.getUpcoming());
                b.putParcelableArrayList("ac_array_my", data.getMydrinks());
                b.putBoolean("is_history", false);
            }
        } else if (type == 2) {
            b = new Bundle();
            if (data != null) {
                b.putParcelableArrayList("ac_array", data.getHistory());
                b.putBoolean("is_history", true);
            }
        }
        // Arguments are set before the transaction, while the fragment is still unattached, as
        // setArguments requires.
        replaceFragment.setArguments(b);
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction ft = manager.beginTransaction();
        ft.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_from_right);
        // replace removes the fragment currently in frameLayoutScreen, so every tab switch or
        // reload installs a fresh instance instead of updating the old one.
        ft.replace(R.id.frameLayoutScreen, replaceFragment);
        // commit is asynchronous; the new fragment is attached on a later pass of the main thread.
        ft.commit();
    }
}
