/*
 * Shows a confirmation screen for a group drink plan and hands the user on to the group chat or
 * the dashboard. onCreate reads the linked group, the optional restaurant model and the drink time
 * from the intent, fills the header, and on first creation posts the restaurant's location into
 * the group's chat thread. The chat thread is looked up through the chat SDK by mGroupEntityId,
 * which addLocationFirstTime and gotoChatGroupActivity both use. Opening the chat waits 2.5
 * seconds behind a progress dialog, and gotoChatGroupActivity is the step that dismisses it. The
 * group's members and non-members fill up to four avatar slots in the header.
 */
package com.evrilor.winkndrink.ui.groups_drinks.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import co.weldania.core.session.ChatSDK;
import co.weldania.ui.chat.ChatActivity;
import co.weldania.ui.chat.model.GetMembers;
import co.weldania.ui.chat.model.LinkedGroupChat;
import co.weldania.ui.chat.model.MemberDataChat;

import com.amulyakhare.textdrawable.TextDrawable;
import com.facebook.login.LoginManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.auth.FirebaseAuth;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityGameOnBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantDetailsModel;
import com.evrilor.winkndrink.ui.profilee.model.UserDetailsModel;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppObject;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GameOnActivity extends MyBaseActivity {


    ActivityGameOnBinding mBinding;
    public final String TAG = GameOnActivity.class.getSimpleName();
    private AppPreferences mAppPreferences;
    private ApiInterface mApiInterface;
    /**
     * Numeric group id as text; saved to preferences under "groupId" when the chat is opened.
     */
    private String mGroupId = "";
    /**
     * Chat thread entity id; empty means the group chat button is hidden and no location message
     * is sent.
     */
    private String mGroupEntityId = "";
    private ArrayList<MemberDataChat> mGroupMember;
    private ArrayList<MemberDataChat> mGroupNonMember;
    private ArrayList<String> mGroupMemberImage;
    private RestaurantDetailsModel mRestaurantDetailsModel;
    private String mShareToId = "";
    private String mShareInGroup = "";
    private LinkedGroupChat mLinkedGroupChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(GameOnActivity.this, R.layout.activity_game_on);
        mAppPreferences = new AppPreferences(this);
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        Intent intent = getIntent();
        if (intent != null) {
            // Both share extras are optional and stay empty when absent.
            if (intent.hasExtra("share_in_group")) {
                mShareInGroup = intent.getStringExtra("share_in_group");
            }
            if (intent.hasExtra("share_to_id")) {
                mShareToId = intent.getStringExtra("share_to_id");
            }
            mRestaurantDetailsModel = intent.getParcelableExtra("Model");
            mLinkedGroupChat = (LinkedGroupChat) intent.getSerializableExtra("groupModel");
            String drinkTimeText = intent.getStringExtra("drinkTime");
            // mLinkedGroupChat supplies every group field used later: ids, avatars, members and
            // non-members.
            mGroupEntityId = mLinkedGroupChat.getChatGroupId();
            mGroupId = String.valueOf(mLinkedGroupChat.getId());
            mGroupMemberImage = mLinkedGroupChat.getImgPath();
            mGroupMember = mLinkedGroupChat.getMembers();
            mGroupNonMember = mLinkedGroupChat.getNonmembers();
            // An empty drink time hides the whole time header rather than showing a blank value.
            if (drinkTimeText.equals("")) {
                mBinding.header3.setVisibility(View.GONE);
            } else {
                mBinding.header3.setVisibility(View.VISIBLE);
                mBinding.time.setText((drinkTimeText));
            }

            if (mRestaurantDetailsModel != null) {
                mBinding.resturantName.setText((mRestaurantDetailsModel.getName()));
            }
            // The chat button appears only when there is a thread entity id to open.
            if (!mGroupEntityId.equals("")) {
                mBinding.startGroupChat.setVisibility(View.VISIBLE);
            } else {
                mBinding.startGroupChat.setVisibility(View.GONE);
            }
            if (mRestaurantDetailsModel != null) {
                mBinding.resturantName.setVisibility(View.VISIBLE);
                mBinding.resturantNameText.setVisibility(View.VISIBLE);
            } else {
                mBinding.resturantName.setVisibility(View.GONE);
                mBinding.resturantNameText.setVisibility(View.GONE);
            }
            // Runs on the first onCreate only and posts the restaurant location into the group thread.
            if (savedInstanceState == null) {
                addLocationFirstTime();
            }
            setActionBarimages();
        }
        // Clears the activities above the dashboard and closes this screen, so it is not on the
        // stack on return.
        mBinding.startWinking.setOnClickListener(view -> {
            Intent intent1 = new Intent(GameOnActivity.this, DashBoardActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
            GameOnActivity.this.finish();
        });
        mBinding.startGroupChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The progress dialog is shown before the delay and dismissed inside
                // gotoChatGroupActivity after the thread lookup, whether or not it succeeds.
                DialogUtils.showProgressDialog(GameOnActivity.this);
                if (!mGroupEntityId.equals("")) {

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Publishes the group through the static GetMembers fields before the
                            // chat screen starts, with an empty location text.
                            if (mGroupMember.size() > 0) {
                                GetMembers.linkedGroupChat = mLinkedGroupChat;
                                GetMembers.locationText = "";
                            }
                            // Both branches open the group chat.
                            if (mRestaurantDetailsModel != null) {
                                gotoChatGroupActivity();
                            } else {
                                gotoChatGroupActivity();
                            }

                        }

                    }, 2500);

                }
            }
        });
    }

    private void addLocationFirstTime() {
        // Needs both a thread entity id and a restaurant; the location message goes only into a
        // thread the chat database already holds.
        if (!mGroupEntityId.equals("") && mRestaurantDetailsModel != null) {
            co.weldania.core.dao.Thread thread = ChatSDK.db().fetchThreadWithEntityID(mGroupEntityId);
            // Empty coordinate strings skip the message; coordinates that fail to parse are caught
            // below, so no message is sent and the screen carries on.
            if (!mRestaurantDetailsModel.getLatitude().isEmpty() && !mRestaurantDetailsModel.getLongitude().isEmpty()) {
                try {
                    LatLng newLocation = new LatLng(Double.parseDouble(mRestaurantDetailsModel.getLatitude()),
                            Double.parseDouble(mRestaurantDetailsModel.getLongitude()));

                    if (thread != null) {
                        // The location message carries the restaurant logo path, its parsed LatLng
                        // and its name, and its result is passed to
                        // ChatActivity.handleMessageSendTemp.
                        ChatActivity.handleMessageSendTemp(ChatSDK.locationMessage().sendMessageWithLocation(mRestaurantDetailsModel.getLogoImagePath(), newLocation, thread, mRestaurantDetailsModel.getName()));
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

        }
    }


    /**
     * Asks the user to switch mode; Switch calls the mode update only when the internet is
     * available, and otherwise shows a network alert.
     */
    public void showAlertForChnageMode(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setPositiveButton("Switch", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (PermissionUtils.isInternetAvailable(GameOnActivity.this)) {
                    callApiForUpdateModeGroup();
                } else {
                    DialogUtils.dialogWithOk(GameOnActivity.this, GameOnActivity.this.getString(R.string.network_check),
                            GameOnActivity.this.getString(R.string.title_internet_alert));
                }
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        // AlertDialog buttons exist only once the dialog is shown, so their text colour is set
        // after show().
        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        positiveButton.setTextColor(ContextCompat.getColor(this, R.color.black));
        negativeButton.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    /**
     * Sets the user's mode to "DRINK" on the server, then opens the group chat.
     */
    public void callApiForUpdateModeGroup() {
        DialogUtils.showProgressDialog(GameOnActivity.this);
        mApiInterface.updateMode("DRINK").enqueue(new Callback<UserDetailsModel>() {
            @Override
            public void onResponse(Call<UserDetailsModel> call, Response<UserDetailsModel> response) {
                // A response without a body is treated as an expired session: the progress dialog
                // is dismissed and the logout alert is shown.
                if (response.body() != null) {

                    UserDetailsModel userDetailsModel = response.body();

                    // With a thread entity id, the returned mode is saved under "currentMode"
                    // after 2.5 seconds and the chat is opened, which also dismisses the progress
                    // dialog.
                    if (!mGroupEntityId.equals("")) {


                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                int groupMemberSize = mGroupMember.size();

                                mAppPreferences.putString("currentMode", userDetailsModel.getData().getMode());
                                gotoChatGroupActivity();
                            }

                        }, 2500);

                    }
                } else {
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(Call<UserDetailsModel> call, Throwable t) {
                // On a network failure the dialog is dismissed and the error message is toasted;
                // each UI call is wrapped so a failure in one does not stop the next.
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
                try {
                    Toast.makeText(GameOnActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Ends every login in turn: the chat SDK if it has an auth handler, then the Facebook and
     * Firebase logins. It then wipes stored preferences and starts sign-up, finishing this screen.
     */
    private void logoutAllSession() {
        DialogUtils.dismissProgressDialog();

        if (ChatSDK.auth() != null)
            ChatSDK.auth().logout();

        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();
        mAppPreferences.clear();
        Intent intent = new Intent(GameOnActivity.this, SignUpActivityFirst.class);
        startActivity(intent);
        finish();
    }


    /**
     * Re-initialises the chat SDK before the thread lookup; an exception there is only printed,
     * and the lookup still runs.
     */
    private void gotoChatGroupActivity() {
        try {
            AppObject.instatnce.reinitChatSDk();
        } catch (Exception e) {
            e.printStackTrace();
        }
        co.weldania.core.dao.Thread thread = ChatSDK.db().fetchThreadWithEntityID(mGroupEntityId);
        if (thread != null) {

            // Stores the group ids and copies the access token into GetMembers, then starts the
            // chat screen for this entity id through the SDK's shared context.
            mAppPreferences.putString("groupId", mGroupId);
            mAppPreferences.putString("groupEntityId", mGroupEntityId);
            GetMembers.access_token = mAppPreferences.getString("access_token");
            ChatSDK.ui().startChatActivityForID(ChatSDK.shared().context(), mGroupEntityId);
            DialogUtils.dismissProgressDialog();
        } else {
            // Without a local thread the chat cannot open, so the user gets a toast and stays on
            // this screen.
            DialogUtils.dismissProgressDialog();
            Toast.makeText(GameOnActivity.this, "Network issue while opening chat", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * The empty body means the back key does nothing here; the user leaves through the two
     * buttons.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * All five avatar views start hidden, so only the slots filled below become visible.
     */
    private void setActionBarimages() {
        mBinding.image1.setVisibility(View.GONE);
        mBinding.image2.setVisibility(View.GONE);
        mBinding.image3.setVisibility(View.GONE);
        mBinding.image31.setVisibility(View.GONE);
        mBinding.image4.setVisibility(View.GONE);

        // Members fill slots 0 to 3 by list index, and any beyond the fourth are not shown. Slot 2
        // sets both image3 and image31 but shows only image31; a fourth member then shows image4
        // and image3 and hides image31. Example: three members show image1, image2 and image31.
        if (mGroupMember != null && mGroupMember.size() > 0) {
            for (int i = 0; i < mGroupMember.size(); i++) {
                switch (i) {
                    case 0:
                        mBinding.image1.setImageURI((mGroupMember.get(0).getImage()));
                        mBinding.image1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        mBinding.image2.setImageURI((mGroupMember.get(1).getImage()));
                        mBinding.image2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        mBinding.image3.setImageURI((mGroupMember.get(2).getImage()));
                        mBinding.image31.setImageURI((mGroupMember.get(2).getImage()));
                        mBinding.image31.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        mBinding.image4.setImageURI((mGroupMember.get(3).getImage()));
                        mBinding.image4.setVisibility(View.VISIBLE);
                        mBinding.image3.setVisibility(View.VISIBLE);
                        mBinding.image31.setVisibility(View.GONE);
                        break;
                }
            }

        }
        // non-members fill the remaining slots after the members
        if (mGroupNonMember != null && mGroupNonMember.size() > 0 && mGroupMember != null) {
            // Slot index is the member count plus the non-member's position, and the list index is
            // the slot minus the member count. Example: one member and two non-members give slots
            // 1 and 2, so non-member 0 goes to image2 and non-member 1 to image3 and image31.
            // Slots from 4 up match no case.
            for (int i = mGroupMember.size(); i < mGroupNonMember.size() + mGroupMember.size(); i++) {
                switch (i) {
                    case 0:
                        // A non-member with no image gets a round purple drawable of the first
                        // letter of their name; with neither image nor name, the slot is shown
                        // without an image set here.
                        if (!mGroupNonMember.get(0 - mGroupMember.size()).getImage().equals(""))
                            mBinding.image1.setImageURI((mGroupNonMember.get(0 - mGroupMember.size()).getImage()));
                        else if (!mGroupNonMember.get(0 - mGroupMember.size()).getName().equals("")) {
                            TextDrawable drawable = TextDrawable.builder()
                                    .buildRound(String.valueOf(mGroupNonMember.get(0 - mGroupMember.size()).getName().charAt(0)), ContextCompat.getColor(this, R.color.purple));
                            mBinding.image1.setImageDrawable(drawable);
                        }
                        mBinding.image1.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        if (!mGroupNonMember.get(1 - mGroupMember.size()).getImage().equals(""))
                            mBinding.image2.setImageURI((mGroupNonMember.get(1 - mGroupMember.size()).getImage()));
                        else if (!mGroupNonMember.get(1 - mGroupMember.size()).getName().equals("")) {
                            TextDrawable drawable = TextDrawable.builder()
                                    .buildRound(String.valueOf(mGroupNonMember.get(1 - mGroupMember.size()).getName().charAt(0)), ContextCompat.getColor(this, R.color.purple));
                            mBinding.image2.setImageDrawable(drawable);
                        }
                        mBinding.image2.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        if (!mGroupNonMember.get(2 - mGroupMember.size()).getImage().equals(""))
                            mBinding.image3.setImageURI((mGroupNonMember.get(2 - mGroupMember.size()).getImage()));
                        else if (!mGroupNonMember.get(2 - mGroupMember.size()).getName().equals("")) {
                            TextDrawable drawable = TextDrawable.builder()
                                    .buildRound(String.valueOf(mGroupNonMember.get(2 - mGroupMember.size()).getName().charAt(0)), ContextCompat.getColor(this, R.color.purple));
                            mBinding.image3.setImageDrawable(drawable);
                        }
                        // image31 is given the same picture as image3, because which of the two
                        // stays visible depends on whether slot 3 is filled.
                        if (!mGroupNonMember.get(2 - mGroupMember.size()).getImage().equals(""))
                            mBinding.image31.setImageURI((mGroupNonMember.get(2 - mGroupMember.size()).getImage()));
                        else if (!mGroupNonMember.get(2 - mGroupMember.size()).getName().equals("")) {
                            TextDrawable drawable = TextDrawable.builder()
                                    .buildRound(String.valueOf(mGroupNonMember.get(2 - mGroupMember.size()).getName().charAt(0)), ContextCompat.getColor(this, R.color.purple));
                            mBinding.image31.setImageDrawable(drawable);
                        }
                        mBinding.image31.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        if (!mGroupNonMember.get(3 - mGroupMember.size()).getImage().equals(""))
                            mBinding.image4.setImageURI((mGroupNonMember.get(3 - mGroupMember.size()).getImage()));
                        else if (!mGroupNonMember.get(3 - mGroupMember.size()).getName().equals("")) {
                            TextDrawable drawable = TextDrawable.builder()
                                    .buildRound(String.valueOf(mGroupNonMember.get(3 - mGroupMember.size()).getName().charAt(0)), ContextCompat.getColor(this, R.color.purple));
                            mBinding.image4.setImageDrawable(drawable);
                        }
                        mBinding.image4.setVisibility(View.VISIBLE);
                        // As with members, a filled fourth slot switches the third avatar from
                        // image31 to image3.
                        mBinding.image3.setVisibility(View.VISIBLE);
                        mBinding.image31.setVisibility(View.GONE);

                        break;
                }
            }

        }
    }

}
