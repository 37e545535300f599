/*
 * Shows a grid or list of gallery images from a list of strings passed in by the caller, one Glide
 * load per row with a placeholder and no crossfade. The adapter keeps the caller's list object, so
 * changes to it show only after the caller notifies the adapter.
 */
package com.evrilor.winkndrink.ui.groups_drinks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;

import java.util.ArrayList;

public class GalleryImageListAdapter extends RecyclerView.Adapter<GalleryImageListAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<String> galleryImageList;

    public GalleryImageListAdapter(Context mContext, ArrayList<String> galleryImageList) {
        this.mContext = mContext;
        this.galleryImageList = galleryImageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null root means the row's own layout_* attributes are not applied;
        // RecyclerView supplies default layout params instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.gallerimagelayout, null);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The placeholder shows until the image loads, and dontAnimate stops a fade when a
        // recycled row gets a new image.
        Glide.with(mContext).load(galleryImageList.get(position)).placeholder(R.drawable.profile_image_background).dontAnimate().into(holder.gallerImage);
    }

    @Override
    public int getItemCount() {
        return galleryImageList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        AppCompatImageView gallerImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Looked up once per holder, so binding only has to start the image load.
            gallerImage = itemView.findViewById(R.id.galleryImage);
        }


    }
}
