/*
 * Keeps each section's items in insertion order and flattens them into the list that
 * SectionedExpandableGridAdapter displays. The adapter receives this same ArrayList instance, so
 * generateDataList refills it in place rather than replacing it. Sections are found by name
 * through mSectionMap. Callers add or remove sections and items and then call
 * notifyDataSetChanged; until then the grid still shows the old flattened list. Toggle changes
 * come back through onSectionStateChanged, and checkbox results are applied with updateValue,
 * which both rebuild the list and refresh the grid.
 */
package com.evrilor.winkndrink.ui.winkigat;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SectionedExpandableLayoutHelper implements SectionStateChangeListener {

    RecyclerView mRecyclerView;
    private SectionedExpandableGridAdapter mSectionedExpandableGridAdapter;
    // Hold a reference to the Section Data.
    private LinkedHashMap<Section, ArrayList<ChildItem>> mSectionDataMap = new LinkedHashMap<>();
    private ArrayList<Object> mDataArrayList = new ArrayList<>();
    // Hold a Map of every Section keyed by its name
    private HashMap<String, Section> mSectionMap = new HashMap<>();

    public SectionedExpandableLayoutHelper(Context context, RecyclerView recyclerView, ItemClickListener clickListener, int gridSpanCount) {
        // The layout manager is created here and handed to the adapter, which installs its span
        // lookup on it.
        final GridLayoutManager layoutManager = new GridLayoutManager(context, gridSpanCount);
        recyclerView.setLayoutManager(layoutManager);

        this.mSectionedExpandableGridAdapter = new SectionedExpandableGridAdapter(context, mDataArrayList, layoutManager,
                clickListener, this);
        recyclerView.setAdapter(mSectionedExpandableGridAdapter);

        // Save the recyclerView for computing on.
        this.mRecyclerView = recyclerView;
    }

    // Notify any registered observers that the data set has changed.
    public void notifyDataSetChanged() {
        // The flat list is rebuilt before the adapter is notified, so RecyclerView reads the new
        // contents.
        generateDataList();
        mSectionedExpandableGridAdapter.notifyDataSetChanged();
    }

    public void addSection(String section, ArrayList<ChildItem> sectionItems) {
        // Create a new section from the title.
        this.mSectionMap.put(section, new Section(section));

        // The section list is stored as given, so addItem and removeItem later change the caller's
        // list.
        this.mSectionDataMap.put(mSectionMap.get(section), sectionItems);
    }

    /**
     * The section name must already have been added; otherwise the lookups return null and add
     * throws a NullPointerException.
     */
    public void addItem(String section, ChildItem item) {
        // Get the section and add the new item
        mSectionDataMap.get(mSectionMap.get(section)).add(item);
    }

    public void removeItem(String section, ChildItem item) {
        // Get the section and remove the item
        mSectionDataMap.get(mSectionMap.get(section)).remove(item);
    }

    public void removeSection(String section) {
        // The Section is looked up by name before its name entry is removed, since that entry is
        // the only route to its key here.
        mSectionDataMap.remove(mSectionMap.get(section));
        mSectionMap.remove(section);
    }

    private void generateDataList() {
        // Cleared in place because the adapter holds this same list object.
        mDataArrayList.clear();
        for (Map.Entry<Section, ArrayList<ChildItem>> entry : mSectionDataMap.entrySet()) {
            Section key = entry.getKey();
            mDataArrayList.add(key);
            // A collapsed section adds only its header. For example, A expanded with 2 items and B
            // collapsed with 3 give [A, a1, a2, B], which is 4 rows.
            if (key.isExpanded) {
                mDataArrayList.addAll(entry.getValue());
            }
        }
    }


    @Override
    public void onSectionStateChanged(Section section, boolean isOpen) {
        // RecyclerView throws if notified while it is computing a layout, so in that case the
        // change is skipped and isExpanded stays as it was.
        if(!mRecyclerView.isComputingLayout()) {
            section.isExpanded = isOpen;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live flat list, so positions given by the adapter index straight into it.
     */
    public ArrayList<Object> getDatalist() {
        return mDataArrayList;
    }

    /**
     * The position is an index into the flat list. Positions out of range, or positions that hold
     * a header, are ignored, and a valid change rebuilds the whole list.
     */
    public void updateValue(boolean isSelected, int position){
        if(mDataArrayList != null && position >= 0 && mDataArrayList.size() > position){
            if(mDataArrayList.get(position) instanceof ChildItem){
                ((ChildItem) mDataArrayList.get(position)).setSelected(isSelected);
                notifyDataSetChanged();
            }
        }
    }
}
