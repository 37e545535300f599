/*
 * Group variant of the match screen: each side can show up to four profile images, chosen by a
 * role string, plus a ripple when that side's mode is "DRINK". onCreate copies the other party's
 * details, both image lists and both roles from intent extras, then calls showView, which depends
 * on those fields being set first. "Keep winking" and Back restart the dashboard in a cleared
 * task. "Send message" runs gotoChatActivity, which creates a chat thread with the other party
 * through the chat SDK and hands the image list and role to the empty chat screen before
 * finishing.
 */
package com.evrilor.winkndrink.ui.view_user_detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import co.weldania.core.dao.User;
import co.weldania.core.session.ChatSDK;
import co.weldania.ui.utils.ToastHelper;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityYouLinkedGroupBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.WinkedChatEmptyActivity;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

public class YouLinkedGroupActivity extends MyBaseActivity {
    public final String TAG = YouLinkedGroupActivity.class.getSimpleName();
    private ActivityYouLinkedGroupBinding mBinding;
    private String mOtherUserFirebaseId, mEntityId, mOtherUserName, mSelfMode, mOtherMode;
    private int mOtherUserId, mOtherUserProductvalidity;

    protected User mUser;
    protected boolean mStartingChat = false;
    /**
     * Image URLs for this user and for the other party, read from the "myImage" and
     * "otherUserImages" extras. showView reads their sizes, so both must be non-null by then.
     */
    private ArrayList<String> mMyImageList, mOtheruserImageList;
    /**
     * Role strings from "roleMy" and "roleOther"; they decide whether one image or up to four
     * images are shown for each side.
     */
    private String mMyRole, mOthrRole;

    private AppPreferences mAppPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(YouLinkedGroupActivity.this, R.layout.activity_you_linked_group);

        mAppPreferences = new AppPreferences(this);

        mBinding.content1.startRippleAnimation();
        mBinding.content2.startRippleAnimation();

        // Own mode comes from stored preferences, and the other party's mode from the
        // "otheruserMode" extra.
        mSelfMode = mAppPreferences.getString("currentMode");

        Intent intent = getIntent();
        if (intent != null) {
            mOtherUserFirebaseId = intent.getStringExtra("otherUserFirebaseId");
            mOtherUserId = intent.getIntExtra("otherUserId", 0);
            mOtheruserImageList = intent.getStringArrayListExtra("otherUserImages");
            mMyImageList = intent.getStringArrayListExtra("myImage");
            mMyRole = intent.getStringExtra("roleMy");
            mOthrRole = intent.getStringExtra("roleOther");
            mOtherMode = intent.getStringExtra("otheruserMode");
            mOtherUserName = intent.getStringExtra("otherUserName");
            mEntityId = intent.getStringExtra("entityId");
            mOtherUserProductvalidity = intent.getIntExtra("otherUserProductvalidity", 0);

            // Runs only when an intent is present, after every field it reads has been assigned.
            showView();
        }

        mBinding.btnKeepWinking.setOnClickListener(view -> {
            Intent intent1 = new Intent(this, DashBoardActivity.class);
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
        });

        mBinding.btnSendMessage.setOnClickListener(view -> gotoChatActivity());


        // Ripples for both sides were started earlier regardless of mode; these checks only hide
        // the views whose mode is not "DRINK".
        if (mSelfMode.equals("DRINK")) {
            mBinding.content1.setVisibility(View.VISIBLE);
        } else {
            mBinding.content1.setVisibility(View.GONE);
        }

