/*
 * Shows drink preference rows in the row_drink_left layout, each with a title, a Glide-loaded
 * image and a like marker that toggles on tap. A toggle flips the item's like flag and adds or
 * removes its title in static collections on EditDrinkDnaActivity and SetUpProfileActivity4, so
 * those screens read the choice directly. The list is kept by reference, so the owner sees the
 * flag changes.
 */
package com.evrilor.winkndrink.ui.setupprofile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.RowDrinkLeftBinding;
import com.evrilor.winkndrink.ui.profilee.activity.EditDrinkDnaActivity;
import com.evrilor.winkndrink.ui.setupprofile.activity.SetUpProfileActivity4;
import com.evrilor.winkndrink.ui.setupprofile.model.DrinkPreferecesCopy;

import java.util.ArrayList;

public class DrinkPreferenceLeftAdapter extends RecyclerView.Adapter<DrinkPreferenceLeftAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<DrinkPreferecesCopy> mDrinkPreferencesList;

    public DrinkPreferenceLeftAdapter(Context context, ArrayList<DrinkPreferecesCopy> drinkPreferecesList) {
        mContext = context;
        mDrinkPreferencesList = drinkPreferecesList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // No parent is passed, so the row is inflated without layout params from a parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_drink_left, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The cast works only because row_drink_left generates RowDrinkLeftBinding, which the
        // ViewHolder obtains through DataBindingUtil.bind.
        RowDrinkLeftBinding viewBinding = (RowDrinkLeftBinding) viewHolder.viewBinding;
        DrinkPreferecesCopy item = mDrinkPreferencesList.get(i);
        viewBinding.drinkName.setText(item.getTitle());

        Glide.with(mContext).load(item.getmImage()).placeholder(R.drawable.edt_background_design).dontAnimate().into(viewBinding.drinkImage);

        // Each bind of a liked row, including rebinds while scrolling, adds the title to
        // sEditDrinkLikes. sDrinkLikes is changed only by taps.
        if (item.isLike()) {
            viewBinding.likeImage.setVisibility(View.VISIBLE);
            EditDrinkDnaActivity.sEditDrinkLikes.add(item.getTitle());
        } else {
            viewBinding.likeImage.setVisibility(View.GONE);
        }

        // The listener captures this position's item and binding. A recycled view gets a new
        // listener on its next bind, so taps always act on the item currently shown.
        viewBinding.linearimageBeer.setOnClickListener(v -> {
            // Unliking removes the title from both static collections, and liking adds it to both,
            // before the marker is updated.
            if (item.isLike()) {
                item.setLike(false);
                EditDrinkDnaActivity.sEditDrinkLikes.remove(item.getTitle());
                SetUpProfileActivity4.sDrinkLikes.remove(item.getTitle());
                viewBinding.likeImage.setVisibility(View.GONE);
            } else {
                item.setLike(true);
                SetUpProfileActivity4.sDrinkLikes.add(item.getTitle());
                EditDrinkDnaActivity.sEditDrinkLikes.add(item.getTitle());
                viewBinding.likeImage.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDrinkPreferencesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding viewBinding;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewBinding = DataBindingUtil.bind(itemView);
        }
    }
}
