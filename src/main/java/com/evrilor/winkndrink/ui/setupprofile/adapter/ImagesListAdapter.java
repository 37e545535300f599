/*
 * RecyclerView adapter for a list of image strings. Each row loads its image with Glide, hides its
 * progress bar when loading ends, and reports row clicks, long presses and remove clicks through
 * ImageAdapterInterface with the bound position. Row 0 is bound like the others but collapsed to
 * zero size. The host decides what each event means and calls remove to drop an entry by index,
 * after which every row is rebound so captured positions and tags follow the new order.
 */
package com.evrilor.winkndrink.ui.setupprofile.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.RowImageListItemBinding;
import com.evrilor.winkndrink.ui.setupprofile.interfaces.ImageAdapterInterface;

import java.util.List;

public class ImagesListAdapter extends RecyclerView.Adapter<ImagesListAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mImagesList;
    private ImageAdapterInterface mListener;

    public ImagesListAdapter(Context mContext, List<String> mImagesList, ImageAdapterInterface mListener) {
        this.mContext = mContext;
        this.mImagesList = mImagesList;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with no parent, so the row's root gets no XML layout params here;
        // onBindViewHolder sets them explicitly for each position.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_image_list_item, null,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final RowImageListItemBinding itemBinding = (RowImageListItemBinding) holder.binding;
        // Returning false from both callbacks only hides the progress bar and leaves Glide to set
        // the loaded or failure drawable on imgProfile itself.
        Glide.with(mContext).load(mImagesList.get(position)).placeholder(R.drawable.placeholderforrecprofile).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                itemBinding.progressbar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                itemBinding.progressbar.setVisibility(View.GONE);
                return false;
            }
        }).into(itemBinding.imgProfile);
        // The first image is shown separately, so its row is collapsed here
        if (position==0){
            itemBinding.rowItem.setVisibility(View.GONE);
            itemBinding.rowItem.setLayoutParams(new RecyclerView.LayoutParams(0,0));
        } else {
            // Holders are recycled, so one last bound at row 0 can arrive here hidden and sized
            // 0x0; this branch restores visibility and wrap-content size.
            itemBinding.rowItem.setVisibility(View.VISIBLE);
            itemBinding.rowItem.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        itemBinding.actionRemove.setOnClickListener(view -> {
            mListener.onRemoveClick(view,position);
        });
        itemBinding.rowItem.setOnClickListener(view -> {
            mListener.onAnotherImageClick(view,position);
        });
        // Stores the bound position on the row view; like the click lambdas, it is only refreshed
        // when the row is rebound.
        itemBinding.rowItem.setTag(position);
        // Returning true consumes the long press, so no ordinary click is delivered to the row
        // afterwards.
        itemBinding.rowItem.setOnLongClickListener(view -> {
            mListener.onLongClick(view,position);
            return true;
        });

    }

    @Override
    public int getItemCount() {
        if (mImagesList == null){
            return 0;
        }
        return mImagesList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public List<String> getList() {
        return mImagesList;
    }

    public void remove(int position) {
        // This removes by index, so with duplicate strings the entry at position is the one
        // that goes.
        mImagesList.remove(position);
        // A full rebind is needed because every later row's captured position and tag shift down
        // by one.
        notifyDataSetChanged();
    }
}
