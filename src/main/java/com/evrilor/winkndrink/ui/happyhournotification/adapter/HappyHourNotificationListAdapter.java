/*
 * Shows notifications in a RecyclerView, each row with a title, a message, a "date at time" line
 * and a circular badge. The list starts empty. addItems appends batches and clear empties it, and
 * both redraw every row. Tapping a row hands that row's NotificationData to the listener set
 * through setOnclicklistener. refreshLayout then marks that object read, so the next bind paints
 * it in the read colour.
 */
package com.evrilor.winkndrink.ui.happyhournotification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.happyhournotification.model.NotificationData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class HappyHourNotificationListAdapter extends RecyclerView.Adapter<HappyHourNotificationListAdapter.ViewHolder> {

    /**
     * Created empty in the constructor; only addItems grows it and only clear empties it.
     */
    private ArrayList<NotificationData> mArrayList;
    /**
     * Set through setOnclicklistener; the row click calls it directly.
     */
    private OnClickListener mOnClickListener;
    private Context mContext;

    public HappyHourNotificationListAdapter(Context context) {
        mContext = context;
        mArrayList = new ArrayList<>();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_notification_spot, null);

        return new ViewHolder(view);
    }

    public void clear() {
        mArrayList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        // Final so that the click listener below captures this row's own object.
        final NotificationData notificationData = mArrayList.get(i);

        viewHolder.notification_title.setText(notificationData.getTitle());
        viewHolder.notification_body.setText(notificationData.getMessage());

        // An isRead of 0 means unread and gets black text; any other value gets the bottomtext
        // colour.
        if (notificationData.getIsRead() == 0) {

            viewHolder.notification_title.setTextColor(mContext.getResources().getColor(R.color.black));
            viewHolder.notification_body.setTextColor(mContext.getResources().getColor(R.color.black));
        } else {
            viewHolder.notification_title.setTextColor(mContext.getResources().getColor(R.color.bottomtext));
            viewHolder.notification_body.setTextColor(mContext.getResources().getColor(R.color.bottomtext));
        }

        viewHolder.dateandtime.setText(notificationData.getDate() + " at " + notificationData.getTime());

        // Only the exact type "ADMIN_ANNOUNCEMENT" gets the admin badge; every other type gets the
        // logo badge.
        if (notificationData.getType().equals("ADMIN_ANNOUNCEMENT")) {
            viewHolder.notification_image.setBackgroundResource(R.drawable.admin_circle_purple);
        } else {
            viewHolder.notification_image.setBackgroundResource(R.drawable.winklogo_circle_purple);
        }

        // The whole row is the tap target; each bind replaces the listener, so a recycled row
        // reports its current item.
        viewHolder.relative1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnClickListener.onClick(notificationData);

            }
        });

    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }


    public void addItems(ArrayList<NotificationData> arrayList) {

        // Appends rather than replaces, so passing the same batch twice lists each notification
        // twice.
        mArrayList.addAll(arrayList);
        notifyDataSetChanged();

    }

    public void refreshLayout(NotificationData notificationData) {

        // Mutates the caller's object, so the change shows only if it is the same instance held in
        // mArrayList, such as the one passed to the click listener; notifyDataSetChanged then
        // rebinds every row.
        notificationData.setIsRead(1);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout relative1;
        TextView notification_title, notification_body, dateandtime;
        CircleImageView notification_image;


        public ViewHolder(View itemView) {
            super(itemView);

            relative1 = itemView.findViewById(R.id.relative1);
            notification_title = itemView.findViewById(R.id.notification_title);
            notification_body = itemView.findViewById(R.id.notification_body);
            dateandtime = itemView.findViewById(R.id.dateandtime);
            notification_image = itemView.findViewById(R.id.notification_image);
        }
    }

    public void setOnclicklistener(OnClickListener onclicklistener) {
        mOnClickListener = onclicklistener;
    }

    public interface OnClickListener {

        void onClick(NotificationData navData);

    }
}
