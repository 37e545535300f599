/*
 * Shows a group's members in a ViewPager, four members per page. Each member cell shows the photo,
 * the decoded name and a marker for members who have not accepted, and every page shows the group
 * name. getCount splits the member list into pages of four. instantiateItem builds page p from
 * entries 4p to 4p+3 and picks one of four layouts by which of those entries carry a non-empty
 * name. Tapping a member image reports that member's index in the list through
 * onImageClickListener, if one was set with setImageClickListener. Tapping the first cell opens
 * the user detail screen. Each page view is added to the ViewPager, serves as its own key and is
 * removed again in destroyItem.
 */
package com.evrilor.winkndrink.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import co.weldania.ui.chat.model.MemberDataChat;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.view_user_detail.ViewUserDetailsActivity;
import com.evrilor.winkndrink.util.AppUtils;

import java.util.ArrayList;

public class GroupImageSliderAdapter extends PagerAdapter {

    /**
     * Optional callback set through setImageClickListener. While it is null, image taps do
     * nothing.
     */
    onImageClickListener onImageClickListener;
    /**
     * Held by reference and read four consecutive entries at a time, one block per page.
     */
    private ArrayList<MemberDataChat> mData;
    /*Variables*/
    private Context mContext;
    private int count = 0;
    private String groupname;


    public GroupImageSliderAdapter(Context mContext, ArrayList<MemberDataChat> mUserImages, String groupName) {
        this.mContext = mContext;
        this.groupname = groupName;
        this.mData = mUserImages;
    }

    /**
     * Rounds up to whole pages. For example, 8 members give 8 / 4 = 2 pages, 9 members give 9 / 4
     * = 2 plus 1 = 3 pages, and an empty list gives 0 pages.
     */
    @Override
    public int getCount() {
        //one page per four members
        if (mData.size() % 4 == 0) {
            return mData.size() / 4;
        } else {
            return (mData.size() / 4) + 1;
        }
    }

    public void setImageClickListener(onImageClickListener onImageClickListener) {
        this.onImageClickListener = onImageClickListener;
    }

