/*
 * Shows sections and their child items as one flat grid. Each Section is a header that spans the
 * whole row, and each ChildItem is a one-cell checkbox. The view type is the row's layout resource
 * id, so onCreateViewHolder inflates it directly. The adapter never changes the data itself.
 * Header taps go to ItemClickListener, toggle changes go to SectionStateChangeListener, and
 * checkbox releases report the new selected value through itemClicked. The owner then has to
 * update the list it shares with this adapter and notify it before anything on screen changes.
 */
package com.evrilor.winkndrink.ui.winkigat;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

import java.util.ArrayList;

public class SectionedExpandableGridAdapter extends RecyclerView.Adapter<SectionedExpandableGridAdapter.ViewHolder> {
	/**
	 * Layout ids double as view types, which also lets the holder choose which views to look up.
	 */
	private static final int VIEW_TYPE_SECTION = R.layout.layout_section;
	private static final int VIEW_TYPE_ITEM = R.layout.layout_item;

	private final Context mContext;
	private final ItemClickListener mItemClickListener;
	private final SectionStateChangeListener mSectionStateChangeListener;
	private ArrayList<Object> mDataArrayList;

	public SectionedExpandableGridAdapter(Context context, ArrayList<Object> dataArrayList, final GridLayoutManager gridLayoutManager,
										  ItemClickListener itemClickListener, SectionStateChangeListener sectionStateChangeListener) {
		mContext = context;
		mItemClickListener = itemClickListener;
		mSectionStateChangeListener = sectionStateChangeListener;
		mDataArrayList = dataArrayList;


		// Headers take every span and items take one. With a span count of 3, a header fills a row
		// on its own and the items that follow it sit three to a row.
		gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
			@Override
			public int getSpanSize(int position) {
				return (isSection(position)) ? gridLayoutManager.getSpanCount() : 1;
			}
		});
	}

	/**
	 * The position must lie within the list, because get throws otherwise.
	 */
	private boolean isSection(int position) {
		return mDataArrayList.get(position) instanceof Section;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(mContext).inflate(viewType, viewGroup, false);
		return new ViewHolder(view, viewType);
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		switch (holder.viewType) {
			case VIEW_TYPE_SECTION:
				final Section section = (Section) mDataArrayList.get(position);
				holder.sectionTextView.setText(section.getName());
				holder.sectionTextView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Log.e("sundar"," sectionTextView onClick: " + position);
						mItemClickListener.itemClicked(section, position);
					}
				});

				// The old listener is removed before setChecked, so binding a recycled holder does
				// not fire a change for the previous section it showed.
				holder.sectionToggleButton.setOnCheckedChangeListener(null);
				holder.sectionToggleButton.setChecked(section.isExpanded);
				holder.sectionToggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
						Log.e("sundar","onCheckedChanged: "  + position);
						mSectionStateChangeListener.onSectionStateChanged(section, isChecked);
					}
				});
				break;
			case VIEW_TYPE_ITEM:
				final ChildItem childItem = (ChildItem) mDataArrayList.get(position);
				holder.cbItem.setText(childItem.getName());
				holder.cbItem.setChecked(childItem.isSelected);
				// On release, the handler reports the inverse of the box's current state and
				// consumes the event, so the box keeps its old look until the owner updates the
				// item and rebinds.
				holder.cbItem.setOnTouchListener(new View.OnTouchListener() {
					@Override
					public boolean onTouch(View view, MotionEvent motionEvent) {
						if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
							if(holder.cbItem.isChecked()){
								mItemClickListener.itemClicked(childItem, false, position);
							}else{
								mItemClickListener.itemClicked(childItem, true, position);
							}
							return true;
						}
						return false;

					}
				});
				break;
		}
	}

	@Override
	public int getItemCount() {
		return mDataArrayList.size();
	}

	@Override
	public int getItemViewType(int position) {
		return (isSection(position)) ? VIEW_TYPE_SECTION : VIEW_TYPE_ITEM;
	}

	/**
	 * Each holder looks up only the views for its own type, so the other type's fields stay null.
	 */
	protected static class ViewHolder extends RecyclerView.ViewHolder {
		TextView sectionTextView;
		AppCompatCheckBox cbItem;
		ToggleButton sectionToggleButton;

		int viewType;
		View view;
		public ViewHolder(View itemView, int viewType) {
			super(itemView);
			this.viewType = viewType;
			this.view = itemView;
			if(viewType == VIEW_TYPE_ITEM){
				cbItem = itemView.findViewById(R.id.cbItem);
			}else{
				sectionTextView = itemView.findViewById(R.id.text_section);
				sectionToggleButton = itemView.findViewById(R.id.toggle_button_section);
			}
		}
	}
}
