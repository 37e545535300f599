/*
 * Shows each Section as a title row with a toggle and a nested three-column grid of its child
 * checkboxes. A new ChildItemAdapter is built on every bind, and a RecycledViewPool shared by all
 * sections lets their grids reuse item views. Expansion lives in each Section's isExpanded flag.
 * Tapping the title, or releasing the toggle, sets the flag to the opposite of the toggle's
 * current state and rebinds the row, which updates both the toggle and the grid's visibility.
 * Child adapters change the same ChildItem objects, so getSelectedList shows those selections.
 */
package com.evrilor.winkndrink.ui.winkigat;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

import java.util.ArrayList;

public class ParentItemAdapter extends RecyclerView.Adapter<ParentItemAdapter.ParentViewHolder>
{
	private ArrayList<Section> itemList;
	/**
	 * One pool for every nested grid, so item views scrolled out of one section can be reused in
	 * another.
	 */
	private RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();

	public ParentItemAdapter(ArrayList<Section> itemList) {
		this.itemList = itemList;
	}

	@Override
	public ParentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater
				.from(parent.getContext())
				.inflate(R.layout.layout_section, parent, false);
		return new ParentViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ParentViewHolder parentViewHolder, final int position) {
		Section parentItem = itemList.get(position);

		parentViewHolder.ParentItemTitle.setText(parentItem.getName());
		GridLayoutManager layoutManager =
				new GridLayoutManager(parentViewHolder.ChildRecyclerView.getContext(), 3);
		// Lets a nested grid that scrolls into view have all of its children prefetched; for
		// example, a section with 7 items asks for 7.
		layoutManager.setInitialPrefetchItemCount(parentItem.getChildItemList().size());
		// The adapter wraps the section's own list, so checkbox changes are written into that
		// Section's ChildItems.
		ChildItemAdapter childItemAdapter =
				new ChildItemAdapter(parentItem.getChildItemList());
		parentViewHolder.ChildRecyclerView.setHasFixedSize(true);
		parentViewHolder.ChildRecyclerView.setLayoutManager(layoutManager);
		parentViewHolder.ChildRecyclerView.setAdapter(childItemAdapter);
		parentViewHolder.ChildRecyclerView.setRecycledViewPool(viewPool);
		// The toggle mirrors the model on each bind, which keeps the click handlers' reading of
		// isChecked in step with isExpanded.
		parentViewHolder.toggle_button_section.setChecked(parentItem.isExpanded);

		if(parentItem.isExpanded){
			parentViewHolder.ChildRecyclerView.setVisibility(View.VISIBLE);
		}else{
			parentViewHolder.ChildRecyclerView.setVisibility(View.GONE);
		}

		parentViewHolder.ParentItemTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(parentViewHolder.toggle_button_section.isChecked()){
					itemList.get(position).isExpanded = false;
				}else{
					itemList.get(position).isExpanded = true;
				}
				notifyItemChanged(position);
			}
		});

		// Consuming ACTION_UP keeps the ToggleButton from flipping itself; its checked state
		// changes only when notifyItemChanged rebinds it from isExpanded.
		parentViewHolder.toggle_button_section.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (motionEvent.getAction() == MotionEvent.ACTION_UP) {

					if(parentViewHolder.toggle_button_section.isChecked()){
						itemList.get(position).isExpanded = false;
					}else{
						itemList.get(position).isExpanded = true;
					}
					notifyItemChanged(position);
					return true;
				}
				return false;

			}
		});
	}

	@Override
	public int getItemCount() {
		return itemList.size();
	}

	/**
	 * Returns the adapter's own list rather than a copy, with the expanded and selected flags as
	 * they currently stand.
	 */
	public ArrayList<Section> getSelectedList(){
		return this.itemList;
	}
	class ParentViewHolder extends RecyclerView.ViewHolder {

		ToggleButton toggle_button_section;
		private TextView ParentItemTitle;
		private RecyclerView ChildRecyclerView;

		ParentViewHolder(final View itemView) {
			super(itemView);
			toggle_button_section = itemView.findViewById(R.id.toggle_button_section);
			ParentItemTitle = itemView.findViewById(R.id.text_section);
			ChildRecyclerView = itemView.findViewById(R.id.rvChild);
		}
	}
}