    /**
     * The key returned by instantiateItem is the page view itself, so an identity comparison is
     * enough.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Inflates one page, binds the four member slots that start at position * 4 and adds the page
     * to the pager. The page view is returned as its key.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_groupimage_slider, null);

        final ImageView userImage1 = (ImageView) itemView.findViewById(R.id.user_image1);
        final ImageView userImage2 = (ImageView) itemView.findViewById(R.id.user_image2);
        final ImageView userImage3 = (ImageView) itemView.findViewById(R.id.user_image3);
        final ImageView userImage4 = (ImageView) itemView.findViewById(R.id.user_image4);

        final TextView userName1 = (TextView) itemView.findViewById(R.id.userName1);
        final TextView userName2 = (TextView) itemView.findViewById(R.id.userName2);
        final TextView userName3 = (TextView) itemView.findViewById(R.id.userName3);
        final TextView userName4 = (TextView) itemView.findViewById(R.id.userName4);
        final TextView groupName = (TextView) itemView.findViewById(R.id.groupName);

        View vNotAccept1 = itemView.findViewById(R.id.viewNotAcceptable1);
        View vNotAccept2 = itemView.findViewById(R.id.viewNotAcceptable2);
        View vNotAccept3 = itemView.findViewById(R.id.viewNotAcceptable3);
        View vNotAccept4 = itemView.findViewById(R.id.viewNotAcceptable4);

        RelativeLayout full1stLayout = (RelativeLayout) itemView.findViewById(R.id.rl1);
        RelativeLayout full2ndLayout = (RelativeLayout) itemView.findViewById(R.id.rl2);
        RelativeLayout full3rdLayout = (RelativeLayout) itemView.findViewById(R.id.rl3);
        RelativeLayout full4thLayout = (RelativeLayout) itemView.findViewById(R.id.rl4);
        final LinearLayout firstRow = (LinearLayout) itemView.findViewById(R.id.llFirstRow);
        LinearLayout secRow = (LinearLayout) itemView.findViewById(R.id.llSecondRow);


        AppCompatImageView imgAdmin1 = itemView.findViewById(R.id.imgAdmin1);
        AppCompatImageView imgAdmin2 = itemView.findViewById(R.id.imgAdmin2);
        AppCompatImageView imgAdmin3 = itemView.findViewById(R.id.imgAdmin3);
        AppCompatImageView imgAdmin4 = itemView.findViewById(R.id.imgAdmin4);

        // The group name is optional. When it is null, the text view keeps whatever the layout
        // gives it.
        if (groupname != null) {
            groupName.setText(AppUtils.decodeEmoji(groupname));
        }
        // Index of this page's first member in mData. For example, page 2 starts at entry 8 and
        // covers entries 8 to 11.
        final int finalPosition = position * 4;
        // Tapping anywhere in the first cell opens ViewUserDetailsActivity. The intent carries
        // "HomeScreen" as mFrom and the member's id, converted to a string, as otherUserId.
        full1stLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ViewUserDetailsActivity.class);
                intent.putExtra("mFrom", "HomeScreen");
                intent.putExtra("otherUserId", String.valueOf(mData.get(finalPosition).getId()));
                mContext.startActivity(intent);
            }
        });

        userImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ViewUserDetailsActivity.class);
                intent.putExtra("mFrom", "HomeScreen");
                intent.putExtra("otherUserId", String.valueOf(mData.get(finalPosition + 1).getId()));
                mContext.startActivity(intent);
            }
        });

        userImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ViewUserDetailsActivity.class);
                intent.putExtra("mFrom", "HomeScreen");
                intent.putExtra("otherUserId", String.valueOf(mData.get(finalPosition + 2).getId()));
                mContext.startActivity(intent);
            }
        });

        userImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ViewUserDetailsActivity.class);
                intent.putExtra("mFrom", "HomeScreen");
                intent.putExtra("otherUserId", String.valueOf(mData.get(finalPosition + 3).getId()));
                mContext.startActivity(intent);
            }
        });
        // Chooses the layout from the highest slot that has a non-empty name, testing slot 3
        // first, then slot 2, then slot 1. Every page reads all four entries, so mData is expected
        // to be filled to a multiple of four, with unused slots carrying a null or empty name.
        // Example: if only slots 0 to 2 have names, this test fails, the next one matches, and the
        // page shows three cells with the fourth hidden.
        if (mData.get(finalPosition + 3).getName() != null && !mData.get(finalPosition + 3).getName().isEmpty()) {
            full1stLayout.setVisibility(View.VISIBLE);
            full2ndLayout.setVisibility(View.VISIBLE);
            secRow.setVisibility(View.VISIBLE);
            full3rdLayout.setVisibility(View.VISIBLE);
            full4thLayout.setVisibility(View.VISIBLE);
            // When two or more members are shown, the first row's weightSum is 2 and the row
            // itself takes weight 1 inside its parent.
            firstRow.setWeightSum(2);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) firstRow.getLayoutParams();
            param.weight = 1;

            firstRow.setLayoutParams(param);


            // The not-accepted overlay is hidden only when is_accepted equals "1", ignoring case.
            // A null value or any other value shows it.
            if (mData.get(finalPosition).getIs_accepted() != null && mData.get(finalPosition).getIs_accepted().equalsIgnoreCase("1")) {
                vNotAccept1.setVisibility(View.GONE);
            } else {
                vNotAccept1.setVisibility(View.VISIBLE);
            }

            if (mData.get(finalPosition + 1).getIs_accepted() != null && mData.get(finalPosition + 1).getIs_accepted().equalsIgnoreCase("1")) {
                vNotAccept2.setVisibility(View.GONE);
            } else {
                vNotAccept2.setVisibility(View.VISIBLE);
            }

            if (mData.get(finalPosition + 2).getIs_accepted() != null && mData.get(finalPosition + 2).getIs_accepted().equalsIgnoreCase("1")) {
                vNotAccept3.setVisibility(View.GONE);
            } else {
                vNotAccept3.setVisibility(View.VISIBLE);
            }

            if (mData.get(finalPosition + 3).getIs_accepted() != null && mData.get(finalPosition + 3).getIs_accepted().equalsIgnoreCase("1")) {
                vNotAccept4.setVisibility(View.GONE);
            } else {
                vNotAccept4.setVisibility(View.VISIBLE);
            }
        } else if (mData.get(finalPosition + 2).getName() != null && !mData.get(finalPosition + 2).getName().isEmpty()) {
            full1stLayout.setVisibility(View.VISIBLE);
            full2ndLayout.setVisibility(View.VISIBLE);
            secRow.setVisibility(View.VISIBLE);
            full3rdLayout.setVisibility(View.VISIBLE);
            full4thLayout.setVisibility(View.GONE);
            firstRow.setWeightSum(2);

            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) firstRow.getLayoutParams();
            param.weight = 1;
            firstRow.setLayoutParams(param);
            if (mData.get(finalPosition).getIs_accepted() != null && mData.get(finalPosition).getIs_accepted().equalsIgnoreCase("1")) {
                vNotAccept1.setVisibility(View.GONE);
            } else {
                vNotAccept1.setVisibility(View.VISIBLE);
            }

            if (mData.get(finalPosition + 1).getIs_accepted() != null && mData.get(finalPosition + 1).getIs_accepted().equalsIgnoreCase("1")) {
                vNotAccept2.setVisibility(View.GONE);
            } else {
                vNotAccept2.setVisibility(View.VISIBLE);
            }

            if (mData.get(finalPosition + 2).getIs_accepted() != null && mData.get(finalPosition + 2).getIs_accepted().equalsIgnoreCase("1")) {
                vNotAccept3.setVisibility(View.GONE);
            } else {
                vNotAccept3.setVisibility(View.VISIBLE);
            }

        } else if (mData.get(finalPosition + 1).getName() != null && !mData.get(finalPosition + 1).getName().isEmpty()) {
            full1stLayout.setVisibility(View.VISIBLE);
            full2ndLayout.setVisibility(View.VISIBLE);
            secRow.setVisibility(View.GONE);
            full3rdLayout.setVisibility(View.GONE);
            full4thLayout.setVisibility(View.GONE);
            firstRow.setWeightSum(2);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) firstRow.getLayoutParams();
            param.weight = 1;
            firstRow.setLayoutParams(param);
            if (mData.get(finalPosition).getIs_accepted() != null && mData.get(finalPosition).getIs_accepted().equalsIgnoreCase("1")) {
                vNotAccept1.setVisibility(View.GONE);
            } else {
                vNotAccept1.setVisibility(View.VISIBLE);
            }

            if (mData.get(finalPosition + 1).getIs_accepted() != null && mData.get(finalPosition + 1).getIs_accepted().equalsIgnoreCase("1")) {
                vNotAccept2.setVisibility(View.GONE);
            } else {
                vNotAccept2.setVisibility(View.VISIBLE);
            }

        } else {
            // A single member: only the first cell is shown. The first row's weightSum becomes 1
            // and its own weight becomes 2, instead of the 2 and 1 used in the other branches.
            full1stLayout.setVisibility(View.VISIBLE);
            full2ndLayout.setVisibility(View.GONE);
            secRow.setVisibility(View.GONE);
            full3rdLayout.setVisibility(View.GONE);
            full4thLayout.setVisibility(View.GONE);
            firstRow.setWeightSum(1);
            LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) firstRow.getLayoutParams();
            param.weight = 2;
            firstRow.setLayoutParams(param);
            if (mData.get(finalPosition).getIs_accepted() != null && mData.get(finalPosition).getIs_accepted().equalsIgnoreCase("1")) {
                vNotAccept1.setVisibility(View.GONE);
            } else {
                vNotAccept1.setVisibility(View.VISIBLE);
            }
        }

        // All four slots get an image load and a name, even when their cells are hidden, so
        // entries up to finalPosition + 3 are read on every page.
        Glide.with(mContext)
                .load(mData.get(finalPosition).getImage())
                .placeholder(R.drawable.placeholderforrecprofile)
                .dontAnimate()
                .into(userImage1);
        userName1.setText(AppUtils.decodeEmoji(mData.get(finalPosition).getName()));

        Glide.with(mContext)
                .load(mData.get(finalPosition + 1).getImage())
                .placeholder(R.drawable.placeholderforrecprofile)
                .dontAnimate()
                .into(userImage2);
        userName2.setText(AppUtils.decodeEmoji(mData.get(finalPosition + 1).getName()));

        Glide.with(mContext)
                .load(mData.get(finalPosition + 2).getImage())
                .placeholder(R.drawable.placeholderforrecprofile)
                .dontAnimate()
                .into(userImage3);
        userName3.setText(AppUtils.decodeEmoji(mData.get(finalPosition + 2).getName()));

        Glide.with(mContext)
                .load(mData.get(finalPosition + 3).getImage())
                .placeholder(R.drawable.placeholderforrecprofile)
                .dontAnimate()
                .into(userImage4);
        userName4.setText(AppUtils.decodeEmoji(mData.get(finalPosition + 3).getName()));


        // Reports the member's index in mData, not its slot on the page. For example, the second
        // image on page 1 reports 5.
        userImage1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onImageClickListener != null) {
                    onImageClickListener.onSelectImage(finalPosition);
                }
            }
        });
        userImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onImageClickListener != null) {
                    onImageClickListener.onSelectImage(finalPosition + 1);
                }
            }
        });
        userImage3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onImageClickListener != null) {
                    onImageClickListener.onSelectImage(finalPosition + 2);
                }
            }
        });
        userImage4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onImageClickListener != null) {
                    onImageClickListener.onSelectImage(finalPosition + 3);
                }
            }
        });
        // The container must be a ViewPager. The 8 dp margin is converted to pixels by screen
        // density, for example 16 px at density 2.0, and the int cast drops any fraction. The
        // margin is set again each time a page is created.
        ViewPager vp = (ViewPager) container;
        int marginDp = 8;
        int marginPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp, mContext.getResources().getDisplayMetrics());
        vp.setPageMargin(marginPixels);

        // The view added here is the same object returned as the page key. isViewFromObject
        // matches it and destroyItem removes it.
        vp.addView(itemView, 0);
        return itemView;

    }

    /*Callback for a selected member image*/
    public interface onImageClickListener {
        /**
         * Receives the absolute index in mData of the tapped member image.
         */
        void onSelectImage(int pos);
    }

    /**
     * Removes the page view that instantiateItem added and returned for this position.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);
    }
}
