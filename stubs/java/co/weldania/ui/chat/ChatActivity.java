// Stand-in for the chat SDK's chat screen: shows a thread's messages, sends text, and offers place sharing, the module's options sheet and member list, handing each choice to the app screen that reads it.
package co.weldania.ui.chat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.core.dao.Message;
import co.weldania.core.dao.Thread;
import co.weldania.core.dao.User;
import co.weldania.core.message_action.MessageAction;
import co.weldania.core.session.ChatSDK;
import co.weldania.core.utils.CrashReportingCompletableObserver;
import co.weldania.ui.api.ApiClient_v2;
import co.weldania.ui.api.ApiInterface_v2;
import co.weldania.ui.bottomSheet.BottomSheetFragment;
import co.weldania.ui.chat.adapter.MemberListShowAdapterCopy;
import co.weldania.ui.chat.model.BaseResponse_v2;
import co.weldania.ui.chat.model.GetMembers;
import co.weldania.ui.chat.model.LinkedGroupChat;
import co.weldania.ui.chat.model.MemberDataChat;
import co.weldania.ui.chat.viewholder.BaseMessageViewHolder;
import co.weldania.ui.chat.viewholder.LocationMessageViewHolder;
import co.weldania.ui.main.BaseActivity;
import co.weldania.ui.utils.ToastHelper;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatActivity extends BaseActivity implements BottomSheetFragment.OnItemClickForUser,
        BottomSheetFragment.OnItemClickForGroupAdmin, BottomSheetFragment.OnItemClickForGroupMember,
        MemberListShowAdapterCopy.OnItemClickListener {
    public static final String THREAD_ENTITY_ID = "thread-entity-id";
    private static final int WRAP = ViewGroup.LayoutParams.WRAP_CONTENT;
    private static final int MATCH = ViewGroup.LayoutParams.MATCH_PARENT;

    private Thread thread;
    private final List<Message> messages = new ArrayList<>();
    private TextView title;
    private RecyclerView memberList;
    private RecyclerView messageList;
    private EditText input;
    private BottomSheetFragment sheet;

    /** Runs a send started by another screen; an error is logged. */
    public static void handleMessageSendTemp(Completable send) {
        send.observeOn(AndroidSchedulers.mainThread()).subscribe(new CrashReportingCompletableObserver());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thread = ChatSDK.db().fetchThreadWithEntityID(getIntent().getStringExtra(THREAD_ENTITY_ID));
        if (thread == null) {
            ToastHelper.show(this, "Unable to open chat");
            finish();
            return;
        }
        LinearLayout header = row();
        title = new TextView(this);
        title.setTextSize(18);
        header.addView(title, new LinearLayout.LayoutParams(0, WRAP, 1));
        header.addView(button("Share location", v -> shareLocation()));
        memberList = list();
        memberList.setVisibility(View.GONE);
        if (thread.isGroup()) {
            List<MemberDataChat> members = linked() != null && linked().getMembers() != null ? linked().getMembers() : new ArrayList<>();
            MemberListShowAdapterCopy adapter = new MemberListShowAdapterCopy(new ArrayList<>(members),
                    isAdmin() ? ChatSDK.currentUser() : thread.getCreator(), this);
            adapter.setOnClickListener(this);
            memberList.setAdapter(adapter);
            header.addView(button("Members", v -> memberList.setVisibility(memberList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE)));
        }
        header.addView(button("Options", v -> showOptions()));

        messageList = list();
        messageList.setAdapter(new MessageAdapter());

        LinearLayout bar = row();
        input = new EditText(this);
        input.setHint("Message");
        bar.addView(input, new LinearLayout.LayoutParams(0, WRAP, 1));
        bar.addView(button("Send", v -> send()));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(header);
        root.addView(memberList);
        root.addView(messageList, new LinearLayout.LayoutParams(MATCH, 0, 1));
        root.addView(bar);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        refresh();
    }

    /** Shows the thread's messages as they stand now (less those the user cleared) and marks them read. */
    private void refresh() {
        title.setText(titleText());
        messages.clear();
        User me = ChatSDK.currentUser();
        for (Message message : thread.getMessages()) if (me == null || !message.isClearedFor(me)) messages.add(message);
        if (me != null) thread.markRead(me);
        messageList.getAdapter().notifyDataSetChanged();
        if (!messages.isEmpty()) messageList.scrollToPosition(messages.size() - 1);
    }

    private String titleText() {
        if (thread.isGroup()) return linked() != null ? GetMembers.locationText : thread.getName();
        for (User user : thread.getUsers()) {
            if (!user.isMe() && user.getName() != null) return user.getName();
        }
        return thread.getName();
    }

    /** The group the app opened this chat for, when it is this thread's group. */
    private LinkedGroupChat linked() {
        LinkedGroupChat group = GetMembers.linkedGroupChat;
        return group != null && thread.getEntityID().equals(group.getChatGroupId()) ? group : null;
    }

    private boolean isAdmin() {
        User me = ChatSDK.currentUser();
        if (me != null && linked() != null && linked().getMembers() != null) {
            for (MemberDataChat member : linked().getMembers()) {
                if (me.getEntityID().equals(member.getFirebaseUid())) return Integer.valueOf(1).equals(member.getIsAdmin());
            }
        }
        return thread.getCreator().isMe();
    }

    private void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty()) return;
        ChatSDK.thread().sendMessageWithText(text, thread)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    input.setText("");
                    refresh();
                }, e -> ToastHelper.show(this, e.getLocalizedMessage()));
    }

    private void shareLocation() {
        startActivity(appScreen(".ui.groups_drinks.activity.GroupLocationActivity")
                .putExtra("mFrom", thread.isGroup() ? "ChatScreenGroup" : "ChatScreen")
                .putExtra("share_in_group", thread.isGroup() ? "1" : "0")
                .putExtra("entityId", thread.getEntityID())
                .putExtra("groupName", title.getText().toString()));
    }

    private void showOptions() {
        sheet = new BottomSheetFragment();
        Bundle args = new Bundle();
        args.putString("mFrom", !thread.isGroup() ? "User" : isAdmin() ? "GroupAdmin" : "GroupMember");
        sheet.setArguments(args);
        sheet.setOnItemClickListenerForUser(this);
        sheet.setOnItemClickListenerForGroupAdmin(this);
        sheet.setOnItemClickListenerForGroupMember(this);
        sheet.show(getSupportFragmentManager(), "options");
    }

    private Intent appScreen(String name) {
        return new Intent().setClassName(this, getPackageName() + name);
    }

    /** The dashboard carries out the choice (mFrom=ChatScreen, mTag) and reopens the chats tab. */
    private void toDashboard(String tag, String key, String value) {
        Intent intent = appScreen(".ui.dashboard.activity.DashBoardActivity")
                .putExtra("mFrom", "ChatScreen")
                .putExtra("mTag", tag)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (key != null) intent.putExtra(key, value);
        startActivity(intent);
        finish();
    }

    @Override public void onShowProfile() {
        sheet.dismiss();
        startActivity(appScreen(".ui.view_user_detail.ViewUserDetailsActivity").putExtra("mFrom", "ChatScreen"));
    }

    @Override public void onUnmatch() { toDashboard("Unmatch", null, null); }
    @Override public void onBlock() { toDashboard("Block", null, null); }
    @Override public void onDeleteGroup() { toDashboard("Delete", null, null); }
    @Override public void onExitGroup() { toDashboard("Exit", null, null); }

    @Override public void onAddMember() {
        sheet.dismiss();
        startActivity(appScreen(".ui.chatsdkgroup.activity.AddMemberContactsActivity"));
    }

    @Override public void onEditGroup() {
        sheet.dismiss();
        startActivity(appScreen(".ui.chatsdkgroup.activity.EditGroupNameForActivity")
                .putExtra("groupName", title.getText().toString())
                .putExtra("groupImage", linked() != null ? linked().getGroup_image() : ""));
    }

    @Override public void onCancel() { sheet.dismiss(); }

    /** Clears the chat on the chat service (the backend does it there), then shows the thread as it stands. */
    @Override public void onClear() {
        sheet.dismiss();
        ApiClient_v2.getClient(this).create(ApiInterface_v2.class).deleteChat(thread.getEntityID())
                .enqueue(new Callback<BaseResponse_v2>() {
                    @Override
                    public void onResponse(@NonNull Call<BaseResponse_v2> call, @NonNull Response<BaseResponse_v2> response) {
                        if (response.body() != null) {
                            refresh();
                        } else {
                            ToastHelper.show(ChatActivity.this, response.message());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<BaseResponse_v2> call, @NonNull Throwable t) {
                        ToastHelper.show(ChatActivity.this, t.getLocalizedMessage());
                    }
                });
    }

    @Override public void onItemClickForMakeAdmin(MemberDataChat member) {
        toDashboard("Make Admin", "otherUserId", String.valueOf(member.getId()));
    }

    @Override public void onItemClickForRemoveUser(MemberDataChat member) {
        toDashboard("Remove User", "otherUserId", String.valueOf(member.getId()));
    }

    @Override public void onItemClickForViewProfile(MemberDataChat member) {
        startActivity(appScreen(".ui.view_user_detail.ViewUserDetailsActivity")
                .putExtra("mFrom", "GroupChatScreen")
                .putExtra("anotherUserId", String.valueOf(member.getId())));
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(this);
        row.setPadding(16, 8, 16, 8);
        return row;
    }

    private Button button(String text, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(text);
        button.setOnClickListener(listener);
        return button;
    }

    private RecyclerView list() {
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        return list;
    }

    private class MessageAdapter extends RecyclerView.Adapter<BaseMessageViewHolder> {
        private final PublishSubject<List<MessageAction>> optionSubject = PublishSubject.create();

        @Override
        public int getItemViewType(int position) {
            return messages.get(position).getType();
        }

        @NonNull
        @Override
        public BaseMessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LinearLayout row = new LinearLayout(ChatActivity.this);
            row.setOrientation(LinearLayout.VERTICAL);
            row.setPadding(24, 8, 24, 8);
            row.setLayoutParams(new RecyclerView.LayoutParams(MATCH, WRAP));
            return viewType == Message.TYPE_LOCATION
                    ? new LocationMessageViewHolder(row, ChatActivity.this, optionSubject)
                    : new BaseMessageViewHolder(row, ChatActivity.this, optionSubject);
        }

        @Override
        public void onBindViewHolder(@NonNull BaseMessageViewHolder holder, int position) {
            holder.setMessage(messages.get(position));
        }

        @Override
        public int getItemCount() {
            return messages.size();
        }
    }
}
