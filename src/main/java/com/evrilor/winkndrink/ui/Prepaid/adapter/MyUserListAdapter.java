/*
 * Lists users from a caller-supplied MyUserModel list and lets the user pick one to share a
 * prepaid entry with. Each row shows a name, an email and a Glide-loaded profile image, and
 * tapping it opens a confirmation dialog through dialogWithOk. Confirming calls apiShareDrink with
 * the chosen user's id, but only when the hosting context is a MyWinkedUserListActivity. The
 * adapter must therefore be built with that activity as its context for the share to run.
 */
package com.evrilor.winkndrink.ui.Prepaid.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ItemMyUserListBinding;
import com.evrilor.winkndrink.ui.Prepaid.MyWinkedUserListActivity;
import com.evrilor.winkndrink.ui.Prepaid.model.MyUserModel;

import java.util.ArrayList;

public class MyUserListAdapter extends RecyclerView.Adapter<MyUserListAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<MyUserModel> mMyUserData;

    public MyUserListAdapter(Context context, ArrayList<MyUserModel> items) {
        mContext = context;
        mMyUserData = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_user_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ItemMyUserListBinding itemsBinding = (ItemMyUserListBinding) holder.itemsBinding;

        itemsBinding.txtUserName.setText(mMyUserData.get(position).name);
        // The email fills the bio view.
        itemsBinding.txtUserBio.setText(mMyUserData.get(position).email);
        // Glide shows the placeholder until the image loads; dontAnimate skips the transition, so
        // a recycled row's image swaps without a crossfade.
        Glide
                .with(mContext)
                .load(mMyUserData.get(position).image)
                .placeholder(R.drawable.placeholderforprofile)

                .dontAnimate()
                .into(itemsBinding.imgUser);



        itemsBinding.relative1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads the list at the position captured at bind time. The name is
                // trimmed for the message, so a null name throws here.
                dialogWithOk(mContext,"Are you sure you want to share Food/Drink to "+mMyUserData.get(position).name.trim()+"?","WinknDrink",mMyUserData.get(position).id);
            }
        });
    }

   public static void dialogWithOk(Context context,String MSG,String title,String ID) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title)
                .setMessage(MSG)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    // With any other context, OK only dismisses the dialog, so no share request is
                    // made.
                    if (context instanceof MyWinkedUserListActivity){
                        ((MyWinkedUserListActivity) context).apiShareDrink(ID);
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                });
        AlertDialog dialog = builder.create();
        dialog.show();
        // The buttons are fetched after show(), since AlertDialog.getButton can return null before
        // the dialog's views are set up; both are then recolored black.
        Button positiveBtn = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        Button negativeBtn = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        positiveBtn.setTextColor(ContextCompat.getColor(context, R.color.black));
        negativeBtn.setTextColor(ContextCompat.getColor(context, R.color.black));
    }

    @Override
    public int getItemCount() {
        return mMyUserData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding itemsBinding;

        public ViewHolder(View view) {
            super(view);
            itemsBinding = DataBindingUtil.bind(view);
        }
    }
}
