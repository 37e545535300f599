/*
 * Shows the user's notifications in a paged list and sends a tapped notification to another
 * screen. onCreate wires the back button and calls setNotificationData, which builds the
 * RecyclerView, attaches a pagination scroll listener and requests page 1 when the device is
 * online. Each page request goes through getNotificationData, whose Retrofit callback passes a
 * non-null body to resultAction. resultAction appends the rows, advances the page counter, sets
 * the click routing and toggles the empty-state text. The fields mIsLoading, mIsLastPage and
 * mCurrentPage are shared between the scroll listener and the callbacks, and they decide whether
 * another page is requested.
 */
package com.evrilor.winkndrink.ui.notification.service;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityNotificationBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.Prepaid.CurrentPreDrinkDetailActivity;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.DrinkSpotDetailActivity;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.LogUtil;
import com.evrilor.winkndrink.util.PaginationScrollListener;
import com.evrilor.winkndrink.util.PermissionUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends MyBaseActivity {
    ActivityNotificationBinding mBinding;
    private ApiInterface mApiInterface;
    private AppPreferences mAppPreferences;
    AllNotificationListAdapter mAdapter;

    /**
     * This is shared paging state. mIsLoading is set when scrolling triggers a load, and it is
     * cleared in resultAction, in onFailure or when the device is offline. mIsLastPage stops
     * further scroll loads after a short page arrives. mCurrentPage is the next page number to
     * request, and it starts at 1.
     */
    private boolean mIsLoading = false;
    private boolean mIsLastPage = false;
    private int mCurrentPage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_notification);

        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        mAppPreferences = new AppPreferences(this);

        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // This call needs mBinding to be set already, because setNotificationData uses its views.
        setNotificationData();
    }

    /**
     * Requests one page of 20 notifications and shows a progress dialog, which every outcome path
     * dismisses. The parameter shadows the field, so the page number passed in by the caller is
     * the one sent.
     */
    private void getNotificationData(int mCurrentPage) {

        LogUtil.printLog("DEV_TAG", "time zone  : " + AppUtils.getTimeZone());
        DialogUtils.showProgressDialog(this);
        // The page size 20 must match the 20 in the last-page check in resultAction. If they
        // differ, paging stops too early or never stops.
        Call<AllNotificationResponse> notificationCall = mApiInterface.getAllNotification(mCurrentPage, 20);
        notificationCall.enqueue(new Callback<AllNotificationResponse>() {
            @Override
            public void onResponse(Call<AllNotificationResponse> call, Response<AllNotificationResponse> response) {
                try {
                    // A response without a body is treated as an expired session, so the dialog is
                    // closed and the logout alert is opened. Retrofit leaves the body null for a
                    // non-2xx status, for example.
                    if (response.body() != null) {
                        resultAction(response.body());
                    } else {
                        try {
                            DialogUtils.dismissProgressDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        openAlertLogout(getString(R.string.sessionExpired));
                    }
                } catch (Exception e) {
                    // Any exception thrown while the result is handled, including one from
                    // resultAction, is swallowed after the dialog is closed.
                    DialogUtils.dismissProgressDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<AllNotificationResponse> call, Throwable t) {
                // The flag is reset so isLoading no longer reports a load in progress.
                // mCurrentPage is unchanged, so the next request asks for the same page again.
                mIsLoading = false;
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    private void setNotificationData() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(NotificationActivity.this);
        mBinding.rvNoticaiton.setLayoutManager(mLayoutManager);

        mAdapter = new AllNotificationListAdapter(NotificationActivity.this);
        mBinding.rvNoticaiton.setAdapter(mAdapter);

        mBinding.rvNoticaiton.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {
                mIsLoading = true;

                if (!mIsLastPage) {
                    (new Handler()).postDelayed(() -> {
                        if (PermissionUtils.isInternetAvailable(NotificationActivity.this)) {
                            // mCurrentPage is read when the delayed task runs, so this requests
                            // the page after the last one that resultAction counted.
                            getNotificationData(mCurrentPage);
                        } else {
                            mIsLoading = false;
                            DialogUtils.dialogWithOk(NotificationActivity.this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                        }
                    }, 200);
                }
            }

            @Override
            public boolean isLastPage() {
                return mIsLastPage;
            }

            @Override
            public boolean isLoading() {
                return mIsLoading;
            }
        });

        // When the device is offline, only an alert is shown: the list stays empty and
        // mCurrentPage stays at 1.
        if (PermissionUtils.isInternetAvailable(NotificationActivity.this)) {
            getNotificationData(mCurrentPage);
        } else {
            DialogUtils.dialogWithOk(NotificationActivity.this, getString(R.string.network_check), getString(R.string.title_internet_alert));
        }
    }

    /**
     * Retrofit's Android callbacks run this on the main thread. mCurrentPage still holds the page
     * that was requested, so a result for page 1 clears any earlier rows first. For example, if
     * page 1 returns 20 rows, mCurrentPage becomes 2 and the next scroll requests page 2.
     */
    private void resultAction(AllNotificationResponse response) {
        mIsLoading = false;
        if (mCurrentPage == 1) {
            mAdapter.clear();
        }
        // A missing or empty data list adds nothing and leaves mCurrentPage and mIsLastPage
        // unchanged.
        if (response != null && response.getData() != null && response.getData().size() > 0) {
            mAdapter.addItems(response.getData());
            // A page with fewer than the 20 requested rows ends paging. For example, 15 rows marks
            // the last page and 20 rows keeps it going.
            if (response.getData().size() < 20) {
                mIsLastPage = true;
            }
            mCurrentPage += 1;
        }

        if (mAdapter != null) {
            // The click routing is attached again after every page, and each call replaces the
            // previous listener with an equal one. Rows only exist after a result arrives, so a
            // listener is always set before any row can be tapped.
            mAdapter.setOnclicklistener(new AllNotificationListAdapter.OnClickListener() {
                @Override
                public void onClick(AllNotificationData item) {
                    // DashBoardActivity is the default target and carries an mFrom extra. Branches
                    // that need another screen build a new Intent, and branches that set intent to
                    // null cause no navigation. The type and status comparisons ignore case, and a
                    // null type or status would throw here.
                    Intent intent = null;
                    intent = new Intent(NotificationActivity.this, DashBoardActivity.class);
                    if (item.getType().equalsIgnoreCase("USER_WINK")) {
                        // For example, a USER_WINK with status LINKED opens the dashboard with
                        // mFrom "USER_LINK", and any other status passes "USER_WINK".
                        if (item.getStatus().equalsIgnoreCase("LINKED")) {
                            intent.putExtra("mFrom", "USER_LINK");

                        } else {
                            intent.putExtra("mFrom", item.getType());
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else if (item.getType().equalsIgnoreCase("USER_LINK")) {
                        intent.putExtra("mFrom", item.getType());
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else if (item.getType().equalsIgnoreCase("ADMIN_ANNOUNCEMENT")) {
                        // Announcements and happy hours open the venue detail only when a
                        // restaurant id is present. If the id is null or empty, tapping the row
                        // does nothing.
                        if (item.getRestaurant_id() != null && !item.getRestaurant_id().isEmpty()) {
                            intent = new Intent(NotificationActivity.this, DrinkSpotDetailActivity.class);
                            intent.putExtra("mFrom", NotificationActivity.class.getSimpleName());
                            intent.putExtra("resID", String.valueOf(item.getRestaurant_id()));
                            intent.putExtra("resType", "WEB");
                        } else {
                            intent = null;
                        }
                    } else if (item.getType().equalsIgnoreCase("HAPPY_HOUR")) {
                        if (item.getRestaurant_id() != null && !item.getRestaurant_id().isEmpty()) {
                            intent = new Intent(NotificationActivity.this, DrinkSpotDetailActivity.class);
                            intent.putExtra("mFrom", NotificationActivity.class.getSimpleName());
                            intent.putExtra("resID", item.getRestaurant_id());
                            intent.putExtra("resType", "WEB");
                        } else {
                            intent = null;
                        }
                    } else if (item.getType().equalsIgnoreCase("INVITATION_To_JOIN_DRINK")) {
                        // This branch keeps the dashboard intent and does not add
                        // FLAG_ACTIVITY_CLEAR_TOP.
                        intent.putExtra("mFrom", item.getType());
                    } else if (item.getType().equalsIgnoreCase("INVITATION_To_JOIN_GROUP")) {
                        if (item.getStatus().equalsIgnoreCase("ACCEPTED")) {
                            intent.putExtra("mFrom", "ACCEPTED_GROUP_INVITE");
                        } else {
                            intent.putExtra("mFrom", item.getType());
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else if (item.getType().equalsIgnoreCase("PRE_ORDER_DRINK")) {
                        intent = new Intent(NotificationActivity.this, CurrentPreDrinkDetailActivity.class);
                        intent.putExtra("mFrom", NotificationActivity.class.getSimpleName());
                        // getPre_order_id() is turned into text and parsed as an int. A value that
                        // is not a plain integer throws NumberFormatException out of the click
                        // handler.
                        intent.putExtra("itemId", Integer.parseInt(item.getPre_order_id().toString()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else if (item.getType().equalsIgnoreCase("LOCATION_SHARE_TO_MEET")) {
                        // The chat extras are built with "" + value, so a null name or uid is sent
                        // as the text "null".
                        intent.putExtra("threadId", item.getThread_id());
                        intent.putExtra("chatName", "" + item.getUser_name());
                        intent.putExtra("chatUserFirebaseUid", "" + item.getFirebase_uid());
                        intent.putExtra("mFrom", "ChatMessage");
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    } else if (item.getType().equalsIgnoreCase("RATE_BUDDY")) {
                        // An unrated item passes the meeting details as string extras, and
                        // getMeet_user_id() must not be null because toString is called on it. An
                        // item already marked RATED only shows a dialog and does not navigate.
                        if (!item.getStatus().equalsIgnoreCase("RATED")) {
                            item.getTitle();
                            String userName = item.getUser_name();
                            String userImage = item.getImage();
                            String meetingID = item.getMeet_user_id().toString();
                            String locationID = item.getLocation_id();
                            String notificationMessage = item.getNotification_message();
                            String rateMessage = item.getRating_message();

                            intent.putExtra("RATE_USER_NAME", "" + userName);
                            intent.putExtra("RATE_USER_IMAGE", "" + userImage);
                            intent.putExtra("RATE_USER_MESSAGE", "" + rateMessage);
                            intent.putExtra("RATE_MEETING_ID", "" + meetingID);
                            intent.putExtra("RATE_LOCATION_ID", "" + locationID);
                            // RATE_USER_ID is always the string "0".
                            intent.putExtra("RATE_USER_ID", "" + "" + "0");
                            intent.putExtra("RATE_NOTIFICATION_MESSAGE", "" + notificationMessage);
                            intent.putExtra("mFrom", item.getType());
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        } else {
                            DialogUtils.dialogWithOk(NotificationActivity.this, "You have already rated.", getResources().getString(R.string.app_name));
                            intent = null;
                        }
                    } else {
                        // A notification of any other type is ignored when tapped.
                        intent = null;
                    }
                    if (intent != null) {
                        startActivity(intent);
                        // finish removes this screen after navigation, so going back does not
                        // return to it.
                        finish();
                    }
                }
            });
        }

        // tvError is shown only when the adapter holds no rows, for example when page 1 returns no
        // data.
        DialogUtils.dismissProgressDialog();
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            mBinding.tvError.setVisibility(View.GONE);
        } else {
            mBinding.tvError.setVisibility(View.VISIBLE);
        }
    }
}
