/*
 * Lets the user choose, for each of six categories, which of four groups they are winking at, and
 * hands the choice back to the caller as a JSON string. onCreate wires the two buttons and fills
 * sectionArray from string resources. getIntentData then either starts a blank list through
 * setListData or rebuilds an earlier choice through parceValue. Both paths end in
 * setListToAdapter, which gives parentArrayList to ParentItemAdapter. On Done, getSelectedList
 * serializes the adapter's state into the same JSON shape that parceValue reads, and the activity
 * finishes with RESULT_OK only when at least one child is ticked.
 */
package com.evrilor.winkndrink.ui.setupprofile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityWikingAtBinding;
import com.evrilor.winkndrink.ui.dashboard.fragment.ProfileTabFragment;
import com.evrilor.winkndrink.ui.winkigat.ChildItem;
import com.evrilor.winkndrink.ui.winkigat.ParentItemAdapter;
import com.evrilor.winkndrink.ui.winkigat.Section;
import com.evrilor.winkndrink.util.DialogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WinkingAtActivity extends AppCompatActivity implements View.OnClickListener {
    ActivityWikingAtBinding mBinding;
    /**
     * Name of the screen that opened this one, taken from the "mFrom" extra. It stays empty when
     * the extra is absent, which leads to the blank-list path.
     */
    String mFrom = "";
    /**
     * Backing list for ParentItemAdapter. setListData or parceValue rebuilds it from scratch
     * before each call to setListToAdapter.
     */
    ArrayList<Section> parentArrayList;
    /**
     * Six category names from string resources, filled in onCreate. setListData uses them as
     * section titles, and parceValue uses them by index for entries whose "value" is not an
     * object.
     */
    String[] sectionArray;
    private static final String TAG = WinkingAtActivity.class.getSimpleName();

    ParentItemAdapter parentItemAdapter;
    /**
     * Raw JSON from the "selected" extra. It may be null, which parceValue treats as an empty
     * array.
     */
    String value = "";
    /**
     * getSelectedList sets this to true when any child is ticked, and onClick reads it right
     * afterwards to choose between returning a result and showing the dialog.
     */
    boolean isSelectedAleastOne = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_wiking_at);
        mBinding.cancel.setOnClickListener(this);
        mBinding.done.setOnClickListener(this);
        // This order fixes the section order of a fresh list. It must be filled before
        // getIntentData runs, because both list builders read it.
        sectionArray = new String[]{getResources().getString(R.string.drink_buddy), getResources().getString(R.string.dating), getResources().getString(R.string.dinner_buddy), getResources().getString(R.string.relationship), getResources().getString(R.string.networking), getResources().getString(R.string.something_casual)};
        getIntentData();
    }

    /**
     * Builds the default list: one section per category, each with the same four unselected
     * children (male, female, lgbtq, non_binary with ids 0 to 3). Six categories give 24 child
     * rows.
     */
    private void setListData() {
        parentArrayList = new ArrayList<Section>();
        for (int i = 0; i < sectionArray.length; i++) {
            ArrayList<ChildItem> childItemArrayList = new ArrayList<ChildItem>();
            childItemArrayList.add(new ChildItem(getResources().getString(R.string.male), 0, false));
            childItemArrayList.add(new ChildItem(getResources().getString(R.string.female), 1, false));
            childItemArrayList.add(new ChildItem(getResources().getString(R.string.lgbtq), 2, false));
            childItemArrayList.add(new ChildItem(getResources().getString(R.string.non_binary), 3, false));
            Section parent = new Section(sectionArray[i], childItemArrayList);
            parentArrayList.add(parent);
        }

        setListToAdapter();
    }

    /**
     * Creates a new adapter over parentArrayList and attaches it with a vertical layout.
     * parentItemAdapter is assigned only here, so getSelectedList depends on one of the list
     * builders having reached this method.
     */
    public void setListToAdapter() {
        parentItemAdapter = new ParentItemAdapter(parentArrayList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Tells the RecyclerView that its own size does not depend on adapter content, so changes
        // to items do not force a new layout of the list's bounds.
        mBinding.rvWinkingAt.setHasFixedSize(true);
        mBinding.rvWinkingAt.setLayoutManager(layoutManager);
        mBinding.rvWinkingAt.setAdapter(parentItemAdapter);
    }

    /**
     * Chooses how the list starts. When mFrom equals ProfileTabFragment's simple name, the earlier
     * choice in the "selected" extra is restored; any other caller gets the default list.
     */
    private void getIntentData() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("mFrom")) {
                mFrom = getIntent().getStringExtra("mFrom");
            }
            if (mFrom.equalsIgnoreCase(ProfileTabFragment.class.getSimpleName())) {
                if (getIntent().hasExtra("mFrom")) {
                    // A missing "selected" extra yields null here, and parceValue turns that into
                    // the default list.
                    value = getIntent().getStringExtra("selected");
                    parceValue(value);
                }
            } else {
                setListData();
            }
        }
    }

    /**
     * Rebuilds sections from JSON of the form [{"key": name, "value": {childName: true, ...}}].
     * Null input, unparseable text and an empty array all fall back to setListData.
     */
    private void parceValue(String value) {
        JSONArray jsonArray = null;
        try {
            jsonArray = value == null ? new JSONArray() : new JSONArray(value);
        } catch (JSONException e) {
            e.printStackTrace();
            jsonArray = new JSONArray();
        }
        parentArrayList = new ArrayList<Section>();
        if (jsonArray.length() > 0) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    // An error inside one element, such as a missing "key" or a non-boolean child
                    // value, is caught at the bottom of the loop. Only that element is dropped,
                    // and the rest still load.
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    if (jsonObject != null) {
                        String key = jsonObject.getString("key");
                        JSONObject jObject = null;
                        try {
                            // A missing or non-object "value" leaves jObject null, which the
                            // default-section branch below handles.
                            jObject = jsonObject.getJSONObject("value");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (jObject != null) {
                            ArrayList<ChildItem> childItemArrayList = new ArrayList<ChildItem>();
                            // Children always come out in the order male, female, lgbtq,
                            // non_binary with ids 0 to 3, and a name absent from the object counts
                            // as unselected. Example: an object holding only the female string
                            // mapped to true gives false, true, false, false.
                            if (jObject.has(getResources().getString(R.string.male))) {
                                childItemArrayList.add(new ChildItem(getResources().getString(R.string.male), 0, jObject.getBoolean(getResources().getString(R.string.male))));
                            } else {
                                childItemArrayList.add(new ChildItem(getResources().getString(R.string.male), 0, false));
                            }
                            if (jObject.has(getResources().getString(R.string.female))) {
                                childItemArrayList.add(new ChildItem(getResources().getString(R.string.female), 1, jObject.getBoolean(getResources().getString(R.string.female))));
                            } else {
                                childItemArrayList.add(new ChildItem(getResources().getString(R.string.female), 1, false));
                            }
                            if (jObject.has(getResources().getString(R.string.lgbtq))) {
                                childItemArrayList.add(new ChildItem(getResources().getString(R.string.lgbtq), 2, jObject.getBoolean(getResources().getString(R.string.lgbtq))));
                            } else {
                                childItemArrayList.add(new ChildItem(getResources().getString(R.string.lgbtq), 2, false));
                            }
                            if (jObject.has(getResources().getString(R.string.non_binary))) {
                                childItemArrayList.add(new ChildItem(getResources().getString(R.string.non_binary), 3, jObject.getBoolean(getResources().getString(R.string.non_binary))));
                            } else {
                                childItemArrayList.add(new ChildItem(getResources().getString(R.string.non_binary), 3, false));
                            }
                            Section parent = new Section(key, childItemArrayList);
                            parentArrayList.add(parent);
                        } else {
                            ArrayList<ChildItem> childItemArrayList = new ArrayList<ChildItem>();
                            childItemArrayList.add(new ChildItem(getResources().getString(R.string.male), 0, false));
                            childItemArrayList.add(new ChildItem(getResources().getString(R.string.female), 1, false));
                            childItemArrayList.add(new ChildItem(getResources().getString(R.string.lgbtq), 2, false));
                            childItemArrayList.add(new ChildItem(getResources().getString(R.string.non_binary), 3, false));
                            // This branch takes the section name from position i in sectionArray
                            // rather than from the stored key, so element i maps to the i-th
                            // category.
                            Section parent = new Section(sectionArray[i], childItemArrayList);
                            parentArrayList.add(parent);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Attaches whatever sections were built, even if every element was dropped and the
            // list is empty.
            setListToAdapter();
        } else {
            setListData();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel leaves without calling setResult, so the caller receives RESULT_CANCELED.
            case R.id.cancel:
                onBackPressed();
                break;
            case R.id.done:
                // This call must come before the check below, because getSelectedList is what sets
                // isSelectedAleastOne.
                JSONArray selectedList = getSelectedList();
                Log.e(TAG, "onClick: " + selectedList.toString());
                if (isSelectedAleastOne) {
                    Intent intent = new Intent();
                    // The result goes out as a string under the same "selected" key that
                    // getIntentData reads, so the caller can pass it back in on a later launch to
                    // restore the choice.
                    intent.putExtra("selected", selectedList.toString());
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    DialogUtils.dialogWithOk(this, "Please select at least one winking at category.", getResources().getString(R.string.app_name));

                }
                break;
        }
    }

    /**
     * Serializes the sections that the adapter returns. Each non-null section becomes {"key":
     * name, "value": {...}}, listing only ticked children mapped to true, and a null section is
     * appended as an empty object. Example: with only female ticked in the first returned section,
     * that entry is {"key": its name, "value": {female string: true}}, and every other returned
     * section gets an empty value object.
     */
    public JSONArray getSelectedList() {
        ArrayList<Section> sections = parentItemAdapter.getSelectedList();
        JSONArray ary = new JSONArray();
        if (sections != null) {
            for (int i = 0; i < sections.size(); i++) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    if (sections.get(i) != null) {
                        jsonObject.put("key", sections.get(i).getName());
                        JSONObject selectedChildren = new JSONObject();
                        for (int j = 0; j < sections.get(i).getChildItemList().size(); j++) {
                            String name = sections.get(i).getChildItemList().get(j).getName();
                            boolean selected = sections.get(i).getChildItemList().get(j).isSelected();
                            if (selected) {
                                isSelectedAleastOne = true;
                                selectedChildren.put(name, selected);
                            }
                        }
                        jsonObject.put("value", selectedChildren);
                    }
                    ary.put(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return ary;
    }
}
