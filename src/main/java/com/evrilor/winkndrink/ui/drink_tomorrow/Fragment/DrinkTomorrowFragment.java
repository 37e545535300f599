/*
 * Shows a searchable list of other users on the drink-tomorrow screen, loaded from the server with
 * filters kept in AppPreferences. onCreateView reads the saved distance, age, active-status, mode
 * and group filters, fills the labels, sets up the RecyclerView and sends the first request. The
 * filter button opens FilterForDrinkTomorrow with request code 100. onActivityResult takes the
 * chosen filters back, saves them under the same preference keys and repeats the request, so the
 * list and the stored filters stay in step. Text typed in the search box goes to the adapter's
 * filter, and that adapter exists only after a response with data arrives.
 */
package com.evrilor.winkndrink.ui.drink_tomorrow.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.weldania.core.session.ChatSDK;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.FragmentDrinkTomorrowBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseFragment;
import com.evrilor.winkndrink.ui.dashboard.fragment.DrinkTomorrowTabFragment;
import com.evrilor.winkndrink.ui.drink_tomorrow.activity.FilterForDrinkTomorrow;
import com.evrilor.winkndrink.ui.drink_tomorrow.adapter.WinkerListAdapter;
import com.evrilor.winkndrink.ui.home.model.OtherUserListResponse;
import com.evrilor.winkndrink.ui.home.model.WinkedUserListRequest;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.PermissionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DrinkTomorrowFragment extends MyBaseFragment implements TextWatcher {
    public final String TAG = DrinkTomorrowFragment.class.getSimpleName();
    private FragmentDrinkTomorrowBinding mBinding;
    /**
     * Set in onAttach, which runs before onCreateView, so the API client and the preferences built
     * there get a non-null context.
     */
    private Context mContext;
    private Activity mActivity;
    private ApiInterface mApiInterface;
    private WinkerListAdapter mWinkerListAdapter;
    private int mPageNo = 1;
    /**
     * These defaults are replaced in onCreateView by the values stored in preferences.
     */
    private String mAgeGroup = "";
    private float mDistanceFilter;
    private int mMode_filter = 0, mGroup_filter = 0;
    private String mActiveStatus = "Now";
    private AppPreferences mAppPreferences;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_drink_tomorrow, container, false);
        mBinding = FragmentDrinkTomorrowBinding.bind(rootView);
        mApiInterface = ApiClient.getClient(mContext).create(ApiInterface.class);
        mAppPreferences = new AppPreferences(mContext);
        // These keys are written back in onActivityResult, so reading them here brings the last
        // chosen filters back when the view is created again.
        mDistanceFilter = mAppPreferences.getFloat("distance_filter_forDrinkLanding");
        mAgeGroup = mAppPreferences.getString("age_groupforDrinkLanding");
        mActiveStatus = mAppPreferences.getString("activestatusforDrinkLanding");
        mMode_filter = mAppPreferences.getInt("modefilterforDrinkLanding");
        mGroup_filter = mAppPreferences.getInt("groupfilterforDrinkLanding");
        // The float is printed as is with "mi" added, so a stored 5 shows as 5.0mi.
        mBinding.toagevalue.setText(mDistanceFilter + "mi");
        mBinding.edtSearchtext.addTextChangedListener(this);
        mBinding.edtSearchtext.setImeOptions(EditorInfo.IME_ACTION_DONE);
        mBinding.imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged, which resets the adapter filter and hides
                // this cross.
                mBinding.edtSearchtext.setText("");
            }
        });
        // Only 0 shows Off; any other group value shows On.
        if (mGroup_filter == 0) {
            mBinding.groupvalue.setText("Off");
        } else {
            mBinding.groupvalue.setText("On");

        }
        setWinkerList();
        mBinding.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FilterForDrinkTomorrow.class);
                intent.putExtra("distancefilter", mDistanceFilter);
                intent.putExtra("agegroup", mAgeGroup);
                intent.putExtra("activestatus", mActiveStatus);
                intent.putExtra("modefilter", mMode_filter);
                intent.putExtra("groupfilter", mGroup_filter);
                // onActivityResult reads the filters back only for request code 100.
                startActivityForResult(intent, 100);
            }
        });
        return rootView;
    }

    private void setWinkerList() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // The layout manager is set before the request, so the adapter attached in the callback
        // can be laid out at once.
        mBinding.winkerListRecycler.setLayoutManager(layoutManager);
        setRequestForOtherUserList();
    }

    /**
     * Builds the request from the current filter fields plus the stored latitude and longitude.
     * Without a network it shows an alert and leaves the list as it was.
     */
    private void setRequestForOtherUserList() {
        final WinkedUserListRequest winkedUserListRequest = new WinkedUserListRequest();
        winkedUserListRequest.setLatitude(mAppPreferences.getString("latitude"));
        winkedUserListRequest.setLongitude(mAppPreferences.getString("longitude"));
        winkedUserListRequest.setAgeFilter(mAgeGroup);
        winkedUserListRequest.setDistanceFilter(mDistanceFilter);
        winkedUserListRequest.setActiveFilter(mActiveStatus);
        winkedUserListRequest.setModeFilter(mMode_filter);
        winkedUserListRequest.setShowGroup(mGroup_filter);
        if (PermissionUtils.isInternetAvailable(mContext)) {
            // The callback dismisses this dialog on each of its paths: body, no body and failure.
            DialogUtils.showProgressDialog(mContext);
            callApiForUsersForGroupList(winkedUserListRequest);
        } else {
            DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
        }
    }

    private void callApiForUsersForGroupList(WinkedUserListRequest winkedUserListRequest) {
        mApiInterface.getDrinkTommorrowUserListDetail(winkedUserListRequest).enqueue(new Callback<OtherUserListResponse>() {
            @Override
            public void onResponse(Call<OtherUserListResponse> call, Response<OtherUserListResponse> response) {
                // A response with no body is handled as an expired session, and the logout alert
                // is shown through the host, which is cast to MyBaseActivity.
                if (response.body() != null) {
                    OtherUserListResponse otherUserListResponse = response.body();
                    // The server's drink-tomorrow preference is copied into a static field on
                    // DrinkTomorrowTabFragment, where code outside this fragment can read it.
                    DrinkTomorrowTabFragment.sDrinkTomorrowPre = otherUserListResponse.getDrinkTomorrowPreference();//drink tomorrow preference kept in a static field
                    // A new adapter replaces the old one on each load, so the search box filters
                    // the newest list. When data is null, the previous adapter stays in place.
                    if (otherUserListResponse.getData() != null) {
                        mWinkerListAdapter = new WinkerListAdapter(mContext, otherUserListResponse.getData());
                        mBinding.winkerListRecycler.setAdapter(mWinkerListAdapter);
                    }
                    DialogUtils.dismissProgressDialog();
                } else {
                    DialogUtils.dismissProgressDialog();
                    ((MyBaseActivity) mContext).openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(Call<OtherUserListResponse> call, Throwable t) {
                t.printStackTrace();
                DialogUtils.dismissProgressDialog();
                // Any exception from showing the toast is caught and printed, so the failure path
                // ends without throwing.
                try {
                    Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // The cast requires the context passed here to be an Activity.
        mActivity = (Activity) context;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Only a confirmed result that carries data changes the filters. A cancelled result leaves
        // the list and the preferences as they were.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // Missing extras fall back to 0 for numbers and null for strings, and those values
                // are saved as they are.
                mDistanceFilter = data.getFloatExtra("distancefilter", 0);
                mAgeGroup = data.getStringExtra("agegroup");
                mMode_filter = data.getIntExtra("modefilter", 0);
                mGroup_filter = data.getIntExtra("groupfilter", 0);
                mActiveStatus = data.getStringExtra("activestatus");
                mAppPreferences.putFloat("distance_filter_forDrinkLanding", mDistanceFilter);
                mAppPreferences.putString("age_groupforDrinkLanding", mAgeGroup);
                mAppPreferences.putInt("modefilterforDrinkLanding", mMode_filter);
                mAppPreferences.putInt("groupfilterforDrinkLanding", mGroup_filter);
                mAppPreferences.putString("activestatusforDrinkLanding", mActiveStatus);
                mBinding.toagevalue.setText(mDistanceFilter + "mi");
                if (mGroup_filter == 0) {
                    mBinding.groupvalue.setText("Off");
                } else {
                    mBinding.groupvalue.setText("On");
                }
                // The request is sent again with the new filters. It replaces the adapter, so any
                // search text stays in the box but is not applied to the new list.
                setRequestForOtherUserList();
            }
        }
    }

    /**
     * Signs out of the chat SDK (only if its auth is non-null), Facebook login and Firebase, and
     * clears all preferences. It then opens sign-up and finishes the host activity, so pressing
     * back does not return here.
     */
    private void logoutAllSession() {
        DialogUtils.dismissProgressDialog();
        //Chat sdk logout
        if (ChatSDK.auth() != null) {
            ChatSDK.auth().logout();
        }
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();
        mAppPreferences.clear();
        startActivity(new Intent(mContext, SignUpActivityFirst.class));
        mActivity.finish();
    }

    /**
     * TextWatcher requires this method, but all the work is done in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // With text in the box, the adapter filters by it; an empty box sends a single space
        // instead of an empty string.
        if (mBinding.edtSearchtext.getText() != null) {
            // Before the first response there is no adapter, so typing then does not change the
            // list.
            if (mWinkerListAdapter != null) {
                if (mBinding.edtSearchtext.getText().length() > 0) {
                    mWinkerListAdapter.getFilter().filter(s);
                } else {
                    mWinkerListAdapter.getFilter().filter(" ");
                }
            }
        }
        // The cross shows only when the text is non-blank after trimming, so spaces alone keep it
        // hidden.
        if (mBinding.edtSearchtext.getText() != null && !mBinding.edtSearchtext.getText().toString().trim().isEmpty()) {
            mBinding.imgCross.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgCross.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }


}
