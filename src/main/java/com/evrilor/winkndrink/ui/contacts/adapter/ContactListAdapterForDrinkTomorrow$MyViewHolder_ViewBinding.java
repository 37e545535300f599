/*
 * Wires a ContactListAdapterForDrinkTomorrow.MyViewHolder to the views of its row. The constructor
 * finds thirteen views by id in the source view and writes each into the holder's public field of
 * the same role, and unbind nulls them again. ButterKnife.bind in the holder's constructor creates
 * this object, so the fields are all set before the adapter binds any data.
 */
package com.evrilor.winkndrink.ui.contacts.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evrilor.winkndrink.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ContactListAdapterForDrinkTomorrow$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind resets it to null so that a repeated unbind can be recognised.
   */
  private ContactListAdapterForDrinkTomorrow.MyViewHolder target;

  public ContactListAdapterForDrinkTomorrow$MyViewHolder_ViewBinding(
      ContactListAdapterForDrinkTomorrow.MyViewHolder target, View source) {
    this.target = target;

    // A lookup throws, naming the field through its description string, if the id is absent from
    // the row or the view has a different class. A row layout missing any of these ids therefore
    // fails while the holder is being created.
    target.txt_header1 = Utils.findRequiredViewAsType(source, R.id.txt_header1, "field 'txt_header1'", TextView.class);
    target.mTextViewPrefixHeader = Utils.findRequiredViewAsType(source, R.id.txt_header_name, "field 'mTextViewPrefixHeader'", TextView.class);
    target.mTextViewContactName = Utils.findRequiredViewAsType(source, R.id.txt_Contact_name, "field 'mTextViewContactName'", TextView.class);
    target.txt_header2 = Utils.findRequiredViewAsType(source, R.id.txt_header2, "field 'txt_header2'", TextView.class);
    target.img_user = Utils.findRequiredViewAsType(source, R.id.img_user, "field 'img_user'", CircleImageView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.txtUserName, "field 'txtUserName'", TextView.class);
    target.txtLastActive = Utils.findRequiredViewAsType(source, R.id.txtLastActive, "field 'txtLastActive'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.checkboxForUsers = Utils.findRequiredViewAsType(source, R.id.checkboxForUsers, "field 'checkboxForUsers'", CheckBox.class);
    target.checkboxForContacts = Utils.findRequiredViewAsType(source, R.id.checkboxForContacts, "field 'checkboxForContacts'", CheckBox.class);
    target.linearlayout1 = Utils.findRequiredViewAsType(source, R.id.linearlayout1, "field 'linearlayout1'", LinearLayout.class);
    // The id uses a capital L (linearLayout2) and the field does not (linearlayout2). The pairing
    // must be kept exactly as written.
    target.linearlayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearlayout2'", LinearLayout.class);
    target.linearlayout11 = Utils.findRequiredViewAsType(source, R.id.linearlayout11, "field 'linearlayout11'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContactListAdapterForDrinkTomorrow.MyViewHolder target = this.target;
    // Because target is cleared before the fields are nulled, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null releases the holder's hold on the row's views.
    target.txt_header1 = null;
    target.mTextViewPrefixHeader = null;
    target.mTextViewContactName = null;
    target.txt_header2 = null;
    target.img_user = null;
    target.txtUserName = null;
    target.txtLastActive = null;
    target.txtDistance = null;
    target.checkboxForUsers = null;
    target.checkboxForContacts = null;
    target.linearlayout1 = null;
    target.linearlayout2 = null;
    target.linearlayout11 = null;
  }
}
