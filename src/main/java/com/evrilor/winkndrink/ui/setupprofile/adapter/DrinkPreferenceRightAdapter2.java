/*
 * Right-column counterpart of the DrinkPreferecesCopy2 adapter, using the row_drink_right layout.
 * An image value equal to "my_drink" loads the bundled mydrink drawable instead of a remote image.
 * Both image loads skip Glide's disk cache and use mydrink as the placeholder. Tapping a row flips
 * its like flag and keeps static collections on EditDrinkDnaActivity and SetUpProfileActivity4 in
 * step, which is how those screens read the choice.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.RowDrinkRightBinding;
import com.evrilor.winkndrink.ui.profilee.activity.EditDrinkDnaActivity;
import com.evrilor.winkndrink.ui.setupprofile.activity.SetUpProfileActivity4;
import com.evrilor.winkndrink.ui.setupprofile.model.DrinkPreferecesCopy2;

import java.util.ArrayList;

public class DrinkPreferenceRightAdapter2 extends RecyclerView.Adapter<DrinkPreferenceRightAdapter2.ViewHolder> {

    private Context mContext;
    private ArrayList<DrinkPreferecesCopy2> mDrinkPreferencesList;

    public DrinkPreferenceRightAdapter2(Context context, ArrayList<DrinkPreferecesCopy2> drinkPreferecesList) {
        mContext = context;
        mDrinkPreferencesList = drinkPreferecesList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // No parent is passed, so the row is inflated without layout params from a parent.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_drink_right, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The cast works only because row_drink_right generates RowDrinkRightBinding.
        RowDrinkRightBinding viewBinding = (RowDrinkRightBinding) viewHolder.viewBinding;
        DrinkPreferecesCopy2 item = mDrinkPreferencesList.get(i);
        viewBinding.drinkName.setText(item.getTitle());
        // The constant comes first in the comparison, so a null image value takes this branch and
        // Glide shows the placeholder instead of throwing.
        if (!"my_drink".equals(item.getmImage())){
        Glide.with(mContext).load(item.getmImage()).placeholder(R.drawable.mydrink)
                .diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(viewBinding.drinkImage);
        }else{
            // The "my_drink" marker maps to the local drawable, which serves as both the image and
            // the placeholder.
            Glide.with(mContext).load(R.drawable.mydrink).placeholder(R.drawable.mydrink)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).dontAnimate().into(viewBinding.drinkImage);
        }

        // Each bind of a liked row, including rebinds while scrolling, adds the title to
        // sEditDrinkLikes. sDrinkLikes is changed only by taps.
        if (item.isLike()) {
            viewBinding.likeImage.setVisibility(View.VISIBLE);
            EditDrinkDnaActivity.sEditDrinkLikes.add(item.getTitle());
        } else {
            viewBinding.likeImage.setVisibility(View.GONE);
        }

        // The listener captures this position's item and binding, and it is replaced on every
        // bind, so a recycled view acts on its current item.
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
