/*
 * Binds a list of User records to RecyclerView rows that show each user's name and avatar. Each
 * row's make-admin control is shown or hidden by comparing the row's entity ID with the creator's.
 * The row whose ID matches gets an admin icon, and every other row gets a make-admin button.
 * Tapping that button hands the row's User to the OnItemClickListener given through
 * setOnClickListener, which has to be set before any tap.
 */
package co.weldania.ui.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.weldania.core.dao.User;
import co.weldania.ui.R;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MemberListShowAdapter extends RecyclerView.Adapter<MemberListShowAdapter.ViewHolder> {


    /**
     * The caller's list itself is kept, not a copy, so the row count and row order always follow
     * its current contents.
     */
    private List<User> mUserList;
    private Context mContext;

    private MemberListShowAdapter.OnItemClickListener itemClickListener;
    /**
     * Only its entity ID is read, in onBindViewHolder, so the creator and its entity ID must be
     * non-null whenever a row is bound.
     */
    private User creator;

    /**
     * Callback that receives the member whose make-admin button was tapped.
     */
    public interface OnItemClickListener {
        void onItemClickForMakeAdmin(User member);
    }


    public MemberListShowAdapter(List<User> userList, User creator, Context context) {
        mUserList = userList;
        this.creator = creator;
        mContext = context;
    }

    @Override
    public MemberListShowAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate the single user row layout and wrap it in a ViewHolder.

        View view = LayoutInflater.from(mContext).inflate(R.layout.singleuserdetail, parent, false);

        return new MemberListShowAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MemberListShowAdapter.ViewHolder holder, int position) {
        //We populate the view inflated above with data from our mUserList list at the given position.

        final User userModel = mUserList.get(position);

        holder.name.setText(userModel.getName());
        holder.avatarImageView.setImageURI(userModel.getAvatarURL());
        // Both branches set both views because a recycled holder keeps the visibility from its
        // last row. For example, a holder that last showed the creator would keep make-admin
        // hidden for the next member if only one branch set it.
        if (creator.getEntityID().equals(userModel.getEntityID())) {
            holder.makeAdmin.setVisibility(View.GONE);
            holder.adminImage.setVisibility(View.VISIBLE);
        } else {
            holder.makeAdmin.setVisibility(View.VISIBLE);
            holder.adminImage.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind and captures this position's userModel, so a
        // recycled row reports its current user. The itemClickListener field is read only at tap
        // time, so it may be set after binding but must be set before a tap.
        holder.makeAdmin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClickForMakeAdmin(userModel);
            }
        });

    }

    @Override
    public int getItemCount() {
        //return the total count of items in the list
        return mUserList.size();
    }

    /**
     * Replaces any earlier listener, and the new one is used by every later tap, including on rows
     * already bound.
     */
    public void setOnClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Caches the row's child views once per inflated row so that each bind skips the findViewById
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {//View holder class where I initialize my view elements

        TextView name;
        TextView makeAdmin;
        protected SimpleDraweeView avatarImageView;
        ImageView adminImage;

        public ViewHolder(View itemView) {
            super(itemView); //the view we created above.
            name = itemView.findViewById(R.id.username);
            makeAdmin = itemView.findViewById(R.id.makeAdmin);
            avatarImageView = itemView.findViewById(R.id.image_avatar);
            adminImage = itemView.findViewById(R.id.adminImage);
        }
    }
}
