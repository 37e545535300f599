/*
 * Shows a list of ChildItem objects as checkboxes, and the model alone drives each box's state.
 * When the finger lifts, the touch handler sets the item's selected flag to the opposite of the
 * box's current state. It consumes the event so the CheckBox does not toggle itself, then rebinds
 * the row, which copies the new flag back into the box.
 */
package com.evrilor.winkndrink.ui.winkigat;

import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import com.evrilor.winkndrink.R;

import java.util.List;

public class ChildItemAdapter extends RecyclerView.Adapter<ChildItemAdapter.ChildViewHolder>
{
	private List<ChildItem> ChildItemList;

	// Constructor
	ChildItemAdapter(List<ChildItem> childItemList)
	{
		this.ChildItemList = childItemList;
	}

	@Override
	public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater
				.from(parent.getContext())
				.inflate(R.layout.layout_item, parent, false);
		return new ChildViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final ChildViewHolder childViewHolder, final int position) {
		final ChildItem childItem = ChildItemList.get(position);
		childViewHolder.cbItem.setText(childItem.getName());
		childViewHolder.cbItem.setChecked(childItem.isSelected());
		// Returning true on ACTION_UP stops the CheckBox's own click toggle, so the box changes
		// only through the rebind below.
		childViewHolder.cbItem.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
					if(childViewHolder.cbItem.isChecked()){
						childItem.setSelected(false);
					}else{
						childItem.setSelected(true);
					}
					// Uses the position captured at bind time to redraw this row from the updated
					// model.
					notifyItemChanged(position);
					return true;
				}
				// Down and move events are not consumed, so the view still handles them itself.
				return false;

			}
		});
	}


	// Count number of items
	@Override
	public int getItemCount() {
		return ChildItemList.size();
	}

	class ChildViewHolder extends RecyclerView.ViewHolder {

		AppCompatCheckBox cbItem;

		ChildViewHolder(View itemView) {
			super(itemView);
			cbItem = itemView.findViewById(R.id.cbItem);
		}
	}
}
