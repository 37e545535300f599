/*
 * Shows a list of image addresses as tappable images in a RecyclerView, one row per string, each
 * loaded by Glide over a profile placeholder. A tap stores the row's position in currentposition
 * and passes the position, the image string and the tapped ImageView to the OnItemClickListener.
 * Rows bound later at that position are drawn at half opacity. The listener is set through
 * setOnItemClickListener and must be in place before the first tap.
 */
package com.evrilor.winkndrink.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.interfaces.OnItemClickListener;

import java.util.ArrayList;

public class AllCompleteOtherUserListAdapter extends RecyclerView.Adapter<AllCompleteOtherUserListAdapter.ViewHolder> {

    /**
     * Held by reference, so the caller's list is the live data source for getItemCount and every
     * bind.
     */
    ArrayList<String> imageList;
    /*Variables*/
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Position of the last tapped row. The value -1 matches no row, so nothing is dimmed until the
     * first tap.
     */
    int currentposition = -1;

    /**
     * Adapter Constructor
     *
     * @param context
     * @param itemList
     */
    public AllCompleteOtherUserListAdapter(Context context, ArrayList<String> itemList) {
        this.context = context;
        this.imageList = itemList;
    }

    @Override
    public AllCompleteOtherUserListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //inflate your layout and pass it to view holder
        View view = LayoutInflater.from(context).inflate(R.layout.allcompleterothreusersinglelist, null);
        return new AllCompleteOtherUserListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AllCompleteOtherUserListAdapter.ViewHolder holder, final int position) {
        // Any exception from starting the image load is printed and swallowed, so the row still
        // gets its opacity and click listener below.
        try {
            if (context != null) {
                Glide.with(context)
                        .load(imageList.get(position))
                        .placeholder(R.drawable.placeholderforrecprofile)
                        .dontAnimate()
                        .into(holder.image);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Example: after a tap on row 2, a later bind of row 2 sets alpha 0.5 and every other row
        // gets 1.0.
        if (currentposition == position) {
            holder.image.setAlpha(0.5f);
        } else {
            holder.image.setAlpha(1.0f);
        }

        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position captured at bind time. onItemClickListener is called directly,
                // so it must have been set before any tap.
                currentposition = position;
                onItemClickListener.onClickImage(position, imageList.get(position), holder.image);
            }
        });
    }

    @Override
    public int getItemCount() {
        //data size
        return imageList.size();
    }

    /*ViewHolder Class*/
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView title;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            image = (ImageView) view.findViewById(R.id.image);

        }
    }

    /*Setter of OnItemClickListener*/
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
