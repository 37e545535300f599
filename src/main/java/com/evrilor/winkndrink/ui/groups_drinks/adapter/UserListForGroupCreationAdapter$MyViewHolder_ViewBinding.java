/*
 * Wires the avatar, remove icon and name views of one invited-user row holder by required id
 * lookup. unbind() clears those same three fields and forgets the holder, and it may run only
 * once.
 */
package com.evrilor.winkndrink.ui.groups_drinks.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.winkndrink.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class UserListForGroupCreationAdapter$MyViewHolder_ViewBinding implements Unbinder {

  /**
   * Becomes null after the first unbind(), which is how a repeated call is caught.
   */
  private UserListForGroupCreationAdapter.MyViewHolder target;

  public UserListForGroupCreationAdapter$MyViewHolder_ViewBinding(
      UserListForGroupCreationAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The lookup throws if the row layout lacks the id or the view is not a CircleImageView.
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user,
        "field 'img_user'", CircleImageView.class);
    target.cross_image = Utils.findRequiredViewAsType(source, R.id.crossImage,
        "field 'cross_image'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName,
        "field 'txtUserName'", TextView.class);
  }

  @Override
  public void unbind() {
    UserListForGroupCreationAdapter.MyViewHolder target = this.target;
    // A second unbind() fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_user = null;
    target.cross_image = null;
    target.txtUserName = null;
  }
}
