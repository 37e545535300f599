/*
 * Shows a bottom sheet of chat options whose rows depend on the "mFrom" argument: options for a
 * one-to-one user, for a group admin or for a group member. setupDialog inflates the sheet and
 * styles its container, then init chooses which option layout to inflate into the profile layout.
 * Each row's click is forwarded to the listener for that screen, which the host sets through the
 * matching setter before the sheet is shown. The clear-chat rows are hidden when
 * GetMembers.productValidity is 0.
 */
package co.weldania.ui.bottomSheet;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import co.weldania.ui.R;
import co.weldania.ui.chat.model.GetMembers;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;


public class BottomSheetFragment extends BottomSheetDialogFragment {

    private LinearLayout mProfileLayout;
    private NestedScrollView mNestscrollview;
    private Context mContext;
    private OnItemClickForUser mOnItemClickForUser;
    private OnItemClickForGroupMember mOnItemClickForGroupMember;
    private OnItemClickForGroupAdmin mOnItemClickForGroupAdmin;
    private String fromScreen;




    public BottomSheetFragment() {

    }

    /**
     * The content view is inflated with no parent; setContentView places it inside the sheet
     * container, whose parent is what BottomSheetBehavior.from is given.
     */
    @Override
    public void setupDialog(Dialog dialog, int style) {
        View contentView = getActivity().getLayoutInflater().inflate(R.layout.bottomsheet, null, false);

        dialog.setContentView(contentView);
        FrameLayout bottomSheet = (FrameLayout) dialog.getWindow().findViewById(R.id.design_bottom_sheet);
        final ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) bottomSheet.getLayoutParams();
        // setMargins takes raw pixels, so these insets look smaller on denser screens.
        params.setMargins(24,16,24,16);
        bottomSheet.setLayoutParams(params);
        // Setting the container's background replaces the default sheet background with the app's
        // white drawable.
        bottomSheet.setBackgroundResource(R.drawable.bottomsheetwhitecolor);
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) contentView.getParent());
        if( behavior != null ){
            contentView.requestLayout();
        }
        init(contentView);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The context is kept for LayoutInflater.from in the three option builders.
        mContext = context;
    }


    private void init(View v){

        try {

            mProfileLayout = (LinearLayout) v.findViewById(R.id.profile_layout);
            mNestscrollview = (NestedScrollView) v.findViewById(R.id.nestscrollview);
            // Both calls reset the scroll so the sheet opens at its first option.
            mNestscrollview.scrollTo(0, 0);
            mNestscrollview.fullScroll(View.FOCUS_UP);

            // Accepted values are "User", "GroupAdmin" and "GroupMember"; any other value inflates
            // nothing, leaving the profile layout empty.
            if (getArguments() != null) {
                fromScreen = getArguments().getString("mFrom");
            }

            if(fromScreen.equals("User")){
                showOptionDialog();
            }  else if(fromScreen.equals("GroupAdmin")){
                showOptionDialogForGroupAdmin();
            }else if(fromScreen.equals("GroupMember")){
                showOptionDialogForGroupMember();
            }



        }catch (Exception e){
            // Any exception in this setup is printed and swallowed, including one thrown when no
            // "mFrom" argument was supplied and fromScreen is still null, so the sheet then shows
            // with no options.
            e.printStackTrace();
        }


    }



    /**
     * Clearing the profile layout first keeps a repeated call from stacking a second copy of the
     * options.
     */
    private void showOptionDialog(){

        mProfileLayout.removeAllViews();
        final View child = LayoutInflater.from(mContext).inflate(R.layout.optiondialog, null);

        TextView viewProfile = (TextView) child.findViewById(R.id.viewProfile);
        TextView unmatch = (TextView) child.findViewById(R.id.unmatch);
        TextView block = (TextView) child.findViewById(R.id.block);
        TextView cancel = (TextView) child.findViewById(R.id.cancel);
        LinearLayout mClearChat = (LinearLayout) child.findViewById(R.id.clearChat);

        // A productValidity of 0 hides the clear-chat row, so onClear cannot be reached from this
        // sheet.
        if(GetMembers.productValidity == 0){
            mClearChat.setVisibility(View.GONE);
        }

        // Profile, unmatch, block and cancel call the user listener without a null check, so
        // setOnItemClickListenerForUser must be called before the sheet is shown.
        viewProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickForUser.onShowProfile();
            }
        });


        unmatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickForUser.onUnmatch();
            }
        });


        block.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickForUser.onBlock();
            }
        });



        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickForUser.onCancel();
            }
        });



        mClearChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the clear-chat row checks for a missing listener; with none set, the tap
                // does nothing.
                if (mOnItemClickForUser != null) {

                    mOnItemClickForUser.onClear();
                }
            }
        });

        mProfileLayout.addView(child);



    }

    /**
     * Builds the admin options the same way as showOptionDialog, forwarding add-member, edit,
     * delete, cancel and clear to the group admin listener.
     */
    private void showOptionDialogForGroupAdmin(){

        mProfileLayout.removeAllViews();
        final View child = LayoutInflater.from(mContext).inflate(R.layout.optiondialogforgroupadmin, null);

        TextView deleteGroup = (TextView) child.findViewById(R.id.deleteGroup);
        TextView cancel = (TextView) child.findViewById(R.id.cancel);
        TextView addMemberInGroup = (TextView) child.findViewById(R.id.addMemberInGroup);
        TextView editGroup = (TextView) child.findViewById(R.id.editGroup);

        LinearLayout mClearChat = (LinearLayout) child.findViewById(R.id.clearChat);

        if(GetMembers.productValidity == 0){
            mClearChat.setVisibility(View.GONE);
        }

        // Add-member, edit and delete call the admin listener unguarded, while cancel and clear
        // skip the call when no listener is set.
        addMemberInGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickForGroupAdmin.onAddMember();
            }
        });


        editGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickForGroupAdmin.onEditGroup();
            }
        });


        deleteGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickForGroupAdmin.onDeleteGroup();
            }
        });



        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickForGroupAdmin != null) {

                    mOnItemClickForGroupAdmin.onCancel();
                }
            }
        });


        mClearChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mOnItemClickForGroupAdmin != null) {

                    mOnItemClickForGroupAdmin.onClear();
                }
            }
        });

        mProfileLayout.addView(child);


    }

    /**
     * The member layout has only exit and cancel rows, and both call the member listener without a
     * null check.
     */
    private void showOptionDialogForGroupMember(){

        mProfileLayout.removeAllViews();
        final View child = LayoutInflater.from(mContext).inflate(R.layout.optiondialogforgroupmember, null);

        TextView exitGroup = (TextView) child.findViewById(R.id.exitGroup);
        TextView cancel = (TextView) child.findViewById(R.id.cancel);





        exitGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickForGroupMember.onExitGroup();
            }
        });



        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickForGroupMember.onCancel();
            }
        });


        mProfileLayout.addView(child);


    }




    /**
     * The three setters each store one listener; only the one that matches the "mFrom" value is
     * ever called.
     */
    public void setOnItemClickListenerForUser(OnItemClickForUser mOnItemClickForUser) {
        this.mOnItemClickForUser = mOnItemClickForUser;
    }

    /**
     * The host implements these to act on the user options; onCancel is forwarded rather than
     * closing the sheet here.
     */
    public interface OnItemClickForUser {
        public void onShowProfile();
        public void onUnmatch();
        public void onBlock();
        public void onCancel();
        public void onClear();
    }



    public void setOnItemClickListenerForGroupMember(OnItemClickForGroupMember mOnItemClickForGroupMember) {
        this.mOnItemClickForGroupMember = mOnItemClickForGroupMember;
    }

    public interface OnItemClickForGroupMember {
        void onExitGroup();

        void onCancel();
        public void onClear();
    }


    public void setOnItemClickListenerForGroupAdmin(OnItemClickForGroupAdmin mOnItemClickForGroupAdmin) {
        this.mOnItemClickForGroupAdmin = mOnItemClickForGroupAdmin;
    }

    /**
     * Callbacks for the group admin sheet, one per row in its layout.
     */
    public interface OnItemClickForGroupAdmin {
        void onDeleteGroup();
        void onAddMember();
        void onEditGroup();
        void onCancel();
        void onClear();
    }



}
