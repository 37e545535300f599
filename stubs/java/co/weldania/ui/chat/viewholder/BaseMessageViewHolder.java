// Stand-in for the chat SDK's BaseMessageViewHolder: a message row (text line and picture) built in code; it shows text messages itself.
package co.weldania.ui.chat.viewholder;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.weldania.core.dao.Message;
import co.weldania.core.message_action.MessageAction;
import co.weldania.ui.main.BaseActivity;

import com.facebook.drawee.view.SimpleDraweeView;

import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.List;

public class BaseMessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected Message message;
    protected WeakReference<Activity> activity;
    protected TextView text_annotation;
    protected SimpleDraweeView messageImageView;

    /** itemView is the empty row (a ViewGroup) that this holder fills. */
    public BaseMessageViewHolder(View itemView, Activity activity, PublishSubject<List<MessageAction>> optionSubject) {
        super(itemView);
        this.activity = new WeakReference<>(activity);
        text_annotation = new TextView(activity);
        text_annotation.setPadding(0, 8, 0, 8);
        messageImageView = new SimpleDraweeView(activity);
        ((ViewGroup) itemView).addView(text_annotation);
        ((ViewGroup) itemView).addView(messageImageView, new LinearLayout.LayoutParams(maxWidth(), maxHeight()));
        itemView.setOnClickListener(this);
    }

    public void setMessage(Message message) {
        this.message = message;
        String sender = message.getSender().isMe() ? "You" : message.getSender().getName();
        text_annotation.setText(sender + ": " + message.stringForKey("text"));
        messageImageView.setVisibility(message.stringForKey("image-url") != null ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        BaseActivity.hideKeyboard(activity.get());
    }

    public void setAnnotationtextHidden(boolean hidden) {
        text_annotation.setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    /** Largest picture width in a row: 60% of the screen width. */
    public int maxWidth() {
        return itemView.getResources().getDisplayMetrics().widthPixels * 6 / 10;
    }

    public int maxHeight() {
        return maxWidth() / 2;
    }
}
