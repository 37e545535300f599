/*
 * Feeds a ViewPager one page per image string, loading each string through Glide into an inflated
 * item_image_slider view. instantiateItem adds the page view to the pager and returns that same
 * view as the page key. That is why isViewFromObject compares by identity and destroyItem can
 * remove the object directly.
 */
package com.evrilor.winkndrink.ui.view_user_detail.adapter;

import android.app.Activity;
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

import java.util.List;

public class ImageSliderAdapter extends PagerAdapter {

    private Activity mContext;
    private List<String> mData;

    public ImageSliderAdapter(Activity context, List<String> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView;

        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        itemView = inflater.inflate(R.layout.item_image_slider, null);


        // Locate the ImageView in item_image_slider.xml
        ImageView imageView = (ImageView) itemView.findViewById(R.id.img_view);
        Glide.with(mContext)
                .load(mData.get(position))
                .placeholder(R.drawable.ic_person)
                .dontAnimate()
                .into(imageView);

        // Add item_image_slider.xml to ViewPager
        ViewPager vp = (ViewPager) container;
        // Converts 8 dp to pixels for the screen density, for example 16 px at density 2.0. The
        // same margin is set again each time a page is created.
        int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                mContext.getResources().getDisplayMetrics());
        vp.setPageMargin(pageMargin);

        // Index 0 puts the new page at the front of the pager's child list.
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
