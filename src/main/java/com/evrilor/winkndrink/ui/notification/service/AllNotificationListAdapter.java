/*
 * RecyclerView adapter that keeps an appendable list of notifications and binds each one to an
 * icon loaded with Glide, its body text and a date-time line. Rows are added with addItems or
 * emptied with clear, and each of those calls is followed by a full refresh. A tap on a row is
 * passed to the one OnClickListener set through setOnclicklistener.
 */
package com.evrilor.winkndrink.ui.notification.service;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;

import java.util.ArrayList;

public class AllNotificationListAdapter extends RecyclerView.Adapter<AllNotificationListAdapter.ViewHolder> {
    /**
     * The list backing the rows. addItems appends to it and does not replace it, so a caller that
     * reloads from the start must call clear first.
     */
    private ArrayList<AllNotificationData> mArrayList;
    private Context mContext;
    private OnClickListener mOnClickListener;

    public AllNotificationListAdapter(Context context) {
        this.mContext = context;
        mArrayList = new ArrayList<>();
    }

    @Override
    public AllNotificationListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_notification, null);
        return new ViewHolder(view);
    }

    public void clear(){
        mArrayList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AllNotificationListAdapter.ViewHolder holder, int position) {
        final AllNotificationData data = mArrayList.get(position);

        Glide.with(mContext).load(data.getIcon()).into(holder.imgIcon);
        holder.txtessage.setText(data.getBody());
        // The date and time are joined by one space, and a null part is shown as the text "null".
        holder.txtTime.setText(data.getNotification_date() + " " + data.getNotification_time());

        holder.layRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the row is tapped, not when it is bound.
                // setOnclicklistener must have been called before any row is tapped, or this line
                // throws NullPointerException.
                mOnClickListener.onClick(data);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mArrayList.size();
    }

    public void addItems(ArrayList<AllNotificationData> arrayList) {
        mArrayList.addAll(arrayList);
        notifyDataSetChanged();
    }

    public void setOnclicklistener(OnClickListener onclicklistener) {
        this.mOnClickListener = onclicklistener;
    }

    public interface OnClickListener {
        void onClick(AllNotificationData data);
    }
    /**
     * Looks up the row's views once when the holder is created, so binding does not search the
     * view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView imgIcon;
        AppCompatTextView txtessage;
        RelativeLayout layRow;
        AppCompatTextView txtTime;

        public ViewHolder(View itemView) {
            super(itemView);

            imgIcon = itemView.findViewById(R.id.imgIcon);
            txtessage = itemView.findViewById(R.id.txtMessage);
            layRow = itemView.findViewById(R.id.layRow);
            txtTime = itemView.findViewById(R.id.txtTime);
        }
    }
}
