/*
 * Binds cards in a swipeable stack of other users and groups. A card whose role is "user" gets a
 * photo pager, with a drink or wink slider chosen by mode, and a tap that opens
 * ViewUserDetailsActivity. Any other card is a group, shown as a member slider with a dot
 * indicator; taps on its images go to the static OnItemClickListener. Every bind also registers a
 * local receiver for the "click" action, which moves that card's user pager to the page in the
 * "pos" extra, after removing the receiver the holder got at its previous bind. Distance text and
 * the VIP marker are set for both kinds of card.
 */
package com.evrilor.winkndrink.ui.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import co.weldania.ui.chat.model.MemberDataChat;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.GlobalData;
import com.evrilor.winkndrink.ui.home.adapter.GroupImageSliderAdapter;
import com.evrilor.winkndrink.ui.home.adapter.UserImageSliderAdapterForDrink;
import com.evrilor.winkndrink.ui.home.adapter.UserImageSliderAdapterForWink;
import com.evrilor.winkndrink.ui.home.model.DataForOtherUser;
import com.evrilor.winkndrink.ui.view_user_detail.ViewUserDetailsActivity;
import com.evrilor.winkndrink.util.AppUtils;
import com.skyfishjy.library.RippleBackground;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;

public class CardStackAdapter extends RecyclerView.Adapter<CardStackAdapter.ViewHolder> {

