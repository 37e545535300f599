/*
 * Shows a paged list of drink spots around the location stored in preferences, fetched from the
 * restaurants API with a distance and sort filter that is saved between visits. onCreate restores
 * the filter, wires the filter screen (request code 100) and calls initDrinkSpotList. That method
 * sets up the adapter, a scroll listener that requests the next page at the bottom of the scroll
 * view, and the first fetch. getDrinkSpotList sends one page request and resultAction merges the
 * reply; mCurrentPage, mIsLoading and mIsLastPage are shared by the scroll listener, the fetch and
 * the filter result. While the screen is in front, an inexact repeating alarm broadcasts to
 * LocationReceiverBroadcast about once a minute, and it is cancelled in onPause.
 */
package com.evrilor.winkndrink.ui.drink_tomorrow.activity;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.weldania.core.session.ChatSDK;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityDrinkTomorrowLocationBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.DrinkSpotDetailActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.FilterActivityForResturant;
import com.evrilor.winkndrink.ui.groups_drinks.adapter.DrinkSpotListAdapter;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantsRequestModel;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantsResponseModel;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.LocationReceiverBroadcast;
import com.evrilor.winkndrink.util.LogUtil;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class DrinkTomorrowLocationActivity extends MyBaseActivity {
    public final String TAG = DrinkTomorrowLocationActivity.class.getSimpleName();
    private ActivityDrinkTomorrowLocationBinding mBinding;
    private DrinkSpotListAdapter mAdapter;
    private ApiInterface mApiInterface;
    /**
     * Next page to request, counting from 1; it is reset to 1 when the filter changes and advanced
     * by resultAction after each page that carries data.
     */
    private int mCurrentPage = 1;
    /**
     * mIsLoading stops overlapping scroll-triggered fetches; mIsLastPage stops further fetches
     * once a short page has arrived.
     */
    private boolean mIsLastPage = false, mIsLoading = false;
    /**
     * mGrpname and mCurrentPhotoPath are only passed on unchanged to the detail screen.
     */
    private String mSortBy = "Nearby", mGrpname = "", mCurrentPhotoPath = "", mFrom = "";
    /**
     * Search radius sent with every request and shown with an "mi" suffix, e.g. 1.2 shows as
     * "1.2mi".
     */
    private float mDistanceFilter;
    private AppPreferences mAppPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_drink_tomorrow_location);
        mBinding.backarrow.setOnClickListener(v -> onBackPressed());
        mAppPreferences = new AppPreferences(this);
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        mSortBy = mAppPreferences.getString("sortByForResturant");
        mDistanceFilter = mAppPreferences.getFloat("distance_filter_for_resturant");

        // A stored distance of 0 is replaced by 1.2, so the first request never asks for a zero
        // radius.
        if (mDistanceFilter == 0) {
            mDistanceFilter = 1.2f;
        }
        // An empty stored sort falls back to "Nearby" for both the label and the request.
        if (mSortBy.equals(""))
        {
            mBinding.sortvalue.setText("Nearby");
            mSortBy="Nearby";
        }
        else
        {
            mBinding.sortvalue.setText(mSortBy);
        }
        mBinding.toagevalue.setText(mDistanceFilter+"mi");
        mBinding.filterrela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The filter screen receives the current values; its answer returns to
                // onActivityResult under request code 100.
                Intent intent=new Intent(DrinkTomorrowLocationActivity.this,FilterActivityForResturant.class);
                intent.putExtra("mFrom","GroupLocation");
                intent.putExtra("distancefilter",mDistanceFilter);
                intent.putExtra("sortBy",mSortBy);
                startActivityForResult(intent,100);
            }
        });
        mBinding.drinkSpotListRecycler.setHasFixedSize(true);
        Intent intent = getIntent();
        if (intent != null) {
            mFrom = intent.getStringExtra("mFrom");
            // Group name and image are read only when coming from the group-name screen; otherwise
            // both stay empty strings.
            if (mFrom.equals("AddGroupNameForDrinkTomorrowActivity")) {
                mGrpname = intent.getStringExtra("groupName");
                mCurrentPhotoPath = intent.getStringExtra("groupImage");
            }
        }
        initDrinkSpotList();
    }

    private void initDrinkSpotList()
    {
        try
        {
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            mBinding.drinkSpotListRecycler.setLayoutManager(mLayoutManager);
            mAdapter = new DrinkSpotListAdapter(this);
            mBinding.drinkSpotListRecycler.setAdapter(mAdapter);
            // Loads the next page once the scroll view reaches its bottom
            mBinding.scrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    // diff is the pixel gap between the bottom of the scroll view's last child and
                    // the bottom of the visible area. For example, a child bottom of 2400, a
                    // height of 1800 and scrollY 600 give 0, so the end has been reached.
                    View view = mBinding.scrollView.getChildAt(mBinding.scrollView.getChildCount() - 1);
                    int diff = (view.getBottom() - (mBinding.scrollView.getHeight() + mBinding.scrollView.getScrollY()));

                    // Only an exact 0 triggers a load, and only when no request is in flight and
                    // more pages may exist.
                    if (diff == 0 && !mIsLoading) {
                        if (!mIsLastPage) {
                            // The flag is set before the 200 ms delay so that scroll events
                            // arriving during the wait don't queue extra fetches.
                            mIsLoading = true;
                            new Handler().postDelayed(() -> {
                                if (PermissionUtils.isInternetAvailable(DrinkTomorrowLocationActivity.this)) {
                                    getDrinkSpotList(mCurrentPage);
                                } else {
                                    // Cleared on the offline path so that a later scroll can try
                                    // again.
                                    mIsLoading = false;
                                    DialogUtils.dialogWithOk(DrinkTomorrowLocationActivity.this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                                }
                            }, 200);
                        }
                    }
                }
            });

            mAdapter.setOnItemClickListener((view, model) ->
            {
                Intent intent;
                intent = new Intent(DrinkTomorrowLocationActivity.this, DrinkSpotDetailActivity.class);
                String Id = "";
                // YELP entries are identified by their Yelp id; every other type uses its numeric
                // id turned into a string.
                if (model.getType().equals("YELP")) {
                    Id = model.getYelpId();
                } else {
                    Id = String.valueOf(model.getId());
                }

                intent.putExtra("mFrom", "DrinkTomorrowContactsActivity");
                intent.putExtra("resID", Id);
                intent.putExtra("resType", model.getType());
                intent.putExtra("groupName",mGrpname);
                intent.putExtra("groupImage",mCurrentPhotoPath);
                startActivity(intent);

            });


            // Initial load of page 1; when offline, only the alert is shown and nothing is fetched
            // until the user scrolls or changes the filter.
            if (PermissionUtils.isInternetAvailable(DrinkTomorrowLocationActivity.this)) {
                getDrinkSpotList(mCurrentPage);
            } else {
                DialogUtils.dialogWithOk(DrinkTomorrowLocationActivity.this, getString(R.string.network_check), getString(R.string.title_internet_alert));
            }
        } catch (Exception ex) {
            Timber.e(ex);
        }
    }

    private void getDrinkSpotList(int page_number)
    {
        // Also set here because the initial load and the filter reload call this directly, and the
        // scroll listener must wait for their reply.
        mIsLoading = true;
        DialogUtils.showProgressDialog(DrinkTomorrowLocationActivity.this);
        RestaurantsRequestModel mRestaurantsRequestModel = new RestaurantsRequestModel();

        // With no stored latitude, getLocation is called and the preferences are read again right
        // after, so the request carries whatever value is stored at that moment.
        if (mAppPreferences.getString("latitude").equals(""))
        {
            LogUtil.printLog(TAG, " Location is empty");

            getLocation();
            mRestaurantsRequestModel.setLatitude(mAppPreferences.getString("latitude"));
            mRestaurantsRequestModel.setLongitude(mAppPreferences.getString("longitude"));

        } else {
            mRestaurantsRequestModel.setLatitude(mAppPreferences.getString("latitude"));
            mRestaurantsRequestModel.setLongitude(mAppPreferences.getString("longitude"));
        }
        mRestaurantsRequestModel.setDistance(mDistanceFilter);
        mRestaurantsRequestModel.setPage_number(String.valueOf(page_number));
        // Twenty records per page, matching the "fewer than 20" last-page test in resultAction.
        mRestaurantsRequestModel.setRecord_per_page(20);
        mRestaurantsRequestModel.setSort_by(mSortBy);
        mApiInterface.getRestaurantsList(mRestaurantsRequestModel).enqueue(new Callback<RestaurantsResponseModel>() {
            @Override
            public void onResponse(Call<RestaurantsResponseModel> call, Response<RestaurantsResponseModel> response) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Retrofit leaves the body null for non-2xx replies, so any failed HTTP status is
                // handled here as an expired session.
                if (response.body() != null) {
                    RestaurantsResponseModel mResponse = response.body();

                    if (mResponse != null) {
                        resultAction(mResponse);
                    } else {
                        openAlertLogout(getString(R.string.sessionExpired));
                    }
                } else {
                    openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(Call<RestaurantsResponseModel> call, Throwable t) {
                // Reset on network failure so that the next scroll to the bottom can retry the
                // same page.
                mIsLoading = false;
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Toast.makeText(DrinkTomorrowLocationActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Signs out of chat, Facebook and Firebase, wipes all preferences, then opens the sign-up
     * screen with FLAG_ACTIVITY_CLEAR_TOP and finishes this activity.
     */
    private void logoutAllSession() {
        DialogUtils.dismissProgressDialog();
        if (ChatSDK.auth() != null) {
            ChatSDK.auth().logout();
        }
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();
        mAppPreferences.clear();
        startActivity(new Intent(DrinkTomorrowLocationActivity.this, SignUpActivityFirst.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    private void resultAction(RestaurantsResponseModel mResponse)
    {
        DialogUtils.dismissProgressDialog();
        mIsLoading = false;
        // Page 1 replaces the list, which covers both the first load and a reload after a filter
        // change; later pages append.
        if (mCurrentPage == 1)
            mAdapter.clear();
        if (mResponse != null)
        {
            if (mResponse.getData()!= null) {
                mAdapter.addItems(mResponse.getData());
                // A short page means no more data. For example, 20 items lead to a request for the
                // next page, while 13 items stop paging; a final page of exactly 20 costs one more
                // request that comes back short.
                if (mResponse.getData().size() < 20) {
                    mIsLastPage = true;
                }

                // Advanced only when data is present, so a reply with null data leaves the same
                // page to be requested again.
                mCurrentPage++;
            }
        }
        // The empty-state text is shown whenever the adapter holds no items after the merge.
        if(mAdapter != null && mAdapter.getItemCount() !=0) {
            mBinding.tvError.setVisibility(View.GONE);
        }else {
            mBinding.tvError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result)
    {
        super.onActivityResult(requestCode, resultCode, result);
        if (requestCode == 100)
        {
            if (resultCode == Activity.RESULT_OK)
            {

                if(PermissionUtils.isInternetAvailable(DrinkTomorrowLocationActivity.this))
                {
                    if (result != null) {
                        // A new filter restarts paging from page 1 and allows scrolling fetches
                        // again.
                        mCurrentPage = 1;
                        mIsLastPage = false;

                        // Falls back to 0.0 if the extra is missing; unlike onCreate, no 1.2
                        // default is applied here.
                        mDistanceFilter = result.getFloatExtra("distancefilter", 0.0f);
                        mSortBy = result.getStringExtra("sortBy");

                        // Saved so the next onCreate restores the same sort and distance.
                        mAppPreferences.putString("sortByForResturant", mSortBy);
                        mAppPreferences.putFloat("distance_filter_for_resturant", mDistanceFilter);
                        mBinding.sortvalue.setText(mSortBy);
                        mBinding.toagevalue.setText(mDistanceFilter+"mi");


                        if (mAdapter != null) {
                            mAdapter.clear();
                        }
                    }
                    // Runs even when result is null, and then requests mCurrentPage with the
                    // unchanged filter.
                    getDrinkSpotList(mCurrentPage);
                }
                else
                {
                    DialogUtils.dialogWithOk(DrinkTomorrowLocationActivity.this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The location alarm runs only while the screen is in front: it is started here and
        // cancelled in onPause.
        locationStart();
        LogUtil.printLog(TAG, "Sttus Service Start");
    }

    @Override
    protected void onPause() {
        super.onPause();
        locationStop();
        LogUtil.printLog(TAG, "Sttus  Service Closed");
    }

    private void locationStart() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(System.currentTimeMillis());
        DashBoardActivity.sAlarmManager = (AlarmManager) this.getSystemService(Context.ALARM_SERVICE);
        // The same request code 0 and FLAG_UPDATE_CURRENT are used each time, so the PendingIntent
        // matches the one that locationStop cancels.
        DashBoardActivity.sPendingIntent = PendingIntent.getBroadcast(this, 0, new Intent(this, LocationReceiverBroadcast.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // First firing is now and the interval is 1000 × 60 = 60,000 ms; being inexact, the system
        // may shift or batch the firings.
        DashBoardActivity.sAlarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), 1000 * 60, DashBoardActivity.sPendingIntent);
    }

    public void locationStop() {
        // Relies on the static fields set by locationStart; onResume always runs before onPause,
        // so they are filled by the time this is called.
        DashBoardActivity.sAlarmManager.cancel(DashBoardActivity.sPendingIntent);
    }
}
