/*
 * Shows drink spots as cards in a RecyclerView, backed by a list that addItems appends to and
 * clear empties, each followed by a full redraw. Each bind loads the logo with Glide and fills in
 * the name, description, comment count and rating. It shows the pre-drink icon only when the spot
 * has a connect id, and computes the distance in miles from the location saved in AppPreferences
 * to the spot's coordinates. Card taps pass the row's model to the listener given to
 * setOnItemClickListener.
 */
package com.evrilor.winkndrink.ui.groups_drinks.adapter;

import android.content.Context;
import android.location.Location;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantDetailsModel;
import com.evrilor.winkndrink.util.AppPreferences;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DrinkSpotListAdapter extends RecyclerView.Adapter<DrinkSpotListAdapter.RestaurantListAdapterView> {

    /**
     * Owned by the adapter and starts empty; addItems adds the caller's elements to it rather than
     * keeping the caller's list.
     */
    private List<RestaurantDetailsModel> mRestaurantsList = new ArrayList<>();


    private Context mContext;

    /**
     * Stays null until setOnItemClickListener is called, and a card tap before that throws
     * NullPointerException.
     */
    private DrinkSpotListAdapter.OnItemClickListenerr mItemClickListener;
    private AppPreferences mAppPreferences;

    public DrinkSpotListAdapter(Context mContext) {
        this.mContext = mContext;
        // getDistance reads the saved user location from here on every bind.
        mAppPreferences = new AppPreferences(mContext);

    }

    @NonNull
    @Override
    public DrinkSpotListAdapter.RestaurantListAdapterView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the row's layout params from the
        // parent while leaving the attaching to RecyclerView.
        View v =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.row_drink_spot, parent, false);
        return new DrinkSpotListAdapter.RestaurantListAdapterView(v);
    }

    public void clear() {
        mRestaurantsList.clear();
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull DrinkSpotListAdapter.RestaurantListAdapterView viewHolder, int position) {
        RestaurantDetailsModel restaurantDetailsModel = mRestaurantsList.get(position);

        Glide.with(mContext)
                .load(restaurantDetailsModel.getLogoImagePath())
                .into(viewHolder.mImageSpot);

        viewHolder.mTextSpotName.setText(restaurantDetailsModel.getName());

        viewHolder.mTextDescription.setText(restaurantDetailsModel.getDescription());

        // For example, a review count of 12 is shown as "12 Comments".
        viewHolder.textComments.setText(restaurantDetailsModel.getReview_count() + " Comments");

        viewHolder.rating.setRating(restaurantDetailsModel.getRating());

        // Both branches set visibility, because a recycled holder may still carry the previous
        // spot's state. A null or empty id hides the icon without leaving space for it.
        if (restaurantDetailsModel.getStrip_connect_id() != null && !restaurantDetailsModel.getStrip_connect_id().isEmpty())
            viewHolder.imgPreDrink.setVisibility(View.VISIBLE);
        else
            viewHolder.imgPreDrink.setVisibility(View.GONE);

        // Cleared first, so a recycled holder never shows the previous spot's distance when this
        // spot's distance cannot be computed.
        viewHolder.mTextDistance.setText("");
        if (!restaurantDetailsModel.getLatitude().equalsIgnoreCase("") && !restaurantDetailsModel.getLatitude().equalsIgnoreCase("")) {
            // Coordinates arrive as strings. If either will not parse, the distance text is left
            // empty for this bind.
            try {
                double destinationLatitude = Double.parseDouble(restaurantDetailsModel.getLatitude());
                double destinationLongitude = Double.parseDouble(restaurantDetailsModel.getLongitude());

                viewHolder.mTextDistance.setText(getDistance(destinationLatitude, destinationLongitude));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        // The lambda captures this row's model, so a tap reports the spot that was bound last to
        // this card.
        viewHolder.mCardView.setOnClickListener(v -> mItemClickListener.onClick(v, restaurantDetailsModel));

    }

    public void setOnItemClickListener(DrinkSpotListAdapter.OnItemClickListenerr onItemClickListener) {
        mItemClickListener = onItemClickListener;
    }

    /**
     * Calls add to the items already present, so paging in more results only needs this method.
     * Passing null makes addAll throw.
     */
    public void addItems(List<RestaurantDetailsModel> restaurantsList) {
        if (mRestaurantsList != null)
            mRestaurantsList.addAll(restaurantsList);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mRestaurantsList.size();
    }

    public interface OnItemClickListenerr {
        void onClick(View view, RestaurantDetailsModel restaurantDetailsModel);
    }

    /**
     * The fields are filled by ButterKnife through the generated binding class when the holder is
     * constructed.
     */
    public class RestaurantListAdapterView extends RecyclerView.ViewHolder {

        @BindView(R.id.card_view)
        public CardView mCardView;

        @BindView(R.id.img_spot)
        public ImageView mImageSpot;

        @BindView(R.id.txt_spot_name)
        public AppCompatTextView mTextSpotName;

        @BindView(R.id.txt_distance)
        public AppCompatTextView mTextDistance;

        @BindView(R.id.txt_description)
        public AppCompatTextView mTextDescription;

        @BindView(R.id.imgPreDrink)
        public AppCompatImageView imgPreDrink;

        @BindView(R.id.txt_comments)
        public AppCompatTextView textComments;

        @BindView(R.id.rating)
        public RatingBar rating;


        public RestaurantListAdapterView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Returns an empty string when no latitude is saved. A saved value that does not parse throws
     * NumberFormatException, which the try block in onBindViewHolder catches.
     */
    private String getDistance(double mLatitude, double mLongitude) {

        Location locationA = new Location("point A");

        // Both saved coordinates are parsed only when the saved latitude is non-empty. Without a
        // stored location there is no distance to show.
        if (!mAppPreferences.getString("latitude").equalsIgnoreCase("")) {
            locationA.setLatitude(Double.parseDouble(mAppPreferences.getString("latitude")));
            locationA.setLongitude(Double.parseDouble(mAppPreferences.getString("longitude")));
        } else {
            return "";
        }
        Location locationB = new Location("point B");

        locationB.setLatitude(mLatitude);
        locationB.setLongitude(mLongitude);

        // Location.distanceTo gives the distance in meters between the saved point and the spot.
        float distanceInMeters = locationA.distanceTo(locationB);

        // meters to miles
        double distanceInMiles = distanceInMeters / 1609.0F;

        // The pattern keeps at most two decimals and drops trailing zeros, so 1.5538 becomes
        // "1.55" and 2.0 becomes "2". The decimal separator comes from the default locale.
        DecimalFormat df = new DecimalFormat("###.##");
        String distance = df.format(distanceInMiles);

        // In locales that use a comma as the decimal separator, "1,55" becomes "1.55 mi". The
        // pattern has no grouping, so no other commas can appear.
        return distance.replace(",", ".") + " mi";
    }
}
