/*
 * Collects the bio, the drink purposes and the winking-at choices, then forwards them. The bio
 * field shows a live count against 220 and is refilled from the AppPreferences key "bioDetail".
 * Purpose chips toggle labels in mDrink_purposeList, with drink buddy on from the start.
 * Winking-at categories come back from WinkingAtActivity under request code 121 as a JSON string,
 * parsed into jsonArrayWinkingAt. Next needs a non-empty winking-at array, ignores repeat taps
 * within one second and refuses a bio that isContainUrlOrPhoneNumber flags; otherwise it stores
 * the bio and starts SetUpProfileActivity3 with the looking-for list, the winking-at JSON and the
 * purposes as extras.
 */
package com.evrilor.winkndrink.ui.setupprofile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivitySetUpProfile2bBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.DialogUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Second profile-setup step. It collects the bio, the drink purposes and the winking-at categories,
 * then forwards them with the looking-for list to SetUpProfileActivity3.
 */
public class SetUpProfile2bActivity extends MyBaseActivity implements View.OnClickListener {

    public final String TAG = SetUpProfile2bActivity.class.getSimpleName();
    /**
     * Bio text as last accepted by Next; it is written to AppPreferences under "bioDetail" at the
     * same moment.
     */
    public String mBioDetail = "";
    /**
     * Looking-for values from the previous step, passed on untouched as "lookingForValue";
     * onCreate replaces the empty list with the incoming extra, which is null if the caller sent
     * none.
     */
    public ArrayList<String> mLookingForList;
    /**
     * Labels of the selected drink-purpose chips in the order they were picked; the resource
     * string text is the key, so equal labels count as one choice.
     */
    public ArrayList<String> mDrink_purposeList = new ArrayList<>();
    /**
     * Parsed winking-at selection; it stays null until WinkingAtActivity returns one, and Next is
     * refused while it is null or empty.
     */
    JSONArray jsonArrayWinkingAt;
    private ActivitySetUpProfile2bBinding mBinding;
    private AppPreferences mAppPreferences;
    /**
     * Elapsed-realtime milliseconds of the last Next tap that passed the winking-at check; zero
     * means none yet.
     */
    private long mLastClickTime = 0L;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_up_profile2b);
        mLookingForList = new ArrayList<>();
        mAppPreferences = new AppPreferences(this);
        Intent intent = getIntent();
        if (intent != null) {
            mLookingForList = intent.getStringArrayListExtra("lookingForValue");
        }

        final TextWatcher mTextEditorWatcher = new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


            public void afterTextChanged(Editable s) {
                // The counter only shows the length against 220, and nothing here stops longer
                // text. Typing 37 characters shows "37/220".
                String count = s.toString().length() + "/220";
                mBinding.digitCounter.setText(count);
            }
        };
        // Registered before the saved bio is restored below, so the restored text also updates the
        // counter.
        mBinding.biodetail.addTextChangedListener(mTextEditorWatcher);

        mBinding.backarrow.setOnClickListener(this);
        mBinding.drinkBuddy.setOnClickListener(this);
        mBinding.dating.setOnClickListener(this);
        mBinding.dinnerBuddy.setOnClickListener(this);
        mBinding.relationship.setOnClickListener(this);
        mBinding.networking.setOnClickListener(this);
        mBinding.somethingCasual.setOnClickListener(this);
        mBinding.justLooking.setOnClickListener(this);
        mBinding.nextButton.setOnClickListener(this);
        mBinding.txtWinkigAt.setOnClickListener(this);

        // The list starts empty, so this toggle adds the drink-buddy label and highlights its
        // chip: the screen opens with that purpose chosen, and a first tap on it deselects it.
        togglePurpose(mBinding.drinkBuddy, R.string.drink_buddy);

        // Only a non-empty saved bio is restored; a missing or empty value leaves the field and
        // the counter as laid out.
        if (mAppPreferences.getString("bioDetail") != null && !mAppPreferences.getString("bioDetail").equals("")) {
            mBinding.biodetail.setText(mAppPreferences.getString("bioDetail"));
        }
        mBinding.biodetail.setOnTouchListener(new View.OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                if (mBinding.biodetail.hasFocus()) {
                    // While the bio field has focus, the parent is told not to intercept, so drags
                    // scroll the field's own text rather than the surrounding scroll view.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    switch (event.getAction() & MotionEvent.ACTION_MASK) {
                        case MotionEvent.ACTION_SCROLL:
                            // For this action interception is allowed again and the event is
                            // consumed.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            return true;
                    }
                }
                // Returning false lets the field still handle the touch itself, for cursor
                // placement and focus.
                return false;
            }
        });
    }

    @Override
    public void onClick(final View v) {
        switch (v.getId()) {

            case R.id.backarrow:
                onBackPressed();
                break;
            case R.id.nextButton:
                // The winking-at check comes before the debounce, so the dialog appears on every
                // tap while nothing is selected.
                if (jsonArrayWinkingAt == null || jsonArrayWinkingAt.length() <= 0) {
                    DialogUtils.dialogWithOk(SetUpProfile2bActivity.this, "Please select at least one winking at category.", getResources().getString(R.string.app_name));
                } else {
                    // Taps less than 1000 ms after the last accepted one are dropped: with the
                    // last at 5000 ms, a tap at 5600 ms gives 600 and returns. The time is stored
                    // before the bio check, so a rejected bio also starts the window.
                    if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                        return;
                    }
                    mLastClickTime = SystemClock.elapsedRealtime();
                    // An empty bio skips the URL and phone check and is accepted.
                    if (mBinding.biodetail.getText() != null && !mBinding.biodetail.getText().toString().isEmpty() && isContainUrlOrPhoneNumber(mBinding.biodetail.getText().toString())) {
                        showAlertDialog(SetUpProfile2bActivity.this.getString(R.string.you_cant_add_phone_url_in_field));
                    } else {
                        mBioDetail = mBinding.biodetail.getText().toString();
                        // Saved before leaving, so onCreate can refill the field if this screen is
                        // built again.
                        mAppPreferences.putString("bioDetail", mBioDetail);
                        Intent intent = new Intent(SetUpProfile2bActivity.this, SetUpProfileActivity3.class);
                        intent.putStringArrayListExtra("lookingForValue", mLookingForList);
                        // The array is passed on as JSON text, not as a list.
                        intent.putExtra("winkingAt", jsonArrayWinkingAt.toString());
                        intent.putStringArrayListExtra("interestValue", mDrink_purposeList);
                        startActivity(intent);
                    }

                }
                break;

            case R.id.txtWinkigAt:
                Intent winkingAtIntent = new Intent(this, WinkingAtActivity.class);
                winkingAtIntent.putExtra("mFrom", SetUpProfile2bActivity.class.getSimpleName());
                // 121 must match the case in onActivityResult, which is where the selection is
                // read.
                startActivityForResult(winkingAtIntent, 121);
                break;
            case R.id.drink_buddy:
                togglePurpose(mBinding.drinkBuddy, R.string.drink_buddy);
                break;
            case R.id.dating:
                togglePurpose(mBinding.dating, R.string.dating);
                break;
            case R.id.dinner_buddy:
                togglePurpose(mBinding.dinnerBuddy, R.string.dinner_buddy);
                break;
            case R.id.relationship:
                togglePurpose(mBinding.relationship, R.string.relationship);
                break;
            case R.id.networking:
                togglePurpose(mBinding.networking, R.string.networking);
                break;
            case R.id.something_casual:
                togglePurpose(mBinding.somethingCasual, R.string.something_casual);
                break;
            case R.id.just_looking:
                togglePurpose(mBinding.justLooking, R.string.just_looking);
                break;
        }
    }

    /**
     * A drink-purpose chip toggles, as the sought-gender buttons of step 2 do: its label joins or
     * leaves the list that Next passes on as interestValue, and its look follows.
     */
    private void togglePurpose(TextView chip, int purpose) {
        // The label is looked up from resources on each call, and contains and remove compare by
        // string equality.
        if (mDrink_purposeList.contains(getString(purpose))) {
            mDrink_purposeList.remove(getString(purpose));
            chip.setBackgroundResource(R.drawable.circle_textviewwithborderun);
            chip.setTextColor(getResources().getColor(R.color.appthemeColor));
        } else {
            mDrink_purposeList.add(getString(purpose));
            chip.setBackgroundResource(R.drawable.circle_textviewwithborder);
            chip.setTextColor(getResources().getColor(R.color.white));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 121:
                // Any other result code, or a result without "selected", keeps the earlier
                // selection.
                if (resultCode == RESULT_OK && data.hasExtra("selected")) {
                    String selectedWinkingAt = data.getStringExtra("selected");
                    if (selectedWinkingAt != null) {
                        try {
                            // Malformed JSON clears the selection, so Next asks for a category
                            // again.
                            jsonArrayWinkingAt = new JSONArray(selectedWinkingAt);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            jsonArrayWinkingAt = null;
                        }
                    } else {
                        jsonArrayWinkingAt = null;
                    }
                }
                break;
        }

    }
}
