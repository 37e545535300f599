/*
 * Fills the three view fields of a MyViewHolder by id from a row view and sets them back to null
 * on unbind, so a holder cannot be unbound twice.
 */
package com.evrilor.winkndrink.ui.drink_tomorrow.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.winkndrink.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds the views of a user row.
 */
public class UserListForDrinkTomorrowCreationAdapter$MyViewHolder_ViewBinding implements Unbinder {
    private UserListForDrinkTomorrowCreationAdapter.MyViewHolder target;

    /**
     * Each lookup throws if the id is missing or the view has a different type, and the quoted
     * field name appears in that error.
     */
    public UserListForDrinkTomorrowCreationAdapter$MyViewHolder_ViewBinding(UserListForDrinkTomorrowCreationAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", CircleImageView.class);
        target.cross_image = Utils.findRequiredViewAsType(source, R.id.crossImage, "field 'cross_image'", CircleImageView.class);
        target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    }

    @Override
    public void unbind() {
        UserListForDrinkTomorrowCreationAdapter.MyViewHolder target = this.target;
        // A second unbind fails here, because the target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img_user = null;
        target.cross_image = null;
        target.txtUserName = null;
    }
}
