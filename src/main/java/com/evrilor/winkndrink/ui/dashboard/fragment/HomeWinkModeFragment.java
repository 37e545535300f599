/*
 * Shows other members and groups as a vertical swipe card stack, loaded ten per page from the
 * server using filters kept in AppPreferences, and turns each swipe into an invitation call: up
 * sends WINK, down sends REJECT. Control flows from onAttach, which stores the context, to
 * onCreateView, which reads saved filters and wires buttons, then onViewCreated, which starts
 * setRequestForOtherUserList. That method posts a delayed build of the request for
 * callApiForOtherUserList, which creates the adapter on page 1 or appends through paginate on
 * later pages. Card callbacks track the visible card, fetch its extra photos into a horizontal
 * strip and request the next page. FilterForHomeActivity returns new filters through
 * onActivityResult, which saves them, clears the stack and reloads from page 1.
 */
package com.evrilor.winkndrink.ui.dashboard.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.ui.chat.model.MemberDataChat;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.FragmentHomeWinkModeBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.interfaces.OnItemClickListener;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseFragment;
import com.evrilor.winkndrink.ui.cardstackview.CardStackLayoutManager;
import com.evrilor.winkndrink.ui.cardstackview.CardStackListener;
import com.evrilor.winkndrink.ui.cardstackview.Direction;
import com.evrilor.winkndrink.ui.cardstackview.StackFrom;
import com.evrilor.winkndrink.ui.cardstackview.SwipeableMethod;
import com.evrilor.winkndrink.ui.dashboard.activity.FilterForHomeActivity;
import com.evrilor.winkndrink.ui.home.CardStackAdapter;
import com.evrilor.winkndrink.ui.home.SpotDiffCallback;
import com.evrilor.winkndrink.ui.home.adapter.AllCompleteOtherUserListAdapter;
import com.evrilor.winkndrink.ui.home.model.DataForOtherUser;
import com.evrilor.winkndrink.ui.home.model.OtherUserListResponse;
import com.evrilor.winkndrink.ui.home.model.SendInvitationResponse;
import com.evrilor.winkndrink.ui.home.model.WinkedUserListRequest;
import com.evrilor.winkndrink.ui.profilee.model.UserAdditionalImagesResponse;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.ui.view_user_detail.ViewUserDetailsActivity;
import com.evrilor.winkndrink.ui.view_user_detail.YouLinkedActivity;
import com.evrilor.winkndrink.ui.view_user_detail.YouLinkedGroupActivity;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.LogUtil;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.io.IOException;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeWinkModeFragment extends MyBaseFragment implements CardStackListener {

    public final String TAG = HomeWinkModeFragment.class.getSimpleName();
    /**
     * Static, so the static setNotificationCountView can reach the views; it always holds the
     * binding of the most recently created view.
     */
    private static FragmentHomeWinkModeBinding mBinding;
    private CardStackLayoutManager mManager;
    private CardStackAdapter mAdapter;
    private ApiInterface mApiInterface;
    private ArrayList<String> mAnotherUserList;
    /**
     * Static because setNotificationCountView recreates it from mContext; onCreateView also
     * replaces it with a fresh instance built on mActivity.
     */
    private static AppPreferences mAppPreferences;
    /**
     * Set in onAttach and shared statically; the Retrofit client, dialogs, toasts, broadcasts and
     * the session-expired cast to MyBaseActivity all use it.
     */
    private static Context mContext;
    private Activity mActivity;
    /**
     * mPageno is the next server page to request, starting at 1, and decides in the response
     * handler whether to rebuild the adapter or append to it. mCurrentUserPoistion is the adapter
     * index of the card most recently reported by onCardAppeared.
     */
    private int mPageno = 1, mCurrentUserPoistion = 0;
    private String mAgeGroup = "";
    private float mDistanceFilter;
    /**
     * Time in elapsedRealtime milliseconds of the last accepted filter-button click, used to drop
     * repeated taps.
     */
    private long mLastClickTime = 0;
    /**
     * Group visibility filter sent as showGroup; 1 is the fallback when the filter screen returns
     * no value.
     */
    private int mGroup_filter = 1;
    private String mActiveStatus = "Now";
    /**
     * Drink and food mode filters; 0 shows "Off" in the header, any other value shows "On".
     */
    private int mMode_filter = 0, mMode_filterFood = 0;
    /**
     * Slider position of the active-status filter passed to and from the filter screen; 0 means
     * unset and is derived from mActiveStatus in onCreateView.
     */
    private int mActiveStatusProgress = 0;

    /**
     * Adapter of the horizontal photo strip for the current card, replaced each time a new image
     * list arrives.
     */
    private AllCompleteOtherUserListAdapter mAllCompleteOtherUserListAdapter;

    /**
     * Builds a new strip adapter for the given image paths, shows the strip and the info button,
     * sizes the strip for the number of images, and closes any progress dialog still open. Called
     * from getUserDetailsImages after a non-empty image list arrives.
     */
    public void setMoreImagesForUser(ArrayList<String> otherUserList) {
        mAllCompleteOtherUserListAdapter = new AllCompleteOtherUserListAdapter(mContext, otherUserList);

        /* set recycler view*/
        mBinding.otheruserlistRecycler.setAdapter(mAllCompleteOtherUserListAdapter);
        mBinding.otheruserlistRecycler.setVisibility(View.VISIBLE);
        mBinding.userinfobutton.setVisibility(View.VISIBLE);
        setOtherImagesRrecyclerSize(otherUserList.size());
        // The row-click callback is left empty; only image taps are handled.
        mAllCompleteOtherUserListAdapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onClick(View view, int postion) {
            }

            @Override
            public void onClickImage(int position, String view, ImageView imageView) {
                // Image taps are published as a local broadcast with action "click" and the tapped
                // index under "pos", so any receiver registered for that action can react without
                // a reference to this fragment.
                Intent intent = new Intent("click");
                intent.putExtra("pos", position);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);

                mAllCompleteOtherUserListAdapter.notifyDataSetChanged();

            }
        });
        // Wrapped so that a dialog that was never shown, or a detached window, cannot stop the
        // strip setup.
        try {
            DialogUtils.dismissProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Inflates the layout and binds it, creates the API client and card layout manager, restores
     * saved filters into fields and header labels, and wires the filter and info buttons. The list
     * itself is loaded later from onViewCreated.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_home_wink_mode, container, false);
        mBinding = FragmentHomeWinkModeBinding.bind(rootView);

        //------------- declare class objects here -------------------
        mAppPreferences = new AppPreferences(mActivity);
        // The client is built from mContext, which onAttach has already set because attach always
        // runs before view creation.
        mApiInterface = ApiClient.getClient(mContext).create(ApiInterface.class);
        // The manager reports swipe events back to this fragment through the CardStackListener
        // callbacks further down.
        mManager = new CardStackLayoutManager(mContext, this);
        mAnotherUserList = new ArrayList<>();

        // The photo strip scrolls horizontally, one thumbnail per image path.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false);
        mBinding.otheruserlistRecycler.setLayoutManager(linearLayoutManager);

        // Restores the last filters chosen on the filter screen; onActivityResult writes these
        // same keys.
        mDistanceFilter = mAppPreferences.getFloat("distance_filter");
        mAgeGroup = mAppPreferences.getString("age_group");
        mGroup_filter = mAppPreferences.getInt("groupfilterformeet");
        mActiveStatus = mAppPreferences.getString("activestatusformeet");
        mActiveStatusProgress = mAppPreferences.getInt("activestatusProcess");
        mMode_filter = mAppPreferences.getInt("modefilterformeet");
        mMode_filterFood = mAppPreferences.getInt("modefilterformeetfFood");
        // Distance is shown in miles with the float as is, e.g. 25.0 shows "25.0 mi".
        mBinding.distancevalue.setText(mDistanceFilter + " mi");
        mBinding.fromagevalue.setText(mAgeGroup);
        mBinding.activevalue.setText(mActiveStatus);
        // An empty saved status means no filter was chosen yet, so it falls back to "Now" for both
        // the label and the request.
        if (mActiveStatus.equalsIgnoreCase("")) {
            mActiveStatus = "Now";
            mBinding.activevalue.setText(mActiveStatus);
        } else {
            mBinding.activevalue.setText(mActiveStatus);
        }
        // With no saved slider value, the position is derived from the status text in steps of 10:
        // Now gives 1, lasthour 11, Today 21, week 31, month 41, alltime 51. Example: a saved
        // "Today" with progress 0 becomes 21. Any other text leaves it at 0.
        if (mActiveStatusProgress == 0) {
            if (mActiveStatus.equalsIgnoreCase("Now")) {
                mActiveStatusProgress = 1;
            } else if (mActiveStatus.equalsIgnoreCase("lasthour")) {
                mActiveStatusProgress = 11;
            } else if (mActiveStatus.equalsIgnoreCase("Today")) {
                mActiveStatusProgress = 21;
            } else if (mActiveStatus.equalsIgnoreCase("week")) {
                mActiveStatusProgress = 31;
            } else if (mActiveStatus.equalsIgnoreCase("month")) {
                mActiveStatusProgress = 41;
            } else if (mActiveStatus.equalsIgnoreCase("alltime")) {
                mActiveStatusProgress = 51;
            }
        }
        // Header labels mirror the mode flags: 0 shows "Off", and any other value, such as 1,
        // shows "On".
        if (mMode_filter == 0) {
            mBinding.drinkvalue.setText("Off");
        } else {
            mBinding.drinkvalue.setText("On");
        }
        if (mMode_filterFood == 0)
            mBinding.foodvalue.setText("Off");
        else
            mBinding.foodvalue.setText("On");

        // Opens the filter screen with every current filter as an extra and waits for its result
        // under request code 100.
        mBinding.filterrela.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Drops taps that come within one second of the last accepted one, e.g. a tap at
                // 5000 ms is accepted and one at 5600 ms is ignored, so the filter screen cannot
                // be opened twice.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(mContext, FilterForHomeActivity.class);
                intent.putExtra("mFrom", "WinkMode");
                intent.putExtra("distancefilter", mDistanceFilter);
                intent.putExtra("agegroup", mAgeGroup);
                intent.putExtra("groupfilter", mGroup_filter);
                intent.putExtra("modefilter", mMode_filter);
                intent.putExtra("modefilterFood", mMode_filterFood);
                intent.putExtra("activestatus", mActiveStatus);
                intent.putExtra("activestatusProcess", mActiveStatusProgress);
                // Request code 100 is the only code onActivityResult handles.
                startActivityForResult(intent, 100);

            }
        });
        // Opens the detail screen for the card at mCurrentUserPoistion; nothing happens when no
        // adapter exists yet or the list is empty.
        mBinding.userinfobutton.setOnClickListener(v -> {
            if (mAdapter != null) {
                ArrayList<DataForOtherUser> otherArray = mAdapter.getSpots();
                if (otherArray != null && otherArray.size() > 0) {
                    // The index comes from onCardAppeared, so it follows the card currently on top
                    // rather than the last one swiped.
                    DataForOtherUser otherData = otherArray.get(mCurrentUserPoistion);
                    Intent intent = new Intent(mContext, ViewUserDetailsActivity.class);
                    intent.putExtra("mFrom", "HomeScreen");
                    intent.putExtra("otherUserId", String.valueOf(otherData.getId()));
                    startActivity(intent);
                }
            }
        });


        // Inflate the layout for this fragment
        return rootView;
    }

    /**
     * Starts the first list load once the view exists, since the request handlers write directly
     * to binding views.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mAppPreferences.getString("latitude").equalsIgnoreCase("");

        setRequestForOtherUserList();
    }

    /**
     * Makes sure a location is requested, shows a progress dialog and, one second later, builds a
     * WINK-mode request from the current filters and stored coordinates and sends it. Called on
     * first view, on each tenth swipe for the next page, and after new filters arrive.
     */
    private void setRequestForOtherUserList() {
        // With no stored latitude, the hosting activity is asked to fetch a location; the cast is
        // guarded so a host that is not a MyBaseActivity only logs the error.
        if (mAppPreferences.getString("latitude").equalsIgnoreCase("")) {
            try {
                MyBaseActivity myBaseActivity = (MyBaseActivity) getActivity();
                myBaseActivity.getLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        WinkedUserListRequest winkedUserListRequest = new WinkedUserListRequest();
        LogUtil.printLog("LatitideLongitudeMeet", mAppPreferences.getString("latitude") + mAppPreferences.getString("longitude"));
        if (PermissionUtils.isInternetAvailable(mContext)) {
            // The dialog shown here is dismissed in each branch of callApiForOtherUserList's
            // response and failure handlers.
            DialogUtils.showProgressDialog(mContext);
            if (PermissionUtils.isInternetAvailable(mContext)) {
                // The request fields are read inside the delayed runnable, so latitude and
                // longitude reflect whatever is stored one second after this call, including a
                // location saved during the delay.
                new Handler().postDelayed(() -> {
                    winkedUserListRequest.setLatitude(mAppPreferences.getString("latitude"));
                    winkedUserListRequest.setLongitude(mAppPreferences.getString("longitude"));
                    // The distance filter is sent only when both coordinates are non-empty;
                    // without a position the request carries no distance.
                    if (!mAppPreferences.getString("latitude").equals("") && !mAppPreferences.getString("longitude").equals("")) {
                        winkedUserListRequest.setDistanceFilter(mDistanceFilter);
                    }
                    // Page size is fixed at 10, which is why onCardSwiped asks for the next page
                    // whenever the top position reaches a multiple of 10.
                    winkedUserListRequest.setPageNumber(mPageno); /* if needed  pagination*/
                    winkedUserListRequest.setRecordPerPage(10); /* if needed  pagination*/
                    winkedUserListRequest.setMode("WINK"); /* "LINK"/"WINK" */
                    winkedUserListRequest.setAgeFilter(mAgeGroup);
                    winkedUserListRequest.setActiveFilter(mActiveStatus);
                    winkedUserListRequest.setShowGroup(mGroup_filter);
                    winkedUserListRequest.setModeFilter(mMode_filter);
                    winkedUserListRequest.setModeFilterFood(mMode_filterFood);
                    callApiForOtherUserList(winkedUserListRequest);


                }, 1000);
            }
        } else {
            // Offline, no dialog or request is started; only the network alert appears.
            DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Updates the wink badge from the saved "winkcount": a value above 0, e.g. 3, shows "3", while
     * 0 or less clears and hides it. Static so other screens can refresh it; any failure, such as
     * no view having been created yet, is caught and logged.
     */
    public static void setNotificationCountView() {

        try {
            mAppPreferences = new AppPreferences(mContext);
            int countWinkList = mAppPreferences.getInt("winkcount");
            if (countWinkList > 0) {
                mBinding.countWink.setVisibility(View.VISIBLE);
                mBinding.countWink.setText(String.valueOf(countWinkList));
            } else {
                mBinding.countWink.setText("");
                mBinding.countWink.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     *
     * Method to call web service for otherUsers
     * using retrofit callback
     * */
    private void callApiForOtherUserList(WinkedUserListRequest listRequest) {

        // Sends the list request and decides how the stack changes from the outcome: a parsed body
        // fills or extends the cards, an unparseable body or unreadable error leads to the
        // session-expired logout alert, and a readable error body shows its message.
        mApiInterface.getOtherUserListDetail(listRequest).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                // Stays null if the body cannot be parsed as OtherUserListResponse, which routes
                // to the session-expired branch below.
                OtherUserListResponse otherUserListResponse = null;
                if (response.body() != null) {

                    try {
                        // The body arrives as a raw JsonElement and is converted by hand so a
                        // malformed shape is caught here instead of failing inside Retrofit.
                        otherUserListResponse = new Gson().fromJson(response.body().toString(), OtherUserListResponse.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    if (otherUserListResponse != null) {


                        // Page 1 replaces the whole stack with a new adapter and a fresh layout
                        // setup; later pages append to the existing adapter through paginate.
                        if (mPageno == 1) {
                            if (otherUserListResponse.getData() != null && otherUserListResponse.getData().size() > 0) {
                                mBinding.txtNoMoreMatches.setVisibility(View.GONE);
                                // setupCardStackView needs mAdapter assigned first, because
                                // initialize attaches it to the view and registers its click
                                // listener.
                                mAdapter = new CardStackAdapter(otherUserListResponse.getData(), mContext);
                                setupCardStackView();
                                mBinding.userinfobutton.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.userinfobutton.setVisibility(View.GONE);
                                mBinding.txtNoMoreMatches.setVisibility(View.VISIBLE);
                            }
                            try {
                                DialogUtils.dismissProgressDialog();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {

                            // An empty later page shows the no-more-matches text and hides the
                            // info button but keeps the cards already loaded.
                            if (otherUserListResponse.getData() != null && otherUserListResponse.getData().size() > 0) {
                                mBinding.txtNoMoreMatches.setVisibility(View.GONE);

                                paginate(otherUserListResponse.getData());
                                mBinding.userinfobutton.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.userinfobutton.setVisibility(View.GONE);
                                mBinding.txtNoMoreMatches.setVisibility(View.VISIBLE);
                            }
                            try {
                                DialogUtils.dismissProgressDialog();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // A body that parsed to nothing is treated as an expired session: the
                        // dialog is closed and the host activity is asked to show its logout
                        // alert.
                        try {
                            DialogUtils.dismissProgressDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        try {
                            MyBaseActivity myBaseActivity = (MyBaseActivity) mContext;
                            myBaseActivity.openAlertLogout(getString(R.string.sessionExpired));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // On an HTTP error the error body is parsed into the same response type so its
                    // message can be shown.
                    if (response.errorBody() != null) {
                        try {
                            otherUserListResponse = new Gson().fromJson(response.errorBody().string(), OtherUserListResponse.class);
                        } catch (JsonSyntaxException | IOException e) {
                            e.printStackTrace();
                        }
                        if (otherUserListResponse != null) {
                            // The dialog is shown only while the fragment is still attached, since
                            // the response can arrive after the user has left.
                            if (isAdded() && getActivity() != null) {
                                DialogUtils.dialogWithOk(getActivity(), otherUserListResponse.getMessage(), getResources().getString(R.string.app_name));

                            }
                        } else {
                            try {
                                MyBaseActivity myBaseActivity = (MyBaseActivity) mContext;
                                myBaseActivity.openAlertLogout(getString(R.string.sessionExpired));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            MyBaseActivity myBaseActivity = (MyBaseActivity) mContext;
                            myBaseActivity.openAlertLogout(getString(R.string.sessionExpired));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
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
                    Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This line is outside a try block and touches the static binding directly.
                mBinding.userinfobutton.setVisibility(View.GONE);
            }
        });

    }

    private void setupButton() {
    }

    /**
     * Runs only after the page-1 response has created mAdapter.
     */
    private void setupCardStackView() {
        initialize();
    }

    /**
     * Configures the card stack to move vertically only, with three cards visible and a swipe
     * counted after 30% of travel, then attaches the adapter and sizes the view. Vertical
     * directions line up with onCardSwiped, which only acts on "Top" and "Bottom".
     */
    private void initialize() {
        // Each card behind the top one is offset by 8 and scaled by 0.95, with a 20 degree maximum
        // tilt while dragging.
        mManager.setStackFrom(StackFrom.None);
        mManager.setVisibleCount(3);
        mManager.setTranslationInterval(8.0f);
        mManager.setScaleInterval(0.95f);
        mManager.setSwipeThreshold(0.3f);
        mManager.setMaxDegree(20.0f);
        mManager.setDirections(Direction.VERTICAL);
        mManager.setCanScrollHorizontal(false);
        mManager.setCanScrollVertical(true);
        // Swipes can come from the user's finger or be triggered from code.
        mManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        mManager.setOverlayInterpolator(new LinearInterpolator());
        // mManager is reused across reloads, since onCreateView creates it once and each page-1
        // response calls this again with a new adapter.
        mBinding.cardstackView.setLayoutManager(mManager);
        mBinding.cardstackView.setAdapter(mAdapter);
        mBinding.cardstackView.setItemAnimator(new DefaultItemAnimator());
        int topCardHeightTotal = mAppPreferences.getInt("totlaValueHeight");
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int heightStack = displayMetrics.heightPixels - topCardHeightTotal;

        heightStack = heightStack * 3 / 4;

        // The stack is sized from screen width alone at a 3:4 ratio, e.g. a 1080 px wide screen
        // gives a 1080 by 1440 px stack.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBinding.cardstackView.getLayoutParams();
        lp.width = displayMetrics.widthPixels;
        lp.height = displayMetrics.widthPixels * 4 / 3;
        mBinding.cardstackView.setLayoutParams(lp);

        // A tap on a member inside a card opens that member's details; the card is taken from
        // mCurrentUserPoistion and the member from memberPosition within its member list.
        mAdapter.setOnItemClickListener(new CardStackAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position, int memberPosition) {
                ArrayList<DataForOtherUser> otherDataArraList = mAdapter.getSpots();
                DataForOtherUser otherData = otherDataArraList.get(mCurrentUserPoistion);
                Intent intent = new Intent(mContext, ViewUserDetailsActivity.class);
                intent.putExtra("mFrom", "HomeScreen");
                // Members are cast to MemberDataChat, so the member list must hold that type for
                // the tap to work.
                intent.putExtra("otherUserId", ((MemberDataChat) otherData.getMembers().get(memberPosition)).getId().toString());
                startActivity(intent);
            }
        });

    }


    @Override
    public void onCardDragging(Direction direction, float ratio) {
    }

    /**
     * Triggers paging and sends the invitation for the card that was just swiped. After a swipe
     * getTopPosition is already the index of the next card, so the swiped card is at one less.
     */
    @Override
    public void onCardSwiped(Direction direction) {
        LogUtil.printLog("Directionname", direction.name());
        // With ten cards per page, the swipe that leaves top position 10, 20 and so on requests
        // the next page; e.g. after the tenth card goes, top is 10 and mPageno moves from 1 to 2.
        if (mManager.getTopPosition() % 10 == 0) {

            mPageno = mPageno + 1;
            mBinding.userinfobutton.setVisibility(View.VISIBLE);
            mBinding.txtNoMoreMatches.setVisibility(View.GONE);
            setRequestForOtherUserList();
        }
        // An upward swipe sends WINK; for a card whose role is "user" the target is that user,
        // otherwise the group admin's id, Firebase id, mode and product validity are sent with
        // role "group".
        if (direction.name().equals("Top")) {
            ArrayList<DataForOtherUser> otherUserList = mAdapter.getSpots();
            if (PermissionUtils.isInternetAvailable(mContext)) {
                //mManager.getTopPosition() start from 1 not from zero so do -1 for array
                if (otherUserList.get(mManager.getTopPosition() - 1).getRole().equals("user"))
                    callApiForSendInvitation(otherUserList.get(mManager.getTopPosition() - 1).getId(), "WINK",
                            otherUserList.get(mManager.getTopPosition() - 1).getFirebaseUid(),
                            otherUserList.get(mManager.getTopPosition() - 1).getImgPath(),
                            "user", otherUserList.get(mManager.getTopPosition() - 1).getFirstName(),
                            otherUserList.get(mManager.getTopPosition() - 1).getMode(),
                            otherUserList.get(mManager.getTopPosition() - 1).getProductValidity()
                    );
                else
                    callApiForSendInvitation(otherUserList.get(mManager.getTopPosition() - 1).getGroup_admin_id(),
                            "WINK",
                            otherUserList.get(mManager.getTopPosition() - 1).getGroup_admin_firebase_id(),
                            otherUserList.get(mManager.getTopPosition() - 1).getImgPath(),
                            "group",
                            otherUserList.get(mManager.getTopPosition() - 1).getFirstName(),
                            otherUserList.get(mManager.getTopPosition() - 1).getGroup_admin_mode(),
                            otherUserList.get(mManager.getTopPosition() - 1).getGroup_admin_product_validity()
                    );
            } else {
                // Offline, the swipe still removes the card but no invitation is sent.
                DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
            }


        }
        // A downward swipe sends REJECT with the same choice between user and group admin as WINK.
        if (direction.name().equals("Bottom")) {
            ArrayList<DataForOtherUser> otherUserList = mAdapter.getSpots();
            if (PermissionUtils.isInternetAvailable(mContext)) {
                if (otherUserList.get(mManager.getTopPosition() - 1).getRole().equals("user"))
                    callApiForSendInvitation(otherUserList.get(mManager.getTopPosition() - 1).getId(),
                            "REJECT", otherUserList.get(mManager.getTopPosition() - 1).getFirebaseUid(),
                            otherUserList.get(mManager.getTopPosition() - 1).getImgPath(),
                            "user", otherUserList.get(mManager.getTopPosition() - 1).getFirstName(),
                            otherUserList.get(mManager.getTopPosition() - 1).getMode(),
                            otherUserList.get(mManager.getTopPosition() - 1).getProductValidity()
                    );
                else
                    callApiForSendInvitation(otherUserList.get(mManager.getTopPosition() - 1).getGroup_admin_id(),
                            "REJECT", otherUserList.get(mManager.getTopPosition() - 1).getGroup_admin_firebase_id(),
                            otherUserList.get(mManager.getTopPosition() - 1).getImgPath(),
                            "group", otherUserList.get(mManager.getTopPosition() - 1).getFirstName(),
                            otherUserList.get(mManager.getTopPosition() - 1).getGroup_admin_mode(),
                            otherUserList.get(mManager.getTopPosition() - 1).getGroup_admin_product_validity()
                    );
            } else {
                DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
            }


        }

    }

    @Override
    public void onCardRewound() {
    }

    @Override
    public void onCardCanceled() {
    }

    /**
     * Records the card now on top and loads its extra photos; the info button and member taps read
     * the stored position.
     */
    @Override
    public void onCardAppeared(View view, int position) {
        //Function is called when the card appears on the screen which is next to drag/swipe.

        mCurrentUserPoistion = position;
        ArrayList<DataForOtherUser> otherArray = mAdapter.getSpots();
        if (PermissionUtils.isInternetAvailable(mContext)) {
            Log.e("YONO", "Call 3");
            // The role decides in getUserDetailsImages whether photos are fetched or the strip is
            // hidden.
            getUserDetailsImages(String.valueOf(otherArray.get(position).getId()), otherArray.get(position).getRole());

        } else {
            DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
        }

    }

    /**
     * When the last loaded card leaves, the strip and info button are hidden and the
     * no-more-matches text is shown until another page arrives.
     */
    @Override
    public void onCardDisappeared(View view, int position) {

        // Example: with 10 cards, the card at index 9 leaving triggers this branch.
        if (position == mAdapter.getSpots().size() - 1) {
            mBinding.otheruserlistRecycler.setVisibility(View.GONE);
            mBinding.userinfobutton.setVisibility(View.GONE);
            mBinding.txtNoMoreMatches.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For a card with role "user", shows the info button and fetches that user's extra images into
     * the photo strip; for any other role, hides the strip and the info button and shows the
     * spacer view instead.
     */
    private void getUserDetailsImages(String userId, String role) {
        if (role.equalsIgnoreCase("user")) {
            mBinding.userinfobuttonspace.setVisibility(View.GONE);
            mBinding.userinfobutton.setVisibility(View.VISIBLE);
            mApiInterface.getUserImagesDetails(userId).enqueue(new Callback<UserAdditionalImagesResponse>() {
                @Override
                public void onResponse(Call<UserAdditionalImagesResponse> call, Response<UserAdditionalImagesResponse> response) {
                    if (response.body() != null) {
                        UserAdditionalImagesResponse imagesResponse = response.body();

                        // An empty or missing image list leaves the previous strip in place and
                        // only closes the dialog.
                        if (imagesResponse.getData().getImgPath() != null
                                && imagesResponse.getData().getImgPath().size() > 0) {

                            // The previous list is cleared before the field is pointed at the new
                            // list from the response.
                            if (mAnotherUserList.size() > 0)
                                mAnotherUserList.clear();

                            mAnotherUserList = imagesResponse.getData().getImgPath();
                            setMoreImagesForUser(mAnotherUserList);

                        } else {
                            mBinding.userinfobutton.setVisibility(View.VISIBLE);
                            try {
                                DialogUtils.dismissProgressDialog();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                    } else {
                        try {
                            DialogUtils.dismissProgressDialog();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // A response with no body shows the HTTP status message as a short toast.
                        Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Call<UserAdditionalImagesResponse> call, Throwable t) {
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    t.printStackTrace();
                }
            });
        } else {
            // Groups get no photo request, so the strip and info button are hidden and the spacer
            // keeps the layout in place.
            mBinding.otheruserlistRecycler.setVisibility(View.GONE);
            mBinding.userinfobutton.setVisibility(View.GONE);
            mBinding.userinfobuttonspace.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the WINK or REJECT action for one target with the caller's role. When the server
     * answers with code 2 it opens a "linked" screen, carrying the target's name, image, mode,
     * product validity and the returned thread id.
     */
    private void callApiForSendInvitation(Integer otherUserId, String action, String otherUserFirebaseId,
                                          ArrayList<String> otherUserImage, String
                                                  myRole, String otherUserName, String otherUserMode, int otherUserProductvalidity) {
        DialogUtils.showProgressDialog(mContext);
        // The id is sent as a string; for group cards it is the group admin id chosen in
        // onCardSwiped.
        mApiInterface.sendInvitation(String.valueOf(otherUserId), action, myRole).enqueue(new Callback<SendInvitationResponse>() {
            @Override
            public void onResponse(Call<SendInvitationResponse> call, Response<SendInvitationResponse> response) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response.body() != null) {

                    SendInvitationResponse sendInvitationResponse = response.body();
                    // Only code 2 leads to navigation; any other code closes the dialog with no
                    // further feedback.
                    if (sendInvitationResponse.getCode() == 2) {

                        LogUtil.printLog("BtaoRoleDonoKe", myRole + "myRole" + sendInvitationResponse.getLink_for());
                        // A user-to-user link opens the one-to-one screen; any other pairing of
                        // myRole and link_for opens the group screen.
                        if (myRole.equals("user") && sendInvitationResponse.getLink_for().equals("USER")) {
                            LogUtil.printLog("GoingWhere", "OnetooneLink");
                            Intent intent = new Intent(mContext, YouLinkedActivity.class);
                            intent.putExtra("otherUserFirebaseId", otherUserFirebaseId);// receiverUid
                            intent.putExtra("otherUserId", otherUserId);
                            // Only the first image path is passed, or an empty string when the
                            // target has no images.
                            if (otherUserImage.size() > 0)
                                intent.putExtra("otherUserImage", otherUserImage.get(0));// receiverImage
                            else
                                intent.putExtra("otherUserImage", "");
                            intent.putExtra("otherUserName", otherUserName);// receiverName
                            intent.putExtra("otheruserMode", otherUserMode);
                            intent.putExtra("otherUserProductvalidity", otherUserProductvalidity);
                            intent.putExtra("entityId", sendInvitationResponse.getThread_id());
                            if (isAdded() && getActivity() != null)
                                startActivity(intent);
                        } else {
                            LogUtil.printLog("GoingWhere", "OnetoGroupLink");
                            // The group screen receives the full image list plus the caller's own
                            // image path from the response.
                            Intent intent = new Intent(mContext, YouLinkedGroupActivity.class);
                            intent.putExtra("otherUserFirebaseId", otherUserFirebaseId);// receiverUid
                            intent.putExtra("otherUserId", otherUserId);
                            intent.putExtra("otherUserImages", otherUserImage);
                            intent.putExtra("myImage", sendInvitationResponse.getImgPath());
                            // "roleMy" carries the server's link_for and "roleOther" carries the
                            // role sent with the request.
                            intent.putExtra("roleMy", sendInvitationResponse.getLink_for());
                            intent.putExtra("roleOther", myRole);
                            intent.putExtra("otheruserMode", otherUserMode);
                            intent.putExtra("otherUserProductvalidity", otherUserProductvalidity);
                            intent.putExtra("entityId", sendInvitationResponse.getThread_id());
                            if (isAdded() && getActivity() != null)
                                startActivity(intent);
                        }
                    }
                } else {
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show();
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
                    Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Appends a new page to the stack: the combined list is old cards plus new ones, e.g. 10 plus
     * 10 gives 20, and DiffUtil reports only the 10 insertions so the visible cards do not reset.
     */
    private void paginate(ArrayList<DataForOtherUser> items) {
        ArrayList<DataForOtherUser> old = mAdapter.getSpots();
        ArrayList<DataForOtherUser> newList = new ArrayList<>();
        newList.addAll(old);
        for (int i = 0; i < items.size(); i++) {
            newList.add(items.get(i));
        }
        // The diff is computed before setSpots so it compares the list the adapter still shows
        // with the combined one.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new SpotDiffCallback(old, newList));
        mAdapter.setSpots(newList);
        diffResult.dispatchUpdatesTo(mAdapter);

    }

    /**
     * Stores the host as both activity and context; the cast assumes the context passed in is an
     * Activity, which holds for a fragment attached to one.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mActivity = (Activity) context;
        mContext = context;
    }

    /**
     * Handles the filter screen result (request code 100, RESULT_OK): it saves every filter,
     * clears the current cards, refreshes the header labels and reloads from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (PermissionUtils.isInternetAvailable(mContext)) {
                    if (data != null) {
                        // Resetting the page makes the next response build a new adapter instead
                        // of appending.
                        mPageno = 1;
                        // Missing extras fall back to distance 0, mode filters 0 and group filter
                        // 1.
                        mDistanceFilter = data.getFloatExtra("distancefilter", 0f);
                        mAgeGroup = data.getStringExtra("agegroup");
                        mAppPreferences.putFloat("distance_filter", mDistanceFilter);
                        mActiveStatus = data.getStringExtra("activestatus");
                        mActiveStatusProgress = data.getIntExtra("activestatusProcess", 0);
                        mMode_filter = data.getIntExtra("modefilter", 0);
                        mMode_filterFood = data.getIntExtra("modefilterFood", 0);
                        mAppPreferences.putInt("activestatusProcess", mActiveStatusProgress);
                        mAppPreferences.putInt("modefilterformeet", mMode_filter);
                        mAppPreferences.putInt("modefilterformeetfFood", mMode_filterFood);
                        mAppPreferences.putString("age_group", mAgeGroup);
                        mGroup_filter = data.getIntExtra("groupfilter", 1);
                        mAppPreferences.putInt("groupfilterformeet", mGroup_filter);
                        mAppPreferences.putString("activestatusformeet", mActiveStatus);
                        mBinding.activevalue.setText(mActiveStatus);
                        // The shared card list is emptied in place and the adapter notified, so no
                        // stale cards remain while the new page loads.
                        if (mAdapter != null && mAdapter.getSpots().size() > 0) {
                            mAdapter.getSpots().clear();
                            mAdapter.notifyDataSetChanged();
                        }
                        if (mMode_filter == 0) {
                            mBinding.drinkvalue.setText("Off");
                        } else {
                            mBinding.drinkvalue.setText("On");
                        }
                        if (mMode_filterFood == 0) {
                            mBinding.foodvalue.setText("Off");
                        } else {
                            mBinding.foodvalue.setText("On");
                        }
                        mBinding.otheruserlistRecycler.setVisibility(View.GONE);
                        mBinding.fromagevalue.setText(mAgeGroup);
                        mBinding.distancevalue.setText(mDistanceFilter + " mi");
                        // Reloads with the new filters, again after the one-second delay in
                        // setRequestForOtherUserList.
                        setRequestForOtherUserList();

                    }
                } else {
                    DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
            }
        }
    }

    /**
     * Sizes the card stack from its current measured height at a 3:4 ratio, e.g. a 1200 px tall
     * view gets a width of 900 px, and logs the screen height left after the stored
     * "totlaValueHeight".
     */
    private void setCardStackHeightAndWidth() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = widthPixels * 4 / 3;

        int heightRecyclerView = mBinding.cardstackView.getHeight();
        LogUtil.printLog("cardStackheight", heightRecyclerView + "");
        int screenWidth = 3 * heightRecyclerView / 4;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBinding.cardstackView.getLayoutParams();
        lp.height = heightRecyclerView;
        lp.width = screenWidth;
        mBinding.cardstackView.setLayoutParams(lp);


        int topCardHeightTotal = mAppPreferences.getInt("totlaValueHeight");

        int heightStack = displayMetrics.heightPixels - topCardHeightTotal;
        LogUtil.printLog("cardStackheightAgain", heightStack + "");
    }

    /**
     * Ends the whole session: signs out of Facebook and Firebase, clears the static sign-up token,
     * all preferences and cookies, then opens SignUpActivityFirst and finishes the host activity,
     * with each UI step guarded so one failure does not stop the rest.
     */
    private void logoutAllSession() {
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();

        SignUpActivityFirst.sToken = null;
        mAppPreferences.clear();
        CookieManager.getInstance().removeAllCookie();

        try {
            DialogUtils.dismissProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            startActivity(new Intent(mContext, SignUpActivityFirst.class));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            mActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the photo strip width so each image gets 59 dp, capped at the screen width minus 83 dp.
     */
    public void setOtherImagesRrecyclerSize(int totalList) {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBinding.otheruserlistRecycler.getLayoutParams();
        int signup24dp = 24;
        int addpadding = 59;
        // Example on a 360 dp wide screen: the cap is 277 dp; 3 images need 177 dp and use it,
        // while 5 images need 295 dp and are capped at 277 dp, so the strip scrolls.
        int screenWidth = displayMetrics.widthPixels - AppUtils.dpToPx(addpadding + signup24dp, mContext);
        // At exactly the cap the cap is used, which gives the same width either way.
        if (screenWidth <= AppUtils.dpToPx(addpadding * totalList, mContext)) {
            lp.width = screenWidth;
        } else {
            lp.width = AppUtils.dpToPx(addpadding * totalList, mContext);
        }
        mBinding.otheruserlistRecycler.setLayoutParams(lp);
    }
}
