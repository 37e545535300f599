/*
 * Shows a restaurant's working hours as a vertical list. The restaurant id, type and name come
 * from the launching intent; the id and type form one request, and the returned list goes into a
 * new adapter. The progress dialog opened before the call is dismissed after the adapter is set,
 * on a null body, on an exception and on failure. Without a network connection only an alert is
 * shown, and the list stays empty.
 */
package com.evrilor.winkndrink.ui.groups_drinks.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivitySeeAllTimingHoursBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.groups_drinks.adapter.ResturantWorkingHoursListAdapter;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantWorkingHoursDetailsModel;
import com.evrilor.winkndrink.ui.groups_drinks.model.WorkingHoursRequestModel;
import com.evrilor.winkndrink.ui.groups_drinks.model.WorkingHoursResponseModel;
import com.evrilor.winkndrink.ui.review.model.ReviewResponseModel;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeeAllTimingHoursActivity extends MyBaseActivity {

    public final String TAG = SeeAllTimingHoursActivity.class.getSimpleName();
    private ActivitySeeAllTimingHoursBinding mBinding;
    private ApiInterface mApiInterface;
    private ArrayList<ReviewResponseModel> mArrayList;
    /**
     * These defaults are replaced by null when the intent lacks the matching extra, since
     * getStringExtra returns null for a missing key. This is why the name is null-checked before
     * it is used as the title.
     */
    private String mRestType = "";
    private String mResId = "";
    private String mResName = "";
    private ResturantWorkingHoursListAdapter mAdapter;


    /**
     * method called for initialization
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_see_all_timing_hours);
        mArrayList = new ArrayList<>();

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The layout manager is set before the adapter arrives, so the list can lay out as soon as
        // the data is attached.
        mBinding.workinghoursRecycler.setLayoutManager(layoutManager);
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);

        Intent intent = getIntent();
        if (intent != null) {
            mRestType = intent.getStringExtra("restType");
            mResId = intent.getStringExtra("resId");
            mResName = intent.getStringExtra("resName");
        }

        if (mResName != null) {
            mBinding.title.setText(mResName);
        }

        mBinding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The hours are requested once, in onCreate; there is no retry if the network comes back
        // later.
        if (PermissionUtils.isInternetAvailable(this)) {
            setWorkingHoursList();

        } else {
            DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
        }

    }

    /*
     ******************************************************************************************************
     ************************************** API related Operations ****************************************
     ******************************************************************************************************
     */

    /**
     * this method is used to get RestaurantWorking Hours.
     */
    private void setWorkingHoursList() {

        DialogUtils.showProgressDialog(this);
        WorkingHoursRequestModel requestModel = new WorkingHoursRequestModel();
        // The id and type are sent as the strings received, and either may be null when the extra
        // was missing.
        requestModel.setRestaurant_id(mResId);
        requestModel.setRestaurant_type(mRestType);

        mApiInterface.getRestaurantsWorkingHoursList(requestModel).enqueue(new Callback<WorkingHoursResponseModel>() {
            @Override
            public void onResponse(@NonNull Call<WorkingHoursResponseModel> call, @NonNull Response<WorkingHoursResponseModel> response) {
                try {
                    // Retrofit gives a null body for non-2xx responses. In that case the HTTP
                    // reason phrase from response.message() is shown in the toast.
                    if (response.body() != null) {
                        WorkingHoursResponseModel responseModel = response.body();
                        // Any exception thrown while the adapter is built or attached falls into
                        // the catch below, which still dismisses the dialog.
                        setWorkingHoursDetails(responseModel.getData());
                    } else {
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(SeeAllTimingHoursActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    DialogUtils.dismissProgressDialog();
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(@NonNull Call<WorkingHoursResponseModel> call, @NonNull Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    Toast.makeText(SeeAllTimingHoursActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * this method is used to set working hours details of the restaurant.
     */
    private void setWorkingHoursDetails(ArrayList<RestaurantWorkingHoursDetailsModel> arrayList) {

        // Each call builds a new adapter that replaces any earlier one, rather than updating it in
        // place.
        mAdapter = new ResturantWorkingHoursListAdapter(this, arrayList);
        mBinding.workinghoursRecycler.setAdapter(mAdapter);

        // Dismissed only after the adapter is attached, so the progress dialog covers the whole
        // load.
        DialogUtils.dismissProgressDialog();
    }

}
