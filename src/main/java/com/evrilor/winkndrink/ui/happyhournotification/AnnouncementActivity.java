/*
 * Shows the server's announcements as a paged list, twenty at a time, and lets the user open them.
 * onCreate reads the "mFrom" origin tag and builds the list, which loads page 1. The scroll
 * listener asks for later pages through getannouncementList. resultAction appends each page, moves
 * mCurrentPage on, marks the last page, and stores the total count in preferences and the title.
 * Tapping an unread item first marks it read on the server, lowering the stored counts, and then
 * opens the restaurant if it has one. A response with no body is treated as an expired session.
 */
package com.evrilor.winkndrink.ui.happyhournotification;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.weldania.core.session.ChatSDK;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityHappyHourNotificationBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.DrinkSpotDetailActivity;
import com.evrilor.winkndrink.ui.happyhournotification.adapter.HappyHourNotificationListAdapter;
import com.evrilor.winkndrink.ui.happyhournotification.model.NotificationData;
import com.evrilor.winkndrink.ui.happyhournotification.model.NotificationResponse;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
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

import timber.log.Timber;

public class AnnouncementActivity extends MyBaseActivity  {
    public final String TAG = AnnouncementActivity.class.getSimpleName();
    private ActivityHappyHourNotificationBinding mBinding;
    private ApiInterface mApiInterface;
    // Pagination
    private boolean mIsLoading = false;
    /**
     * Next page to ask for. When it is 1, resultAction clears the adapter so a reload replaces the
     * list instead of adding to it.
     */
    private int mCurrentPage = 1;
    /**
     * Set once a page comes back with fewer than 20 rows.
     */
    private boolean mIsLastPage = false;
    private HappyHourNotificationListAdapter mAdapter;
    private AppPreferences mAppPreferences;
    /**
     * Origin tag from the launching intent. It is null if the extra is absent, which onBackPressed
     * handles because it calls equals on the constants.
     */
    private String mFrom = "";
    /**
     * Total announcement count from the server. It is lowered by one for each item marked read and
     * mirrored to the "ANNOUNCEMENT_TOTAL_COUNT" preference.
     */
    int count=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_happy_hour_notification);
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        mAppPreferences = new AppPreferences(this);
        Intent intent = getIntent();
        if (intent != null) {
            mFrom = intent.getStringExtra("mFrom");
        }
        mBinding.backArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        sethappyHourNotificationList();
    }

    @Override
    public void onBackPressed() {
        // When the screen was opened with one of these two tags, back goes to the dashboard with
        // the same tag and finishes, instead of returning to whatever is below.
        if ("HAPPY_HOUR".equals(mFrom) || "ADMIN_ANNOUNCEMENT".equals(mFrom)) {
            startActivity(new Intent(this, DashBoardActivity.class).putExtra("mFrom", mFrom));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each call creates a fresh adapter and adds another scroll listener to the same RecyclerView,
     * then loads whatever mCurrentPage holds.
     */
    private void sethappyHourNotificationList() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mBinding.notificationlistrecycler.setLayoutManager(mLayoutManager);
        mAdapter = new HappyHourNotificationListAdapter(AnnouncementActivity.this);
        mBinding.notificationlistrecycler.setAdapter(mAdapter);
        mBinding.notificationlistrecycler.addOnScrollListener(new PaginationScrollListener(mLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // The flag is set before the delay so the listener does not queue repeat loads
                // during the 200 ms wait. resultAction or a failed load clears it.
                mIsLoading = true;
                if (!mIsLastPage) {
                    // The runnable reads mCurrentPage when it runs, after the 200 ms wait, not
                    // when the scroll happened.
                    new Handler().postDelayed(() -> {
                        if (PermissionUtils.isInternetAvailable(AnnouncementActivity.this))
                            getannouncementList(mCurrentPage);
                        else {
                            // Clearing the flag when offline lets a later scroll try again.
                            mIsLoading = false;
                            DialogUtils.dialogWithOk(AnnouncementActivity.this, getString(R.string.network_check), getString(R.string.title_internet_alert));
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
        // The first load uses the same connectivity check as scroll loads.
        if (PermissionUtils.isInternetAvailable(this))
            getannouncementList(mCurrentPage);
        else
            DialogUtils.dialogWithOk(AnnouncementActivity.this, getString(R.string.network_check), getString(R.string.title_internet_alert));
    }

    // API for Announcement LIST
    private void getannouncementList(int mCurrentPage) {
        // The device time zone is sent with the request.
        String timezone = AppUtils.getTimeZone();
        LogUtil.printLog(TAG, "time zone  : " + timezone);
        DialogUtils.showProgressDialog(AnnouncementActivity.this);
        // The page size of 20 must match the "fewer than 20" last-page test in resultAction.
        Call<NotificationResponse> mCallAction = mApiInterface.getAnnouncementList(mCurrentPage, 20,"" + timezone);
        mCallAction.enqueue(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(@NonNull Call<NotificationResponse> call, @NonNull Response<NotificationResponse> response) {
                try {
                    // A missing body is taken as an expired session, and the user is asked to log
                    // out instead of seeing the list.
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
                    DialogUtils.dismissProgressDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<NotificationResponse> call, @NonNull Throwable t) {
                // Reset so a later scroll can retry the page that failed.
                mIsLoading = false;
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Toast.makeText(AnnouncementActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Signs out of the chat SDK (when its auth is present), Facebook and Firebase, and clears all
     * stored preferences. It then opens the first sign-up screen with CLEAR_TOP and finishes this
     * activity.
     */
    private void logoutAllSession() {
        DialogUtils.dismissProgressDialog();
        if (ChatSDK.auth() != null) {
            ChatSDK.auth().logout();
        }
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();
        mAppPreferences.clear();
        Intent signupScreen = new Intent(AnnouncementActivity.this, SignUpActivityFirst.class);
        signupScreen.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(signupScreen);
        finish();
    }

    //REsult Of HappyHour Notification List
    private void resultAction(NotificationResponse response) {
        mIsLoading = false;
        // Page 1 always starts from an empty adapter.
        if (mCurrentPage == 1) {
            mAdapter.clear();
        }
        if (response != null) {
            if (response.getData() != null && response.getData().size() > 0) {
                mAdapter.addItems(response.getData());
                // A page with fewer than the 20 requested rows is taken as the last one, and no
                // further scroll loads follow.
                if (response.getData().size() < 20) {
                    mIsLastPage = true;
                }
                // Only a non-empty page moves the counter. With 45 announcements: page 1 returns
                // 20 and the counter goes to 2, page 2 returns 20 and it goes to 3, page 3 returns
                // 5, which sets mIsLastPage, and the counter ends at 4.
                mCurrentPage = mCurrentPage + 1;
                if (response.getData().size() > 0 ) {
                    // Uses the server's total, not the number loaded so far, so the title can read
                    // "Announcements (45)" after the first page.
                    count = response.getCount();
                    mAppPreferences.putInt("ANNOUNCEMENT_TOTAL_COUNT", count);
                    mBinding.title.setText("Announcements" + " " +  "(" + count + ")");
                }
            } else {
                // An empty page shows the server's message. The page counter stays put.
                Toast.makeText(this, "" + response.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        if (mAdapter != null) {
            // The listener is set again after every page. An unread item goes to the server first,
            // and that call opens the restaurant. A read item with a non-zero restaurant id opens
            // the detail screen directly. A read item without a restaurant does nothing.
            mAdapter.setOnclicklistener(new HappyHourNotificationListAdapter.OnClickListener() {
                @Override
                public void onClick(NotificationData notification) {
                    if (notification.getIsRead() == 0) {
                        sendNotificationStatusToServer(notification);
                    } else {
                        if (notification.getRestaurantId() != 0) {
                            Intent intent = new Intent(AnnouncementActivity.this, DrinkSpotDetailActivity.class);
                            intent.putExtra("mFrom", "Notification");
                            intent.putExtra("resID", String.valueOf(notification.getRestaurantId()));
                            intent.putExtra("resType", "WEB");
                            startActivity(intent);
                        }
                    }
                }
            });
        }
            DialogUtils.dismissProgressDialog();
        // The empty-state text shows whenever the adapter holds no rows, including after a failed
        // first load.
        if (mAdapter != null && mAdapter.getItemCount() > 0) {
            mBinding.tvError.setVisibility(View.GONE);
        } else {
            mBinding.tvError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Non-cancelable dialog showing the notification's full title and message. Closing it for an
     * item still unread resets to page 1 and rebuilds the whole list.
     */
    private void showDialogForCompleteMessge(NotificationData notificationData) {
        Dialog dialog = new Dialog(AnnouncementActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.custom_layout);

        ImageView close = dialog.findViewById(R.id.crossbutton);
        TextView tv_title = dialog.findViewById(R.id.notification_title);
        TextView tv_message = dialog.findViewById(R.id.notifiocation_body);

        tv_title.setText(notificationData.getTitle());
        tv_message.setText(notificationData.getMessage());

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (notificationData.getIsRead() == 0) {
                    mCurrentPage=1;
                    sethappyHourNotificationList();
                }
            }
        });
        dialog.show();
    }

    //API for Read Notification Api
    private void sendNotificationStatusToServer(NotificationData notification) {
        // The progress dialog is dismissed on every path below: success, missing body, exception
        // or failure.
        DialogUtils.showProgressDialog(this);
        Call<BaseResponse> callChangeStatus = mApiInterface.updateNotificationStatus(notification.getId());
        callChangeStatus.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                try {
                    if (response.body() != null) {
                        BaseResponse ApiResonse = response.body();
                        LogUtil.printLog(TAG, "ApiResonse " + ApiResonse.getMessage());
                        DialogUtils.dismissProgressDialog();
                        // The adapter updates the item locally. The list is not reloaded.
                        mAdapter.refreshLayout(notification);
                        //updating notification count and Pref Value
                        count--;
                        mAppPreferences.putInt("ANNOUNCEMENT_TOTAL_COUNT", count);
                        mBinding.title.setText("Announcements" + " " +  "(" + count + ")");
                        if (notification.getRestaurantId() != 0) {
                            // A notification with a restaurant counts as happy hour. The stored
                            // counter goes down by one but never below zero: 3 becomes 2, and 0
                            // stays 0.
                            int happyHourCount = mAppPreferences.getInt("happyhourcount");
                            if (happyHourCount > 0) {
                                happyHourCount = happyHourCount - 1;
                            }
                            mAppPreferences.putInt("happyhourcount", happyHourCount);

                                Intent intent = new Intent(AnnouncementActivity.this, DrinkSpotDetailActivity.class);
                                intent.putExtra("mFrom", "Notification");
                                intent.putExtra("resID", String.valueOf(notification.getRestaurantId()));
                                intent.putExtra("resType", "WEB");
                                startActivity(intent);
                        } else {
                            // A notification without a restaurant counts as an admin announcement,
                            // with the same floor at zero.
                            int adminCount = mAppPreferences.getInt("admincount");
                            if (adminCount > 0) {
                                adminCount = adminCount - 1;
                            }
                            mAppPreferences.putInt("admincount", adminCount);
                        }
                    } else {
                        // As with the list call, a missing body is treated as an expired session.
                        DialogUtils.dismissProgressDialog();
                        openAlertLogout(getString(R.string.sessionExpired));
                    }
                } catch (Exception e) {
                    DialogUtils.dismissProgressDialog();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // A failed call leaves the item unread and every count unchanged. The user sees
                // the error text as a toast.
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Toast.makeText(AnnouncementActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Timber.e(t);
            }
        });
    }
}
