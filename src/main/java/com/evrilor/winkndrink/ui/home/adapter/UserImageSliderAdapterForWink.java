/*
 * Pages through a list of image addresses in a ViewPager, one image per page. Each image is loaded
 * by Glide into the user_image view of item_userimage_sliderforwink, with a profile placeholder
 * while it loads. instantiateItem adds each inflated page to the pager and returns that view as
 * its key. isViewFromObject matches the key by identity, and destroyItem removes the view again.
 */
package com.evrilor.winkndrink.ui.home.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;

import java.util.ArrayList;

public class UserImageSliderAdapterForWink extends PagerAdapter {

    /**
     * Read by reference for both the page count and each page's image. An empty list yields zero
     * pages.
     */
    private ArrayList<String> mUserImages;
    /*Variables*/
    private Context mContext;
    private int count = 0;

    public UserImageSliderAdapterForWink(Context mContext, ArrayList<String> mUserImages) {
        this.mContext = mContext;
        this.mUserImages = mUserImages;
    }


    @Override
    public int getCount() {
        return mUserImages.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.item_userimage_sliderforwink, null);

        ImageView userImage = (ImageView) itemView.findViewById(R.id.user_image);

        Glide.with(mContext)
                .load(mUserImages.get(position))
                .placeholder(R.drawable.placeholderforrecprofile)
                .dontAnimate()
                .into(userImage);

        // The container must be a ViewPager. The margin of 8 dp is scaled by display density, for
        // example to 24 px at density 3.0, with the fraction dropped by the cast.
        ViewPager vp = (ViewPager) container;
        int marginDp = 8;
        int marginPixels = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp, mContext.getResources().getDisplayMetrics());
        vp.setPageMargin(marginPixels);

        // The same view object is the page key used by isViewFromObject and removed in
        // destroyItem.
        vp.addView(itemView, 0);
        return itemView;

    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ViewPager vp = (ViewPager) container;
        View view = (View) object;
        vp.removeView(view);
    }
}
