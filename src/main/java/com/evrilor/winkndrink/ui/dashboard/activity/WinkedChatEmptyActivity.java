/*
 * Builds the empty chat for one linked user or group from the intent extras read once in onCreate,
 * and records that partner in preferences and in static GetMembers fields that later screens read.
 * The header follows one of two paths, chosen by the "mFrom" extra: a single profile image, or up
 * to three group member images with a leader line. Clicks then route to sending the first message,
 * the drink spot screen, the profile screen or back. Sending needs the chat SDK to already hold
 * the thread for mEntityId; leaving by back or the cross always lands on a fresh dashboard task.
 */
package com.evrilor.winkndrink.ui.dashboard.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import co.weldania.core.dao.Thread;
import co.weldania.core.session.ChatSDK;
import co.weldania.ui.chat.ChatActivity;
import co.weldania.ui.chat.model.GetMembers;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityWinkedChatEmptyBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.groups_drinks.activity.GroupLocationActivity;
import com.evrilor.winkndrink.ui.view_user_detail.ViewUserDetailsActivity;
import com.evrilor.winkndrink.util.AppObject;
import com.evrilor.winkndrink.util.AppUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * The empty chat shown right after a new link ("singleLink") or group link ("groupLink"), before
 * the first message. It shows who was linked, sends the first message into the new chat thread and
 * then opens the chat; it can also suggest a drink spot or show the other user's profile.
 */
public class WinkedChatEmptyActivity extends MyBaseActivity implements View.OnClickListener {

