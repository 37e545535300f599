/*
 * Shows a location chat message in a list row and handles taps on it. On bind, it builds an HTML
 * prompt from the sender's name and the message's text, shows it in the annotation view and loads
 * the message's image-url into the image view. A tap passes the message's latitude and longitude
 * to LocationMessageOnClickHandler.
 */
package co.weldania.ui.chat.viewholder;

import android.app.Activity;
import android.text.Html;
import android.view.View;

import co.weldania.core.dao.Message;
import co.weldania.core.message_action.MessageAction;
import co.weldania.ui.chat.LocationMessageOnClickHandler;

import com.google.android.gms.maps.model.LatLng;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class LocationMessageViewHolder extends BaseMessageViewHolder {
    public LocationMessageViewHolder(View itemView, Activity activity, PublishSubject<List<MessageAction>> optionSubject) {
        super(itemView, activity, optionSubject);
    }

    @Override
    public void setMessage(Message message) {
        super.setMessage(message);
        // The message's text value appears bold and enlarged after a pin emoji, below two line
        // breaks.
        String locationHtml = message.getSender().getName()+" wants to meet now and has shared the following location. Do you want to meet up?<br /><br /><font size='40'><big><b> \uD83D\uDCCD " + message.stringForKey("text")+"</b></big></font>";
        text_annotation.setText(Html.fromHtml(locationHtml));
        setAnnotationtextHidden(false);
        maxWidth();
        maxHeight();
        // The returned coordinates are discarded here; onClick reads them again from the message.
        getLatLng();
        messageImageView.setImageURI(message.stringForKey("image-url"));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // message stays null until setMessage runs, and in that case no location handler is
        // called.
        if (message != null) {
            LocationMessageOnClickHandler.onClick(activity.get(), getLatLng());
        }
    }

    public LatLng getLatLng() {
        // LatLng takes latitude first, so the two values are passed in the opposite order to how
        // they are read.
        double longitude = message.doubleForKey("longitude");
        double latitude = message.doubleForKey("latitude");

        return new LatLng(latitude, longitude);
    }
}
