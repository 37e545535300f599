/*
 * Shows a restaurant's working hours, one row per entry, with the day name and a "start - end"
 * range. The adapter keeps the caller's list object and only reads from it.
 */
package com.evrilor.winkndrink.ui.groups_drinks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantWorkingHoursDetailsModel;

import java.util.ArrayList;

public class ResturantWorkingHoursListAdapter extends RecyclerView.Adapter<ResturantWorkingHoursListAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<RestaurantWorkingHoursDetailsModel> resturantWorkinghoursList;

    public ResturantWorkingHoursListAdapter(Context mContext, ArrayList<RestaurantWorkingHoursDetailsModel> resturantWorkinghoursList) {
        this.mContext = mContext;
        this.resturantWorkinghoursList = resturantWorkinghoursList;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // With a null root, the layout_* attributes of the row's root view are ignored and
        // RecyclerView gives the row default layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_workinghours, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RestaurantWorkingHoursDetailsModel model = resturantWorkinghoursList.get(position);
        holder.daysName.setText(model.getDay());
        // For example, a start of "10:00" and an end of "22:00" show "10:00 - 22:00". A null start
        // or end appears as the text "null".
        holder.workingHours.setText(model.getStart() + " - " + model.getEnd());
    }

    @Override
    public int getItemCount() {
        return resturantWorkinghoursList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are found once in the constructor and filled on each bind.
         */
        TextView daysName, workingHours;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            daysName = itemView.findViewById(R.id.daysName);
            workingHours = itemView.findViewById(R.id.workingHours);
        }
    }
}
