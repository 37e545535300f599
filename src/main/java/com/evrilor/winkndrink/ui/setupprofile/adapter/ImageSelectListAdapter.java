/*
 * RecyclerView adapter that shows a list of image strings. Glide loads each one into a data-bound
 * row that has a progress bar and a remove button. Clicks on the row or on its remove button go to
 * ImageAdapterInterface with the bound position. The host can then call remove, which edits the
 * list and redraws every row. The adapter keeps the list handed to its constructor, so getList
 * returns that same object, and changes made through it need a notify call before rows update.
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
import com.evrilor.winkndrink.databinding.LayoutSelectedImageBinding;
import com.evrilor.winkndrink.ui.setupprofile.interfaces.ImageAdapterInterface;

import java.util.List;

public class ImageSelectListAdapter extends RecyclerView.Adapter<ImageSelectListAdapter.ViewHolder> {
    private Context mContext;
    private List<String> mData;
    private ImageAdapterInterface mListener;

    public ImageSelectListAdapter(Context mContext, List<String> mData, ImageAdapterInterface mListener) {
        this.mContext = mContext;
        this.mData = mData;
        this.mListener = mListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with no parent, so layout attributes that the row's root declares for a parent
        // are not applied at this point.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_selected_image, null,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final LayoutSelectedImageBinding layoutBinding = (LayoutSelectedImageBinding) holder.binding;

        // The placeholder shows while loading. Both listener callbacks hide this row's progress
        // bar, and returning false lets Glide still put the loaded or failure drawable into
        // imgProfile.
        Glide.with(mContext).load(mData.get(position)).placeholder(R.drawable.placeholderforrecprofile).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                layoutBinding.progressbar.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                layoutBinding.progressbar.setVisibility(View.GONE);
                return false;
            }
        }).into(layoutBinding.imgProfile);

        // Both lambdas capture position at bind time, and remove's full notifyDataSetChanged
        // rebinds the rows so these values match the list again.
        layoutBinding.actionRemove.setOnClickListener(view -> {
            mListener.onRemoveFirstClick(view,position);
        });
        layoutBinding.rowItem.setOnClickListener(view -> {
            mListener.onProfileImageClick(view,position);
        });
    }

    @Override
    public int getItemCount() {
        if (mData == null){
            return 0;
        }else {
            return mData.size();
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewDataBinding binding;

        public ViewHolder(View itemView) {
            super(itemView);
            // The binding is looked up from the inflated view, so the cast in onBindViewHolder
            // only holds for the layout inflated in onCreateViewHolder.
            binding = DataBindingUtil.bind(itemView);
        }
    }

    public List<String> getList() {
        return mData;
    }

    public void remove(int position) {
        // List.remove(Object) drops the first entry equal to the string at position; all rows are
        // then rebound.
        mData.remove(mData.get(position));
        notifyDataSetChanged();
    }
}