        if (mOtherMode.equals("DRINK")) {
            mBinding.content2.setVisibility(View.VISIBLE);
        } else {
            mBinding.content2.setVisibility(View.GONE);
        }

    }

    /**
     * Binds image URLs to the fixed avatar slots of each side and skips a side whose list is
     * empty.
     */
    private void showView() {
        /**
         *  my image setting
         */

        if (mMyImageList.size() > 0) {
            // The own role is compared exactly with "USER". For that value only the first URL is
            // shown, in the first slot; any other role fills the slots by index.
            if (mMyRole.equals("USER")) {
                Glide.with(this)
                        .load(mMyImageList.get(0))
                        .placeholder(R.drawable.placeholderforprofile)
                        .dontAnimate()
                        .into(mBinding.myimage1);
            } else {
                // Indices 0 to 3 map to the four slots, and later indices match no case and are
                // skipped. For example, six URLs fill myimage1 to myimage4 and leave out the last
                // two, while two URLs leave slots three and four untouched.
                for (int i = 0; i < mMyImageList.size(); i++) {
                    switch (i) {

                        case 0:
                            Glide.with(this)
                                    .load(mMyImageList.get(0))
                                    .placeholder(R.drawable.placeholderforprofile)
                                    .dontAnimate()
                                    .into(mBinding.myimage1);
                            break;
                        case 1:
                            Glide.with(this)
                                    .load(mMyImageList.get(1))
                                    .placeholder(R.drawable.placeholderforprofile)
                                    .dontAnimate()
                                    .into(mBinding.myimage2);
                            break;
                        case 2:
                            Glide.with(this)
                                    .load(mMyImageList.get(2))
                                    .placeholder(R.drawable.placeholderforprofile)
                                    .dontAnimate()
                                    .into(mBinding.myimage3);
                            break;
                        case 3:
                            Glide.with(this)
                                    .load(mMyImageList.get(3))
                                    .placeholder(R.drawable.placeholderforprofile)
                                    .dontAnimate()
                                    .into(mBinding.myimage4);
                    }
                }
            }
        }

        /**
         *  other user image setting
         */

        if (mOtheruserImageList.size() > 0) {
            // The other party's role is compared exactly with lowercase "user". On a match only
            // the first URL fills otherimage1; any other value fills the slots by index.
            if (mOthrRole.equals("user")) {
                Glide.with(this)
                        .load(mOtheruserImageList.get(0))
                        .placeholder(R.drawable.placeholderforprofile)
                        .dontAnimate()
                        .into(mBinding.otherimage1);
            } else {

                // Same index-to-slot mapping as for the own images, from otherimage1 to
                // otherimage4, with any URL after the fourth ignored.
                for (int i = 0; i < mOtheruserImageList.size(); i++) {
                    // Logs the full list on every pass, so a list of three URLs is logged three
                    // times.
                    LogUtil.printLog(TAG, "OtherUserImageaDetails " + mOtheruserImageList.toString());
                    switch (i) {
                        case 0:
                            Glide.with(this)
                                    .load(mOtheruserImageList.get(0))
                                    .placeholder(R.drawable.placeholderforprofile)
                                    .dontAnimate()
                                    .into(mBinding.otherimage1);
                            break;
                        case 1:
                            Glide.with(this)
                                    .load(mOtheruserImageList.get(1))
                                    .placeholder(R.drawable.placeholderforprofile)
                                    .dontAnimate()
                                    .into(mBinding.otherimage2);
                            break;
                        case 2:
                            Glide.with(this)
                                    .load(mOtheruserImageList.get(2))
                                    .placeholder(R.drawable.placeholderforprofile)
                                    .dontAnimate()
                                    .into(mBinding.otherimage3);
                            break;
                        case 3:
                            Glide.with(this)
                                    .load(mOtheruserImageList.get(3))
                                    .placeholder(R.drawable.placeholderforprofile)
                                    .dontAnimate()
                                    .into(mBinding.otherimage4);
                    }
                }
            }
        }
    }

    private void gotoChatActivity() {
        // Looks up the other party in the chat SDK's local store by Firebase id, and the result is
        // passed as is to createThread.
        mUser = ChatSDK.db().fetchUserWithEntityID(mOtherUserFirebaseId);

        // The flag blocks a second thread creation while one is pending; doFinally clears it after
        // success or failure.
        if (mStartingChat) {
            return;
        }
        mStartingChat = true;

        // The subscription is kept in the inherited mDisposableList, and results are observed on
        // the main thread, where the activity start and the toast run.
        mDisposableList.add(
                ChatSDK.thread().createThread("", mUser, ChatSDK.currentUser())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally(() -> {
                            DialogUtils.dismissProgressDialog();
                            mStartingChat = false;
                        })
                        .subscribe(thread -> {
                            Intent intent = new Intent(this, WinkedChatEmptyActivity.class);
                            intent.putExtra("otherUserFirebaseId", mOtherUserFirebaseId);
                            intent.putExtra("otherUserId", mOtherUserId);
                            // The whole image list and the role are forwarded instead of a single
                            // image, with mFrom set to "groupLink" and no share extras.
                            intent.putExtra("otherUserImageList", mOtheruserImageList);
                            intent.putExtra("otherUserName", mOtherUserName);
                            intent.putExtra("otherUserRole", mOthrRole);
                            intent.putExtra("otheruserMode", mOtherMode);
                            intent.putExtra("entityId", mEntityId);
                            intent.putExtra("mFrom", "groupLink");
                            intent.putExtra("otherUserProductvalidity", mOtherUserProductvalidity);
                            // Finishing after the chat screen starts removes this screen from the
                            // back stack.
                            startActivity(intent);
                            finish();
                        }, e -> {
                            // Failure only shows the error text; the screen stays open so the user
                            // can retry once the guard is reset.
                            ToastHelper.show(this, e.getLocalizedMessage());
                        })
        );
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // After the default Back handling, the dashboard is started with CLEAR_TASK and NEW_TASK,
        // which empties the current task so the dashboard is its only activity.
        Intent intent1 = new Intent(this, DashBoardActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent1);
    }
}
