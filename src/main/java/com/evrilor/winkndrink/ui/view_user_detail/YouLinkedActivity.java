/*
 * Match screen for two linked users: it loads both profile images, shows a ripple around each side
 * only when that side's mode is "DRINK", and offers two exits. onCreate reads the other user's
 * details from intent extras into fields, because gotoChatActivity later forwards them unchanged
 * to the chat screen. "Keep winking" and Back both restart the dashboard in a cleared task. "Send
 * message" creates a chat thread through the chat SDK and, on success, opens the empty chat screen
 * and finishes.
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
import com.evrilor.winkndrink.databinding.ActivityYouWinkedBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.WinkedChatEmptyActivity;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.LogUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class YouLinkedActivity extends MyBaseActivity {
    public final String TAG = YouLinkedActivity.class.getSimpleName();
    private ActivityYouWinkedBinding mBinding;
    /**
     * Filled from intent extras in onCreate; missing string extras stay null and missing ints
     * default to 0.
     */
    private String mOtherUserFirebaseId, mEntityId, mOtherUserName, mSelfMode, mOtherMode, mOtherUserImage;
    private int mOtherUserId, mOtherUserProductvalidity;

    protected User mUser;
    /**
     * Prevents repeated taps from starting two thread creations. It is set before subscribing and
     * cleared in doFinally, whether creation succeeds or fails.
     */
    protected boolean mStartingChat = false;

    private AppPreferences mAppPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(YouLinkedActivity.this, R.layout.activity_you_winked);

        mAppPreferences = new AppPreferences(this);

        // Both ripples are started unconditionally; the mode checks below only hide the views.
        mBinding.content1.startRippleAnimation();
        mBinding.content2.startRippleAnimation();

        // The user's own mode comes from stored preferences, and the other user's mode from the
        // "otheruserMode" extra.
        mSelfMode = mAppPreferences.getString("currentMode");

        Intent intent = getIntent();
        if (intent != null) {
            mOtherUserFirebaseId = intent.getStringExtra("otherUserFirebaseId");
            mOtherUserId = intent.getIntExtra("otherUserId", 0);
            mOtherUserImage = intent.getStringExtra("otherUserImage");
            mOtherUserName = intent.getStringExtra("otherUserName");
            mOtherMode = intent.getStringExtra("otheruserMode");
            mEntityId = intent.getStringExtra("entityId");
            mOtherUserProductvalidity = intent.getIntExtra("otherUserProductvalidity", 0);
        }

        Glide.with(this)
                .load(mAppPreferences.getString("profileImage"))
                .placeholder(R.drawable.placeholderforprofile)
                .dontAnimate()
                .into(mBinding.imageSelf);

        Glide.with(this)
                .load(mOtherUserImage)
                .placeholder(R.drawable.placeholderforprofile)
                .dontAnimate()
                .into(mBinding.imageOtherUser);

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

        mBinding.btnKeepWinking.setOnClickListener(view -> {
            Intent intent1 = new Intent(this, DashBoardActivity.class);
            // CLEAR_TASK with NEW_TASK removes every activity of the current task, so the
            // dashboard becomes its only entry and this screen is gone.
            intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                    | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
        });

        mBinding.btnSendMessage.setOnClickListener(view -> gotoChatActivity());
    }

    private void gotoChatActivity() {
        // Looks up the other user in the chat SDK's local store by Firebase id, creating a local
        // entity when none exists, so createThread receives a user object.
        mUser = ChatSDK.db().fetchOrCreateEntityWithEntityID(User.class, mOtherUserFirebaseId);

        if (mStartingChat) {
            return;
        }
        mStartingChat = true;

        LogUtil.printLog(TAG, " current user : " + ChatSDK.currentUser().getName());

        // The subscription is added to the inherited mDisposableList. Results are delivered on the
        // main thread, so the activity start and the toast run there.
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
                            intent.putExtra("otherUserImage", mOtherUserImage);
                            intent.putExtra("otherUserName", mOtherUserName);
                            intent.putExtra("otheruserMode", mOtherMode);
                            intent.putExtra("entityId", mEntityId);
                            intent.putExtra("mFrom", "singleLink");
                            intent.putExtra("otherUserProductvalidity", mOtherUserProductvalidity);
                            intent.putExtra("share_in_group", "0");
                            // share_to_id is the numeric id as a string, so id 42 becomes "42";
                            // share_in_group is fixed at "0" on this screen.
                            intent.putExtra("share_to_id", "" + mOtherUserId);
                            startActivity(intent);
                            finish();
                        }, e -> {
                            // On failure only the error message is shown and the screen stays
                            // open, so the user can tap again once doFinally has reset the guard.
                            ToastHelper.show(this, e.getLocalizedMessage());
                        })
        );
    }

    @Override
    public void onBackPressed() {
        // The default Back handling runs first, then the dashboard is started in a cleared task,
        // the same way the keep-winking button does it.
        super.onBackPressed();

        Intent intent1 = new Intent(this, DashBoardActivity.class);
        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent1);
    }
}
