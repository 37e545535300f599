/*
 * Binds MemberDataChat entries to RecyclerView rows that show each member's name and avatar, with
 * a circular avatar border that depends on the member's mode. What a row offers depends on two
 * checks. An entry whose isAdmin is 1 shows only an admin icon. For other entries, the make-admin
 * and remove buttons appear only when creator.isMe() is true. Three tap targets pass the row's
 * member to the listener: the whole row for profile viewing, the make-admin button and the remove
 * button. The listener comes from setOnClickListener and must be set before any tap.
 */
package co.weldania.ui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.weldania.core.dao.User;
import co.weldania.ui.R;
import co.weldania.ui.chat.model.MemberDataChat;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class MemberListShowAdapterCopy extends RecyclerView.Adapter<MemberListShowAdapterCopy.ViewHolder> {


    /**
     * Held as passed in, so the row count and order follow this list's current contents.
     */
    private ArrayList<MemberDataChat> mUserList;
    private Context mContext;

    private OnItemClickListener itemClickListener;
    /**
     * The only thing read from it is isMe(). Admin status comes from each MemberDataChat entry,
     * not from this User.
     */
    private User creator;

    /**
     * Each method receives the MemberDataChat bound to the row where the tap happened.
     */
    public interface OnItemClickListener {
        void onItemClickForMakeAdmin(MemberDataChat member);

        void onItemClickForRemoveUser(MemberDataChat member);

        void onItemClickForViewProfile(MemberDataChat member);
    }


    public MemberListShowAdapterCopy(ArrayList<MemberDataChat> userList, User creator, Context context) {
        mUserList = userList;
        this.creator = creator;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate the single user row layout and wrap it in a ViewHolder.

        View view = LayoutInflater.from(mContext).inflate(R.layout.singleuserdetail, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //We populate the view inflated above with data from our mUserList list at the given position.

        final MemberDataChat userModel = mUserList.get(position);

        holder.name.setText(userModel.getName());
        holder.avatarImageView.setImageURI(userModel.getImage());

        // "DRINK" gets the circular border, and any other mode, or no mode, clears it with
        // resource 0.
        if (userModel.getMode() != null) {
            if (userModel.getMode().equals("DRINK")) {
                holder.avatarImageView.setBackgroundResource(R.drawable.circler_border_for_imagevieww);
            } else {
                holder.avatarImageView.setBackgroundResource(0);
            }
        } else {
            holder.avatarImageView.setBackgroundResource(0);
        }
        // Three cases follow. If isAdmin is 1, only the admin icon shows. If isAdmin is anything
        // else and isMe() is true, both action buttons show. If isAdmin is anything else and
        // isMe() is false, all three views are hidden, so for example an entry with isAdmin 0
        // shows just its name and avatar. Every branch sets all three views because recycled
        // holders keep their old visibility.
        if (userModel.getIsAdmin() == 1) {
            holder.makeAdmin.setVisibility(View.GONE);
            holder.removeUser.setVisibility(View.GONE);
            holder.adminImage.setVisibility(View.VISIBLE);
        } else {
            if (creator.isMe()) {
                holder.makeAdmin.setVisibility(View.VISIBLE);
                holder.removeUser.setVisibility(View.VISIBLE);
                holder.adminImage.setVisibility(View.GONE);
            } else {

                holder.makeAdmin.setVisibility(View.GONE);
                holder.removeUser.setVisibility(View.GONE);
                holder.adminImage.setVisibility(View.GONE);
            }
        }

        // Listeners are reattached on every bind and capture this position's userModel, so a
        // recycled row never reports the member it showed before. The itemClickListener field is
        // read only when a tap happens.
        holder.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClickForViewProfile(userModel);
            }
        });

        holder.makeAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClickForMakeAdmin(userModel);
            }
        });

        holder.removeUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClickForRemoveUser(userModel);
            }
        });

    }

    @Override
    public int getItemCount() {
        //return the total count of items in the list
        return mUserList.size();
    }

    /**
     * Replaces any earlier listener, and the new one serves every later tap on any row.
     */
    public void setOnClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Looks up the row's child views once per inflated row, and those views are reused on each
     * rebind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {//View holder class where I initialize my view elements

        TextView name;
        TextView makeAdmin;
        protected SimpleDraweeView avatarImageView;
        ImageView removeUser;
        ImageView adminImage;
        /**
         * The whole-row tap target that leads to onItemClickForViewProfile.
         */
        protected RelativeLayout containerLayout;

        public ViewHolder(View itemView) {
            super(itemView); //the view we created above.
            name = itemView.findViewById(R.id.username);
            makeAdmin = itemView.findViewById(R.id.makeAdmin);
            removeUser = itemView.findViewById(R.id.removeUser);
            avatarImageView = itemView.findViewById(R.id.image_avatar);
            adminImage = itemView.findViewById(R.id.adminImage);
            containerLayout = itemView.findViewById(R.id.containerLayout);
        }
    }
}