    /**
     * Held by reference and read by position on every bind.
     */
    private ArrayList<DataForOtherUser> mUserList;
    private Context mContext;
    /**
     * Static, so one listener is shared by every CardStackAdapter instance; setting it on any
     * instance replaces it for all.
     */
    private static OnItemClickListener sClickListener;
    /**
     * Holds only the slider adapter from the most recent group bind; each group card's pager keeps
     * its own adapter.
     */
    GroupImageSliderAdapter mGroupImageSliderAdapter;
    /**
     * Holds only the latest receiver; the per-card copy that gets unregistered is
     * ViewHolder.clickReceiver.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private LocalBroadcastManager mLocalBroadcastManager;

    int finalDotsCount = 0;

    public CardStackAdapter(ArrayList<DataForOtherUser> userList, Context context) {
        mUserList = userList;
        mContext = context;

        mLocalBroadcastManager = LocalBroadcastManager.getInstance(context);

    }

    public ArrayList<DataForOtherUser> getSpots() {
        return mUserList;
    }

    /**
     * Swaps the list without any notify call, so shown cards stay as they were until the caller
     * notifies the adapter.
     */
    public void setSpots(ArrayList<DataForOtherUser> mSpotList) {
        this.mUserList = mSpotList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_spotcopy, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final DataForOtherUser dataForOtherUser = mUserList.get(position);

        // Unregistering first keeps a recycled holder to a single receiver; otherwise each rebind
        // would add another receiver driving the same pager.
        if (holder.clickReceiver != null) {
            mLocalBroadcastManager.unregisterReceiver(holder.clickReceiver);
        }
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Any "click" broadcast reaches every bound card, so all their user pagers move to
                // the same index; a missing "pos" extra means page 0.
                if (intent.getAction() != null && intent.getAction().equals("click")) {
                    int pos = intent.getIntExtra("pos",0);
                    holder.viewPagerForUser.setCurrentItem(pos);
                }
            }
        };

        // Kept on the holder so that this holder's next bind can unregister it.
        holder.clickReceiver = mRegistrationBroadcastReceiver;
        mLocalBroadcastManager.registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("click"));

        // Depends on the signed-in user's data in GlobalData rather than on the card's user, so
        // that data must be loaded before binding.
        if (GlobalData.userData.getData().getDiscreteMode() == 1) {
            holder.rootMilesAway.setVisibility(View.VISIBLE);
        }

        // Any role other than exactly "user" is drawn as a group card.
        if (dataForOtherUser.getRole().equals("user")) {

            holder.user_name.setVisibility(View.VISIBLE);
            holder.user_location.setVisibility(View.VISIBLE);
            holder.userLocationImage.setVisibility(View.VISIBLE);
            holder.viewPager.setVisibility(View.GONE);
            holder.llBottom.setVisibility(View.VISIBLE);

            // Only mode "DRINK" gets the ripple, the crop overlay and the drink slider; any other
            // mode hides those and uses the wink slider.
            if (dataForOtherUser.getMode().equals("DRINK")) {

                holder.user_imagefordrink.setVisibility(View.GONE);
                holder.user_image.setVisibility(View.GONE);
                holder.content.setVisibility(View.VISIBLE);
                holder.content.startRippleAnimation();
                holder.cropImage.setVisibility(View.VISIBLE);

                // A new pager adapter is built on every bind from this user's image paths.
                holder.viewPagerForUser.setAdapter(new UserImageSliderAdapterForDrink(mContext, dataForOtherUser.getImgPath()));
                holder.viewPagerForUser.setVisibility(View.VISIBLE);

            } else {
                holder.user_image.setVisibility(View.GONE);
                holder.user_imagefordrink.setVisibility(View.GONE);
                holder.content.setVisibility(View.GONE);
                holder.cropImage.setVisibility(View.GONE);

                holder.viewPagerForUser.setAdapter(new UserImageSliderAdapterForWink(mContext, dataForOtherUser.getImgPath()));
                holder.viewPagerForUser.setVisibility(View.VISIBLE);
            }

            // Only user cards set this tap listener; the id is sent as a String extra, with mFrom
            // set to "HomeScreen".
            holder.frameLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Log.e("JOYYY", "Abd: " + dataForOtherUser.getId());

                    Intent intent = new Intent(mContext, ViewUserDetailsActivity.class);
                    intent.putExtra("mFrom", "HomeScreen");
                    intent.putExtra("otherUserId", String.valueOf(dataForOtherUser.getId()));
                    mContext.startActivity(intent);

                }
            });


        } else {

            holder.user_name.setVisibility(View.GONE);
            holder.user_location.setVisibility(View.GONE);
            holder.userLocationImage.setVisibility(View.GONE);
            holder.user_image.setVisibility(View.GONE);
            holder.user_imagefordrink.setVisibility(View.GONE);
            holder.viewPager.setVisibility(View.VISIBLE);
            holder.viewPagerForUser.setVisibility(View.GONE);
            holder.content.setVisibility(View.GONE);
            holder.cropImage.setVisibility(View.GONE);
            holder.llBottom.setVisibility(View.GONE);


            // With no image paths, the group pager is shown with its adapter cleared on this bind.
            if (dataForOtherUser.getImgPath().size() > 0) {

                // Pad the member list to a multiple of four so every slider page is full
                if (dataForOtherUser.getMembers().size() % 4 == 1) {
                    // Example: 5 members gives 5 % 4 = 1, and three blanks make 8, two full pages
                    // of four. The list is changed in place, so a later rebind finds a multiple of
                    // four and adds nothing.
                    dataForOtherUser.getMembers().add(new MemberDataChat("", ""));
                    dataForOtherUser.getMembers().add(new MemberDataChat("", ""));
                    dataForOtherUser.getMembers().add(new MemberDataChat("", ""));
                } else if (dataForOtherUser.getMembers().size() % 4 == 2) {
                    dataForOtherUser.getMembers().add(new MemberDataChat("", ""));
                    dataForOtherUser.getMembers().add(new MemberDataChat("", ""));
                } else if (dataForOtherUser.getMembers().size() % 4 == 3) {
                    dataForOtherUser.getMembers().add(new MemberDataChat("", ""));
                }

                // The card's first name serves as the group's name on the slider.
                mGroupImageSliderAdapter = new GroupImageSliderAdapter(mContext, dataForOtherUser.getMembers(), dataForOtherUser.getFirstName());
                holder.viewPager.setAdapter(mGroupImageSliderAdapter);

                mGroupImageSliderAdapter.setImageClickListener(new GroupImageSliderAdapter.onImageClickListener() {
                    @Override
                    public void onSelectImage(int imagePos) {
                        if (sClickListener != null) {
                            // Reports the card's adapter position captured at this bind, plus the
                            // tapped image's index within the slider.
                            sClickListener.onClick(position, imagePos);
                        }
                    }
                });


                holder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {

                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {

                    }
                });

                // Attached after the adapter is set, so the dots count the slider's pages.
                holder.dotIndicator.setViewPager(holder.viewPager);
            } else {
                holder.viewPager.setAdapter(null);
            }
        }


        // Set for both kinds of card, even though group cards hide this field.
        holder.user_name.setText(AppUtils.decodeEmoji(dataForOtherUser.getFirstName()));

        // The VIP marker follows the card user's own discrete mode, unlike the global check above.
        if (dataForOtherUser.getDiscreteMode() == 1) {
            holder.imgVip.setVisibility(View.VISIBLE);
        } else {
            holder.imgVip.setVisibility(View.GONE);
        }

        // "0" and "1" take the singular "mile"; "2" gives "2 miles away". A null distance clears
        // the text.
        if (dataForOtherUser.getCurrentDistance() != null) {
            if (dataForOtherUser.getCurrentDistance().equalsIgnoreCase("1") || dataForOtherUser.getCurrentDistance().equalsIgnoreCase("0")) {
                holder.user_location.setText(dataForOtherUser.getCurrentDistance() + " mile away");

            } else {
                holder.user_location.setText(dataForOtherUser.getCurrentDistance() + " miles away");
            }
        } else {
            holder.user_location.setText("");
        }

    }


    @Override
    public int getItemCount() {
        return mUserList.size();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        // Writes the static field, so the listener outlives this adapter instance.
        CardStackAdapter.sClickListener = clickListener;
    }

    public interface OnItemClickListener {
        void onClick(int pos, int ImagePos);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView user_name,user_location,user_name1,user_name2,user_name3,user_name4, groupName;
        ImageView imgVip;
        ImageView user_image, user_imagefordrink,userLocationImage,cropImage,user_image1,user_image2,user_image3,user_image4;
        ViewPager viewPager,viewPagerForUser;
        DotsIndicator dotIndicator;
        LinearLayout rootMilesAway,llBottom;
        RippleBackground content;
        RecyclerView groupImages;
        private CardView cardView;
        private FrameLayout frameLayout;
        /**
         * The receiver registered at this holder's last bind; null until its first bind.
         */
        BroadcastReceiver clickReceiver;

        public ViewHolder(View itemView) {
            super(itemView);

            user_name = (TextView) itemView.findViewById(R.id.user_name);
            imgVip = (ImageView) itemView.findViewById(R.id.vip);
            user_location = (TextView) itemView.findViewById(R.id.user_location);
            user_image = (ImageView) itemView.findViewById(R.id.user_image);
            user_imagefordrink = (ImageView) itemView.findViewById(R.id.user_imageforDrink);
            userLocationImage = (ImageView) itemView.findViewById(R.id.userLocationImage);
            cropImage = (ImageView) itemView.findViewById(R.id.cropImage);
            rootMilesAway = (LinearLayout) itemView.findViewById(R.id.rootMilesAway);
            user_image1 = (ImageView) itemView.findViewById(R.id.user_image1);
            user_image2 = (ImageView) itemView.findViewById(R.id.user_image2);
            user_image3 = (ImageView) itemView.findViewById(R.id.user_image3);
            user_image4 = (ImageView) itemView.findViewById(R.id.user_image4);
            user_name1 = (TextView) itemView.findViewById(R.id.userName1);
            user_name2 = (TextView) itemView.findViewById(R.id.userName2);
            user_name3 = (TextView) itemView.findViewById(R.id.userName3);
            user_name4 = (TextView) itemView.findViewById(R.id.userName4);
            viewPager = (ViewPager) itemView.findViewById(R.id.viewPager);
            dotIndicator = (DotsIndicator) itemView.findViewById(R.id.worm_dots_indicator);
            viewPagerForUser = (ViewPager) itemView.findViewById(R.id.viewPagerforUser);
            content = (RippleBackground) itemView.findViewById(R.id.content);
            cardView = itemView.findViewById(R.id.cardview_container);
            frameLayout = itemView.findViewById(R.id.top_overlay);
            llBottom = itemView.findViewById(R.id.llBottom);
        }
    }


}
