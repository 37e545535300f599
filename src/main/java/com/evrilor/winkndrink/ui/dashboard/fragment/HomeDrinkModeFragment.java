/*
 * Shows a swipeable stack of other users and groups for drink mode, loads it page by page from the
 * server using the saved filters, and turns vertical swipes into wink or reject invitations.
 * onCreateView loads the filter values from preferences, shows them as labels and starts the first
 * list request. The response builds a new CardStackAdapter on page 1 and appends to it on later
 * pages. The card stack listener callbacks drive everything after that: each card that appears
 * fetches that user's extra images into a horizontal strip, and each swipe may request the next
 * page and sends an invitation, opening a linked screen when the server answers with code 2. The
 * filter screen returns through onActivityResult with request code 100, which saves the new
 * filters, empties the stack and restarts from page 1.
 */
package com.evrilor.winkndrink.ui.dashboard.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.weldania.core.session.ChatSDK;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.FragmentHomeMeetModeBinding;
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
import com.evrilor.winkndrink.ui.groups_drinks.activity.GroupDrinkContactAndInvitationActivity;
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

/**
 * Registers itself as the CardStackListener through the layout manager built in onCreateView, so
 * every drag, swipe, appear and disappear event of the stack arrives in this class.
 */
public class HomeDrinkModeFragment extends MyBaseFragment implements CardStackListener {
    public final String TAG = HomeDrinkModeFragment.class.getSimpleName();
    /**
     * The binding, context and preferences are static so that the static setNotificationCountView
     * can reach them without an instance; each new instance overwrites them, so they always refer
     * to the most recently attached and created fragment.
     */
    private static FragmentHomeMeetModeBinding mBinding;
    private static Context mContext;
    private Activity mActivity;
    private static AppPreferences mAppPreferences;
    private CardStackLayoutManager mManager;
    private CardStackAdapter adapter;
    /**
     * mPageno is the 1-based page sent to the server and is raised by onCardSwiped.
     * mCurrentUserPoistion is the adapter index of the card shown last, set in onCardAppeared and
     * read by the info button and the card click listener.
     */
    private int mPageno = 1,mCurrentUserPoistion=0;
    private AllCompleteOtherUserListAdapter mAllCompleteOtherUserListAdapter;
    /**
     * Holds the image paths from the latest image request; each response replaces the list rather
     * than adding to it.
     */
    private ArrayList<String> mAnotherUserList;
    private String mAgeGroup = "";
    private ApiInterface mApiInterface;
    private float mDistanceFilter;
    /**
     * For these flags, 0 means off and any other value means on. The initial values are
     * overwritten from preferences in onCreateView before the first request reads them.
     */
    private int mMode_filter = 1, mMode_filterFood = 0, mGroup_filter = 1;
    private String mActiveStatus = "Now";
    /**
     * Timestamps in elapsed-realtime milliseconds for the one second tap debounce. Keeping two
     * separate values means a tap on the filter button does not block the create-group button, and
     * the reverse.
     */
    private long mLastClickTime=0,mLastClickTimeForGroup=0;
    /**
     * Slider position handed to and returned from the filter screen. When nothing has been stored
     * it is derived from mActiveStatus in onCreateView.
     */
    private int mActiveStatusProgress = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_home_meet_mode, container, false);
        // Binds to the view inflated above and stores it in the static field, which replaces the
        // binding of any earlier instance.
        mBinding = FragmentHomeMeetModeBinding.bind(view);
        // mActivity and mContext are assigned in onAttach, which runs before onCreateView, so both
        // are set by this point.
        mAppPreferences = new AppPreferences(mActivity);
        mApiInterface = ApiClient.getClient(mContext).create(ApiInterface.class);
        // Passing this as the listener routes every card stack callback to the overrides further
        // down.
        mManager = new CardStackLayoutManager(mContext, this);
        mAnotherUserList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mBinding.otheruserlistRecycler.setLayoutManager(linearLayoutManager);
        // These preference keys must match the ones written in onActivityResult; a key that
        // differs would silently read back a default value.
        mDistanceFilter = mAppPreferences.getFloat("distance_filter_fordrink");
        mAgeGroup = mAppPreferences.getString("age_groupfordrink");
        mActiveStatus = mAppPreferences.getString("activestatusformeet");
        mMode_filter = mAppPreferences.getInt("modefilterformeet");
        mMode_filterFood = mAppPreferences.getInt("modefilterformeetfFood");
        mGroup_filter = mAppPreferences.getInt("groupfilterformeet");
        mActiveStatusProgress = mAppPreferences.getInt("activestatusProcess");
        // Concatenating a float shows its decimal part, so a stored 5 is displayed as "5.0mi".
        mBinding.fromdistancevalue.setText(mDistanceFilter + "mi");
        mBinding.activevalue.setText(mActiveStatus);
        // An empty stored status, as on first launch, falls back to "Now", so the label and the
        // request never send an empty active filter.
        if (mActiveStatus.equalsIgnoreCase("")) {
            mActiveStatus = "Now";
            mBinding.activevalue.setText(mActiveStatus);
        } else {
            mBinding.activevalue.setText(mActiveStatus);
        }
        // A stored progress of zero means no slider value has been saved yet, so one is derived
        // from the status text. For example "Today" gives 21 and "alltime" gives 51; a status
        // outside this list leaves the progress at 0.
        if(mActiveStatusProgress==0)
        {
            if (mActiveStatus.equalsIgnoreCase("Now")) {
                mActiveStatusProgress = 1;
            }else if(mActiveStatus.equalsIgnoreCase("lasthour")){
                mActiveStatusProgress = 11;
            } else if(mActiveStatus.equalsIgnoreCase("Today")){
                mActiveStatusProgress = 21;
            }else if(mActiveStatus.equalsIgnoreCase("week")){
                mActiveStatusProgress = 31;
            }else if(mActiveStatus.equalsIgnoreCase("month")){
                mActiveStatusProgress = 41;
            }else if(mActiveStatus.equalsIgnoreCase("alltime")){
                mActiveStatusProgress = 51;
            }
        }
        // Any nonzero flag shows "On"; only 0 shows "Off".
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


        // Must come after the filter fields above are loaded, because the delayed request reads
        // them when it runs.
        setRequestForOtherUserList();

        mBinding.filterImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a tap that comes less than 1000 ms after the last accepted one. For
                // example, taps at 5000 ms and 5600 ms open the filter screen only once, while a
                // third tap at 6100 ms is accepted.
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent filterIntent = new Intent(mContext, FilterForHomeActivity.class);
                filterIntent.putExtra("mFrom", "MeetMode");
                filterIntent.putExtra("distancefilter", mDistanceFilter);
                filterIntent.putExtra("agegroup", mAgeGroup);
                filterIntent.putExtra("activestatus", mActiveStatus);
                filterIntent.putExtra("modefilter", mMode_filter);
                filterIntent.putExtra("modefilterFood", mMode_filterFood);
                filterIntent.putExtra("groupfilter", mGroup_filter);
                filterIntent.putExtra("activestatusProcess", mActiveStatusProgress);
                // Request code 100 is the value onActivityResult checks before it applies the
                // returned filters.
                startActivityForResult(filterIntent, 100);
            }
        });

        mBinding.userinfobutton.setOnClickListener(v -> {
            // The adapter exists only after the first non-empty page arrives, and the position may
            // point past the list, so both are checked before the user is read.
            if (adapter != null && adapter.getSpots()!=null && mCurrentUserPoistion < adapter.getSpots().size()) {
                DataForOtherUser otherUserDetail = adapter.getSpots().get(mCurrentUserPoistion);
                Intent intent = new Intent(mContext, ViewUserDetailsActivity.class);
                intent.putExtra("mFrom", "HomeScreen");
                intent.putExtra("otherUserId", String.valueOf(otherUserDetail.getId()));
                startActivity(intent);
            }
        });

        mBinding.createGroup.setOnClickListener(v -> {
            if (SystemClock.elapsedRealtime() - mLastClickTimeForGroup < 1000) {
                return;
            }
            mLastClickTimeForGroup = SystemClock.elapsedRealtime();
            Intent intent = new Intent(mContext, GroupDrinkContactAndInvitationActivity.class);
            startActivity(intent);
        });

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Works only through the static fields, so it updates the badge of the last bound view. When
     * no view has been bound yet, the null binding throws inside the try block and the exception
     * is only printed.
     */
    public static void setNotificationCountView() {
        try {
            mAppPreferences = new AppPreferences(mContext);
            int winkCount = mAppPreferences.getInt("winkcount");
            // A count of zero or below clears and hides the badge.
            if (winkCount > 0) {
                mBinding.countDrink.setVisibility(View.VISIBLE);
                mBinding.countDrink.setText(String.valueOf(winkCount));
            } else {
                mBinding.countDrink.setText("");
                mBinding.countDrink.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the card stack width to three quarters of its current height. A view reports a height
     * of 0 until it has been laid out, so calling this earlier would set the width to 0.
     */
    private void setCardStackHeightAndWidth() {
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels * 4 / 3;

        int cardStackHeight = mBinding.cardStackView.getHeight();
        int imageHeight = mBinding.image.getHeight();
        LogUtil.printLog(TAG, "cardStackheight" + cardStackHeight);
        LogUtil.printLog(TAG, "imageHeight" + imageHeight);

        // Integer arithmetic: a 1200 px tall stack gives a width of 900 px.
        int Height = (cardStackHeight * 3) / 4;

        mBinding.cardStackView.getLayoutParams().width = Height;
    }


    private void setRequestForOtherUserList() {
        // The progress dialog shown here is dismissed in the API callbacks, or right away in the
        // offline branch below.
        DialogUtils.showProgressDialog(mContext);
        final WinkedUserListRequest request = new WinkedUserListRequest();
        LogUtil.printLog(TAG, "Latitide " + mAppPreferences.getString("latitude") + " Longitude" + mAppPreferences.getString("longitude"));
        mAppPreferences.getString("latitude").equalsIgnoreCase("");

        if (PermissionUtils.isInternetAvailable(mContext)) {
            // The request is filled one second later, so it uses the filter fields, the page
            // number and the stored coordinates as they are when the delayed task runs, not as
            // they were when this method was called.
            new Handler().postDelayed(() -> {
                request.setLatitude(mAppPreferences.getString("latitude"));
                request.setLongitude(mAppPreferences.getString("longitude"));
                // onCardSwiped raises mPageno before calling this method, so the delayed read
                // picks up the next page.
                request.setPageNumber(mPageno);
                // Ten records per page matches the check in onCardSwiped that asks for more after
                // every tenth swiped card.
                request.setRecordPerPage(10);
                request.setMode("DRINK");
                request.setAgeFilter(mAgeGroup);
                request.setDistanceFilter(mDistanceFilter);
                request.setActiveFilter(mActiveStatus);
                request.setModeFilter(mMode_filter);
                request.setModeFilterFood(mMode_filterFood);
                request.setShowGroup(mGroup_filter);
                callApiForOtherUserList(request);
            }, 1000);
        } else {
            DialogUtils.dismissProgressDialog();
            DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
        }


    }

    private void callApiForOtherUserList(WinkedUserListRequest request) {

        // Retrofit runs the call in the background and delivers these callbacks on the Android
        // main thread, so views can be changed directly inside them.
        mApiInterface.getOtherUserListDetail(request).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // The dialog is dismissed before the isAdded check, so it does not stay on
                    // screen when the fragment has been detached in the meantime.
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Once the fragment is detached, its views and resources are no longer used, so
                // the response is dropped.
                if (!isAdded()) {
                    return;
                }
                if (response.body() != null) {
                    // The raw JSON body is turned back into a string and parsed into the response
                    // model with Gson.
                    OtherUserListResponse otherUserListResponse = new Gson().fromJson(response.body().toString(), OtherUserListResponse.class);
                    if (otherUserListResponse != null) {
                        // Page 1, including a reload after new filters, builds a fresh adapter and
                        // configures the stack again. Later pages are appended through paginate.
                        // An empty page in either case hides the info button and shows the
                        // no-more-matches text.
                        if (mPageno == 1) {
                            if (otherUserListResponse.getData() != null && otherUserListResponse.getData().size() > 0) {
                                mBinding.txtNoMoreMatches.setVisibility(View.GONE);
                                adapter = new CardStackAdapter(otherUserListResponse.getData(), mContext);
                                setupCardStackView();
                            } else {
                                mBinding.userinfobutton.setVisibility(View.GONE);
                                mBinding.txtNoMoreMatches.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (otherUserListResponse.getData() != null && otherUserListResponse.getData().size() > 0) {
                                mBinding.txtNoMoreMatches.setVisibility(View.GONE);
                                paginate(otherUserListResponse.getData());
                            } else {
                                mBinding.userinfobutton.setVisibility(View.GONE);
                                mBinding.txtNoMoreMatches.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        ((MyBaseActivity)mContext).openAlertLogout(getString(R.string.sessionExpired));

                    }
                } else {
                    // Runs when there is no body, usually an HTTP error status; the dialog was
                    // already dismissed above, so this call is a second dismiss.
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The error body is parsed into the same model only to read its message. A
                    // parse or read failure leaves the result null, and the session-expired alert
                    // is shown instead.
                    if (response.errorBody() != null) {
                        OtherUserListResponse response_error = null;
                        try {
                            response_error = new Gson().fromJson(response.errorBody().string(), OtherUserListResponse.class);
                        } catch (JsonSyntaxException | IOException e) {
                            e.printStackTrace();
                        }
                        if (response_error != null) {
                            // isAdded was checked above, so requireActivity has an activity to
                            // return here.
                            DialogUtils.dialogWithOk(requireActivity(), response_error.getMessage(), getResources().getString(R.string.app_name));
                        } else {
                            try {
                                ((MyBaseActivity)mContext).openAlertLogout(getString(R.string.sessionExpired));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            ((MyBaseActivity)mContext).openAlertLogout(getString(R.string.sessionExpired));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                try {
                    // On a network failure the dialog is closed and the exception message is shown
                    // as a toast; both steps are wrapped so a missing context cannot throw out of
                    // the callback.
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
     * Only cards with role "user" fetch extra images and show the info button. Any other role
     * hides the image strip and the info button and shows the spacer view instead.
     */
    private void getUserDetailsImages(String otherUserId, String role) {
        if (role.equalsIgnoreCase("user")) {
            mBinding.userinfobuttonspace.setVisibility(View.GONE);
            mBinding.userinfobutton.setVisibility(View.VISIBLE);
            mApiInterface.getUserImagesDetails(otherUserId).enqueue(new Callback<UserAdditionalImagesResponse>() {
                @Override
                public void onResponse(Call<UserAdditionalImagesResponse> call, Response<UserAdditionalImagesResponse> response) {
                    if (response.body() != null) {
                        final UserAdditionalImagesResponse imagesResponse = response.body();
                        // A null or empty image list leaves the previous strip as it was and only
                        // makes the info button visible.
                        if (imagesResponse.getData().getImgPath() != null && imagesResponse.getData().getImgPath().size() > 0) {
                            // The old list is emptied and then the field is pointed at the list
                            // from the response.
                            if (mAnotherUserList.size() > 0) {
                                mAnotherUserList.clear();
                            }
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
                        // A response without a body shows the HTTP status message as a toast.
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
            mBinding.otheruserlistRecycler.setVisibility(View.GONE);
            mBinding.userinfobutton.setVisibility(View.GONE);
            mBinding.userinfobuttonspace.setVisibility(View.VISIBLE);

        }


    }

    /**
     * Builds a new adapter on every call and sizes the strip to the number of images before it is
     * shown.
     */
    public void setMoreImagesForUser(ArrayList<String> array_list) {
        mAllCompleteOtherUserListAdapter = new AllCompleteOtherUserListAdapter(mContext, array_list);
        mBinding.otheruserlistRecycler.setAdapter(mAllCompleteOtherUserListAdapter);
        mBinding.otheruserlistRecycler.setVisibility(View.VISIBLE);
        mBinding.userinfobutton.setVisibility(View.VISIBLE);
        setOtherImagesRrecyclerSize(array_list.size());

        mAllCompleteOtherUserListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {

            }

            @Override
            public void onClickImage(int position, String imageurl, ImageView view) {

                // Sends a local broadcast with action "click" and the tapped index in "pos", for
                // any receiver registered for that action, and then redraws the strip.
                Intent intent = new Intent("click");
                intent.putExtra("pos", position);
                LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
                mAllCompleteOtherUserListAdapter.notifyDataSetChanged();

            }
        });

        try {
            DialogUtils.dismissProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called only for page 1; later pages reuse this configuration and only add items.
     */
    private void setupCardStackView() {
        initialize();
    }

    /**
     * Shows three cards at a time, each back card offset by 8 and scaled to 0.95 of the one in
     * front. A card counts as swiped after 30% of the threshold distance and tilts at most 20
     * degrees.
     */
    private void initialize() {
        mManager.setStackFrom(StackFrom.None);
        mManager.setVisibleCount(3);
        mManager.setTranslationInterval(8.0f);
        mManager.setScaleInterval(0.95f);
        mManager.setSwipeThreshold(0.3f);
        mManager.setMaxDegree(20.0f);
        // Only vertical swipes are allowed, so onCardSwiped only needs to handle the Top and
        // Bottom directions.
        mManager.setDirections(Direction.VERTICAL);
        mManager.setCanScrollHorizontal(false);
        mManager.setCanScrollVertical(true);
        mManager.setSwipeableMethod(SwipeableMethod.AutomaticAndManual);
        mManager.setOverlayInterpolator(new LinearInterpolator());
        // Both the layout manager and the adapter are set again on every page-1 response, which is
        // how a filter change replaces the whole stack.
        mBinding.cardStackView.setLayoutManager(mManager);
        mBinding.cardStackView.setAdapter(adapter);
        mBinding.cardStackView.setItemAnimator(new DefaultItemAnimator());
        int totalValueHeight = mAppPreferences.getInt("totlaValueHeight");
        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels - totalValueHeight;
        int height1 = (height * 3) / 4;


        // card stack takes the full screen width with a 3:4 aspect ratio
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.cardStackView.getLayoutParams();
        layoutParams.width = metrics.widthPixels;
        // For example, a 1080 px wide screen gives a 1440 px tall stack.
        layoutParams.height = metrics.widthPixels * 4 / 3;
        mBinding.cardStackView.setLayoutParams(layoutParams);


        // A user card opens the detail screen with the user's id. A group card opens the tapped
        // member, or the group admin with the group's images when that member or its id is null. A
        // member index past the end of the list does nothing.
        adapter.setOnItemClickListener(new CardStackAdapter.OnItemClickListener() {
            @Override
            public void onClick(int imagePosition, int memberPostion) {
                // Reads the card last reported by onCardAppeared instead of a position passed with
                // the click, so the tapped card is assumed to be the one on top.
                DataForOtherUser otherUseDetail = adapter.getSpots().get(mCurrentUserPoistion);

                if (otherUseDetail.getRole().equalsIgnoreCase("user")) {
                    Intent intent = new Intent(mContext, ViewUserDetailsActivity.class);
                    intent.putExtra("mFrom", "HomeScreen");
                    intent.putExtra("otherUserId", String.valueOf(otherUseDetail.getId()));
                    startActivity(intent);
                } else {
                    if(memberPostion<otherUseDetail.getMembers().size())
                    {
                        if (otherUseDetail.getMembers().get(memberPostion)!=null && otherUseDetail.getMembers().get(memberPostion).getId()!=null) {
                            int id = otherUseDetail.getMembers().get(memberPostion).getId();
                            // A missing member image is passed as an empty string, in a one-image list.
                            ArrayList<String> imgUrl = new ArrayList<>();
                            imgUrl.add(otherUseDetail.getMembers().get(memberPostion).getImage() == null ? "" : otherUseDetail.getMembers().get(memberPostion).getImage());
                            Intent intent = new Intent(mContext, ViewUserDetailsActivity.class);
                            intent.putExtra("mFrom", "HomeScreenGroup");
                            intent.putExtra("otherUserId", String.valueOf(id));
                            intent.putExtra("otherMembersImages", imgUrl);
                            startActivity(intent);
                        }
                        else {
                            Intent intent = new Intent(mContext, ViewUserDetailsActivity.class);
                            intent.putExtra("mFrom", "HomeScreenGroup");
                            intent.putExtra("otherUserId", String.valueOf(otherUseDetail.getGroup_admin_id()));
                            intent.putExtra("otherMembersImages",otherUseDetail.getImgPath());
                            startActivity(intent);
                        }

                    }
                }
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // requireActivity returns the host activity the fragment is being attached to. Because
        // mContext is static, this also replaces the context used by setNotificationCountView.
        mActivity = requireActivity();
        mContext = context;
    }

    @Override
    public void onCardDragging(Direction direction, float ratio) {

    }

    @Override
    public void onCardSwiped(Direction direction) {
        // request the next page after every 10 swiped cards
        if (mManager.getTopPosition() % 10 == 0) {
            // After a swipe the top position points to the next card, so it reaches 10 after the
            // tenth swipe and 20 after the twentieth, and page 2 is requested after ten swipes.
            // The page request then adds a further one second delay of its own.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mPageno++;
                    setRequestForOtherUserList();
                }
            }, 1000);
        }
        // A swipe to the top sends WINK and a swipe to the bottom sends REJECT. The swiped card is
        // at the top position minus one; for example, a top position of 4 means card 3 has just
        // left the stack.
        if (direction.name().equalsIgnoreCase("Top")) {
            ArrayList<DataForOtherUser> currentList = adapter.getSpots();
            if (PermissionUtils.isInternetAvailable(mContext)) {
                // A user card sends its own id, Firebase uid, name, mode and validity. A group
                // card sends the group admin's id, Firebase id, mode and validity, with the role
                // "group".
                if (currentList.get(mManager.getTopPosition() - 1).getRole().equalsIgnoreCase("user")) {
                    callApiForSendInvitation(currentList.get(mManager.getTopPosition() - 1).getId(), "WINK", currentList.get(mManager.getTopPosition() - 1).getFirebaseUid(), currentList.get(mManager.getTopPosition() - 1).getImgPath(), "user", currentList.get(mManager.getTopPosition() - 1).getFirstName(), currentList.get(mManager.getTopPosition() - 1).getMode(), currentList.get(mManager.getTopPosition() - 1).getProductValidity());

                } else {
                    callApiForSendInvitation(currentList.get(mManager.getTopPosition() - 1).getGroup_admin_id(), "WINK", currentList.get(mManager.getTopPosition() - 1).getGroup_admin_firebase_id(), currentList.get(mManager.getTopPosition() - 1).getImgPath(), "group", currentList.get(mManager.getTopPosition() - 1).getGroup_admin_name(), currentList.get(mManager.getTopPosition() - 1).getGroup_admin_mode(), currentList.get(mManager.getTopPosition() - 1).getGroup_admin_product_validity());
                }
            } else {
                DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));

            }
        }

        if (direction.name().equalsIgnoreCase("Bottom")) {
            ArrayList<DataForOtherUser> currentList = adapter.getSpots();
            if (PermissionUtils.isInternetAvailable(mContext)) {
                if (currentList.get(mManager.getTopPosition() - 1).getRole().equalsIgnoreCase("user")) {
                    callApiForSendInvitation(currentList.get(mManager.getTopPosition() - 1).getId(), "REJECT", currentList.get(mManager.getTopPosition() - 1).getFirebaseUid(), currentList.get(mManager.getTopPosition() - 1).getImgPath(), "user", currentList.get(mManager.getTopPosition() - 1).getFirstName(), currentList.get(mManager.getTopPosition() - 1).getMode(), currentList.get(mManager.getTopPosition() - 1).getProductValidity());

                } else {
                    callApiForSendInvitation(currentList.get(mManager.getTopPosition() - 1).getGroup_admin_id(), "REJECT", currentList.get(mManager.getTopPosition() - 1).getGroup_admin_firebase_id(), currentList.get(mManager.getTopPosition() - 1).getImgPath(), "group", currentList.get(mManager.getTopPosition() - 1).getFirstName(), currentList.get(mManager.getTopPosition() - 1).getGroup_admin_mode(), currentList.get(mManager.getTopPosition() - 1).getGroup_admin_product_validity());
                }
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

    @Override
    public void onCardAppeared(View view, int position) {
        // Stores the index so the info button and the card click listener act on this card.
        mCurrentUserPoistion=position;
        ArrayList<DataForOtherUser> currentList = adapter.getSpots();
        if (PermissionUtils.isInternetAvailable(mContext)) {
            // Every card that appears triggers a new image request, so fast swiping can start
            // several requests in a row.
            getUserDetailsImages(String.valueOf(currentList.get(position).getId()), currentList.get(position).getRole());
        } else {
            DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
        }


    }

    @Override
    public void onCardDisappeared(View view, int position) {
        // When the last loaded card leaves, the strip, the info button and the spacer are hidden
        // and the no-more-matches text is shown. A page that arrives later hides that text again.
        if (position == adapter.getSpots().size() - 1) {
            mBinding.otheruserlistRecycler.setVisibility(View.GONE);
            mBinding.userinfobutton.setVisibility(View.GONE);
            mBinding.userinfobuttonspace.setVisibility(View.GONE);
            mBinding.txtNoMoreMatches.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a yes/no confirmation dialog. Yes closes the dialog and shows the offline alert only
     * when there is no connection; No just closes it.
     */
    private void showAlert(int viewId) {

        AlertDialog.Builder alert = new AlertDialog.Builder(mContext);
        alert.setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("Invitation to Drink for ")
                .setMessage("Are you sure you want to send Invitation?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        adapter.getSpots();
                        if (!PermissionUtils.isInternetAvailable(mContext)) {
                            DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                        }
                    }
                })
                .setNegativeButton("No", (dialog, which) -> dialog.cancel());
        AlertDialog alertDialog = alert.create();
        alertDialog.show();

        // The dialog buttons exist only after show(), so their colours are set after that call.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mContext, R.color.black));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(mContext, R.color.black));

    }


    /**
     * Sends the wink or reject for one card. The remaining parameters are only forwarded to the
     * linked screen, which opens when the server answers with code 2.
     */
    private void callApiForSendInvitation(final Integer otherUserId, String winkValue, String otherUserFirbaseId, ArrayList<String> url, String myRole, String userName, String mode, int validityDay) {
        DialogUtils.showProgressDialog(mContext);
        mApiInterface.sendInvitation(String.valueOf(otherUserId), winkValue, myRole).enqueue(new Callback<SendInvitationResponse>() {
            @Override
            public void onResponse(Call<SendInvitationResponse> call, Response<SendInvitationResponse> response) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response.body() != null) {
                    SendInvitationResponse sendInvitationResponse = response.body();
                    if (sendInvitationResponse != null) {
                        // Any code other than 2 ends the request with nothing more than the
                        // dismissed dialog.
                        if (sendInvitationResponse.getCode() == 2) {
                            LogUtil.printLog(TAG, myRole + "myRole" + sendInvitationResponse.getLink_for());

                            // The one-to-one screen opens only when the swiped card is a user and
                            // the server links to "USER"; every other combination opens the group
                            // link screen.
                            if (myRole.equalsIgnoreCase("user") && sendInvitationResponse.getLink_for().equalsIgnoreCase("USER")) {
                                LogUtil.printLog(TAG, "GoingWhere OnetoOneLink");
                                if (mContext != null && isAdded()) {
                                    Intent intent = new Intent(mContext, YouLinkedActivity.class);
                                    intent.putExtra("otherUserFirebaseId", otherUserFirbaseId);
                                    intent.putExtra("otherUserId", otherUserId);
                                    // Passes the first image of the list, or an empty string when
                                    // the list is null or empty.
                                    intent.putExtra("otherUserImage", url != null && !url.isEmpty() ? url.get(0) : "");
                                    intent.putExtra("otherUserName", userName);
                                    intent.putExtra("otheruserMode", mode);
                                    intent.putExtra("otherUserProductvalidity", validityDay);
                                    intent.putExtra("entityId", sendInvitationResponse.getThread_id());
                                    startActivity(intent);
                                }


                            } else {
                                LogUtil.printLog(TAG, "GoingWhere OnetoGroupLink");
                                if (mContext != null && isAdded()) {
                                    Intent intent = new Intent(mContext, YouLinkedGroupActivity.class);
                                    intent.putExtra("otherUserFirebaseId", otherUserFirbaseId);
                                    intent.putExtra("otherUserId", otherUserId);
                                    intent.putExtra("otherUserImages", url);
                                    intent.putExtra("myImage", sendInvitationResponse.getImgPath());
                                    intent.putExtra("roleMy", sendInvitationResponse.getLink_for());
                                    intent.putExtra("roleOther", myRole);
                                    intent.putExtra("otheruserMode", mode);
                                    intent.putExtra("otherUserName", userName);
                                    intent.putExtra("otherUserProductvalidity", validityDay);
                                    intent.putExtra("entityId", sendInvitationResponse.getThread_id());
                                    startActivity(intent);
                                }

                            }
                        }
                    } else {
                        if (mContext != null && isAdded()) {
                            ((MyBaseActivity)mContext).openAlertLogout(getString(R.string.sessionExpired));
                        }
                    }
                } else {
                    // A response without a body is treated as an expired session, but only while
                    // the fragment is still attached.
                    DialogUtils.dismissProgressDialog();
                    if (mContext != null && isAdded()) {
                        ((MyBaseActivity)mContext).openAlertLogout(getString(R.string.sessionExpired));
                    }
                }
            }

            @Override
            public void onFailure(Call<SendInvitationResponse> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                try {
                    Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Builds a new list with the old items followed by the new ones, lets DiffUtil compare them,
     * swaps the list in the adapter and then sends the changes. For example, 10 old and 10 new
     * items give a list of 20, reported as insertions at positions 10 to 19, so the cards already
     * on screen are not rebuilt.
     */
    private void paginate(ArrayList<DataForOtherUser> newSpots) {
        ArrayList<DataForOtherUser> old = adapter.getSpots();
        ArrayList<DataForOtherUser> news = new ArrayList<>();
        news.addAll(old);
        for (int i = 0; i < newSpots.size(); i++) {
            news.add(newSpots.get(i));
        }
        SpotDiffCallback callback = new SpotDiffCallback(old, news);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        adapter.setSpots(news);
        result.dispatchUpdatesTo(adapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the filter screen is applied; a cancelled filter screen keeps the
        // current stack and values.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (PermissionUtils.isInternetAvailable(mContext)) {
                if (data != null) {
                    // Resetting to page 1 makes the coming response build a new adapter instead of
                    // appending to the old one.
                    mPageno = 1;
                    // A missing extra becomes 0 or null here, and that value is saved to
                    // preferences below as it is.
                    mDistanceFilter = data.getFloatExtra("distancefilter", 0);
                    mAgeGroup = data.getStringExtra("agegroup");
                    mMode_filter = data.getIntExtra("modefilter", 0);
                    mMode_filterFood = data.getIntExtra("modefilterFood", 0);
                    mGroup_filter = data.getIntExtra("groupfilter", 0);
                    mActiveStatus = data.getStringExtra("activestatus");

                    mAppPreferences.putFloat("distance_filter_fordrink", mDistanceFilter);
                    mAppPreferences.putString("age_groupfordrink", mAgeGroup);
                    mAppPreferences.putInt("modefilterformeet", mMode_filter);
                    mAppPreferences.putInt("modefilterformeetfFood", mMode_filterFood);
                    mAppPreferences.putInt("groupfilterformeet", mGroup_filter);
                    mAppPreferences.putString("activestatusformeet", mActiveStatus);
                    mActiveStatusProgress = data.getIntExtra("activestatusProcess", 0);
                    mAppPreferences.putInt("activestatusProcess",mActiveStatusProgress);
                    // The current list is emptied in place and the stack redrawn, so old cards
                    // disappear while the new page loads.
                    if (adapter != null && adapter.getSpots().size() > 0) {
                        adapter.getSpots().clear();
                        adapter.notifyDataSetChanged();
                    }
                    mBinding.otheruserlistRecycler.setVisibility(View.GONE);
                    mBinding.fromdistancevalue.setText(mDistanceFilter + "mi");
                    mBinding.activevalue.setText(mActiveStatus);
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
                    // Runs only after the fields above are updated, so the delayed request sends
                    // the new filters.
                    setRequestForOtherUserList();
                }
            } else {
                DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
            }
        }
    }

    /**
     * Dismisses the progress dialog, logs out of the chat SDK when it has an auth object, then
     * Facebook and Firebase, clears all stored preferences, and only then opens the sign-up screen
     * and finishes the host activity.
     */
    private void logoutAllSession() {
        DialogUtils.dismissProgressDialog();
        if (ChatSDK.auth() != null) {
            ChatSDK.auth().logout();
        }
        // Logout from FB
        LoginManager.getInstance().logOut();
        //Logout from firebase
        FirebaseAuth.getInstance().signOut();
        //clear stored preferences
        mAppPreferences.clear();
        startActivity(new Intent(mContext, SignUpActivityFirst.class));
        mActivity.finish();
    }

    /**
     * Sets the image strip width to the smaller of the screen width minus 83 dp and 59 dp per
     * image. For example, on a 360 dp wide screen the limit is 277 dp: 3 images give 177 dp, while
     * 6 images would need 354 dp and are capped at 277 dp.
     */
    public void setOtherImagesRrecyclerSize(int imageSize) {

        DisplayMetrics metrics = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.otheruserlistRecycler.getLayoutParams();
        int maxWidth = metrics.widthPixels - AppUtils.dpToPx(83, mContext);
        // When both values are equal, either branch gives the same width.
        if (maxWidth <= AppUtils.dpToPx(imageSize * 59, mContext)) {
            layoutParams.width = maxWidth;
        } else {
            layoutParams.width = AppUtils.dpToPx(imageSize * 59, mContext);
        }
        mBinding.otheruserlistRecycler.setLayoutParams(layoutParams);
    }
}