    private ActivityWinkedChatEmptyBinding mBinding;
    private String mOtherUserFirebaseId;
    private int mOtherUserId;
    private String mOtherUserName;
    private String mOtherUserMode;
    /**
     * Entity id of the chat thread, used to fetch it, to open the chat and to pass on to the
     * location screen.
     */
    private String mEntityId;
    /**
     * Stays "0" unless the intent carries a "share_in_group" extra.
     */
    private String mShareInGroup = "0";
    /**
     * Defaults in onCreate to the other user's id as text, so an id of 42 gives "42", unless a
     * "share_to_id" extra replaces it.
     */
    private String mShareToId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_winked_chat_empty);

        Intent intent = getIntent();
        mOtherUserFirebaseId = intent.getStringExtra("otherUserFirebaseId");
        // A missing extra gives 0, so mShareToId then defaults to "0".
        mOtherUserId = intent.getIntExtra("otherUserId", 0);
        mOtherUserName = intent.getStringExtra("otherUserName");
        mOtherUserMode = intent.getStringExtra("otheruserMode");
        mEntityId = intent.getStringExtra("entityId");
        mShareToId = String.valueOf(mOtherUserId);
        if (intent.hasExtra("share_in_group")) {
            mShareInGroup = intent.getStringExtra("share_in_group");
        }
        if (intent.hasExtra("share_to_id")) {
            mShareToId = intent.getStringExtra("share_to_id");
        }

        mBinding.userName.setText(AppUtils.decodeEmoji(mOtherUserName));
        // Calling equalsIgnoreCase on the constant keeps a null mode from throwing; "drink" or
        // "Drink" also match.
        if ("DRINK".equalsIgnoreCase(mOtherUserMode)) {
            mBinding.userImage.setBackgroundResource(R.drawable.circler_border_for_imageview);
        }
        // Any other "mFrom", or none at all, takes the single-link path and hides the group views.
        if ("groupLink".equals(intent.getStringExtra("mFrom"))) {
            showGroup(intent.getStringArrayListExtra("otherUserImageList"), intent.getStringExtra("otherUserRole"));
        } else {
            mBinding.imageRelative.setVisibility(View.GONE);
            mBinding.groupLeaderText.setVisibility(View.GONE);
            Glide.with(this).load(intent.getStringExtra("otherUserImage")).placeholder(R.drawable.placeholderforprofile).into(mBinding.userImage);
        }

        // The chat and the location screens read the partner of the current chat from these.
        mAppPreferences.putString("chatUserId", String.valueOf(mOtherUserId));
        mAppPreferences.putString("chatFirebaseUserId", mOtherUserFirebaseId);
        // Static fields, so these values hold for every later screen in the process until
        // something overwrites them.
        GetMembers.gradientmode = mOtherUserMode;
        GetMembers.productValidity = intent.getIntExtra("otherUserProductvalidity", 0);

        mBinding.buttonSend.setOnClickListener(this);
        mBinding.cross.setOnClickListener(this);
        mBinding.location.setOnClickListener(this);
        mBinding.suggestLocation.setOnClickListener(this);
        mBinding.menu.setOnClickListener(this);
        mBinding.userImage.setOnClickListener(this);
    }

    /**
     * A group link shows up to three member images; the first is also the main image.
     */
    private void showGroup(ArrayList<String> images, String role) {
        CircleImageView[] avatars = {mBinding.imageAvatar, mBinding.imageAvatar2, mBinding.imageAvatar3};
        // With two images, the first two avatars load them and the third is hidden; a null list
        // hides all three.
        for (int i = 0; i < avatars.length; i++) {
            if (images != null && i < images.size()) {
                Glide.with(this).load(images.get(i)).placeholder(R.drawable.placeholderforprofile).into(avatars[i]);
            } else {
                avatars[i].setVisibility(View.GONE);
            }
        }
        // Null when the list is null or empty, leaving the group placeholder in the main image.
        String mainImage = images != null && images.size() > 0 ? images.get(0) : null;
        Glide.with(this).load(mainImage).placeholder(R.drawable.circleimageforgroup).into(mBinding.userImage);
        // Any role other than "group" in any case, null included, gives the generic line.
        mBinding.groupLeaderText.setText("group".equalsIgnoreCase(role)
                ? AppUtils.decodeEmoji(mOtherUserName) + " is the group leader"
                : "You linked with a group");
    }

    @Override
    public void onClick(View v) {
        // Views without a case here do nothing when clicked.
        switch (v.getId()) {
            case R.id.button_send:
                sendFirstMessage();
                break;
            case R.id.location:
            // Both location controls open the same screen with the same extras.
            case R.id.suggest_location:
                Intent locationIntent = new Intent(this, GroupLocationActivity.class);
                locationIntent.putExtra("mFrom", "EmptyChatScreen");
                locationIntent.putExtra("share_in_group", mShareInGroup);
                locationIntent.putExtra("share_to_id", mShareToId);
                locationIntent.putExtra("entityId", mEntityId);
                locationIntent.putExtra("groupName", mOtherUserName);
                startActivity(locationIntent);
                break;
            case R.id.menu:
            case R.id.userImage:
                Intent profileIntent = new Intent(this, ViewUserDetailsActivity.class);
                profileIntent.putExtra("mFrom", "EmptyChatScreen");
                profileIntent.putExtra("otherUserId", String.valueOf(mOtherUserId));
                startActivity(profileIntent);
                break;
            case R.id.cross:
                onBackPressed();
                break;
        }
    }

    /**
     * Posts the typed text into the new thread and opens the chat. A thread the chat SDK has not
     * loaded yet gets a toast and a re-initialisation, so the next tap can find it.
     */
    private void sendFirstMessage() {
        // Trimmed, so a message of only spaces sends nothing and gives no feedback.
        String text = mBinding.textInputMessage.getText() == null ? "" : mBinding.textInputMessage.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        Thread thread = ChatSDK.db().fetchThreadWithEntityID(mEntityId);
        if (thread == null) {
            try {
                AppObject.instatnce.reinitChatSDk();
            } catch (Exception e) {
                e.printStackTrace();
            }
            Toast.makeText(this, "Network issue while opening chat", Toast.LENGTH_SHORT).show();
            return;
        }
        // The message is sent before the chat opens, so it is already in the thread the chat
        // shows.
        ChatActivity.handleMessageSendTemp(ChatSDK.thread().sendMessageWithText(text, thread));
        // Clears any location text left in the shared static field before the chat screen starts.
        GetMembers.locationText = "";
        GetMembers.access_token = mAppPreferences.getString("access_token");
        ChatSDK.ui().startChatActivityForID(this, mEntityId);
        // Finishing keeps this screen off the back stack once the real chat is open.
        finish();
    }

    @Override
    public void onBackPressed() {
        // The base call finishes this screen; the dashboard is then started with CLEAR_TASK and
        // NEW_TASK, so it becomes the only activity in a new task. The cross button comes here
        // too.
        super.onBackPressed();
        Intent intent = new Intent(this, DashBoardActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
