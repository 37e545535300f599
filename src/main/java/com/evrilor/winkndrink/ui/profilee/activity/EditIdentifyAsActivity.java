/*
 * Lets the user pick exactly one identity label from eight text options and hands the choice back
 * to the caller. setDefaultForList reads the "myGender" extra and highlights the matching option.
 * Each option tap highlights that option, resets the other seven through
 * changeTextColorAndBackground, and stores its label in mMyGender. mMyGender is the only state the
 * three steps share. Done returns that label under the same "myGender" key with RESULT_OK, while
 * cancel goes through onBackPressed without setting a result.
 */
package com.evrilor.winkndrink.ui.profilee.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityEditIdentifyAsBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;

import java.util.ArrayList;

/**
 * Single-choice screen: the highlight shows which option is selected, and mMyGender holds the
 * label string that done will return.
 */
public class EditIdentifyAsActivity extends MyBaseActivity implements View.OnClickListener {

    private ActivityEditIdentifyAsBinding mBinding;
    public final String TAG = EditIdentifyAsActivity.class.getSimpleName();
    /**
     * Current choice as the exact label string from the string resources. It is "" when the
     * incoming value matched no option, and null when the extra was absent and nothing has been
     * tapped.
     */
    private String mMyGender = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setDefaultForList runs, because that method restyles views
        // through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_edit_identify_as);
        // Preselection runs before the listeners are attached, but no click can arrive before
        // onCreate returns, so the order does not matter here.
        setDefaultForList();
        mBinding.male.setOnClickListener(this);
        mBinding.female.setOnClickListener(this);
        mBinding.cancel.setOnClickListener(this);
        mBinding.done.setOnClickListener(this);
        mBinding.lgbtq.setOnClickListener(this);
        mBinding.nonBinary.setOnClickListener(this);
        mBinding.bigender.setOnClickListener(this);
        mBinding.cisgenderMan.setOnClickListener(this);
        mBinding.cisgenderWomen.setOnClickListener(this);
        mBinding.demiboy.setOnClickListener(this);
    }

    /**
     * Matches the incoming label by exact string equality against each localized option label, in
     * a fixed order, and highlights at most one view. For example, if the extra equals
     * getString(R.string.female), only the female view becomes white text on the selected
     * background. All other views keep the style from the layout.
     */
    private void setDefaultForList() {

        Intent intent = getIntent();

        if (intent != null) {
            // getStringExtra returns null when the key is missing, so the null check below skips
            // all matching and leaves every option in its layout style.
            mMyGender = intent.getStringExtra("myGender");
            if (mMyGender != null) {

                if (mMyGender.equals(getString(R.string.lgbtq))) {

                    mBinding.lgbtq.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.lgbtq.setTextColor(getResources().getColor(R.color.white));
                    mMyGender = getString(R.string.lgbtq);

                } else if (mMyGender.equals(getString(R.string.male))) {

                    mBinding.male.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.male.setTextColor(getResources().getColor(R.color.white));
                    mMyGender = getString(R.string.male);

                } else if (mMyGender.equals(getString(R.string.female))) {

                    mBinding.female.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.female.setTextColor(getResources().getColor(R.color.white));
                    mMyGender = getString(R.string.female);

                } else if (mMyGender.equals(getString(R.string.non_binary))) {

                    mBinding.nonBinary.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.nonBinary.setTextColor(getResources().getColor(R.color.white));
                    mMyGender = getString(R.string.non_binary);

                } else if (mMyGender.equals(getString(R.string.bigender))) {

                    mBinding.bigender.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.bigender.setTextColor(getResources().getColor(R.color.white));
                    mMyGender = getString(R.string.bigender);
                } else if (mMyGender.equals(getString(R.string.cisgender_man))) {

                    mBinding.cisgenderMan.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.cisgenderMan.setTextColor(getResources().getColor(R.color.white));
                    mMyGender = getString(R.string.cisgender_man);
                } else if (mMyGender.equals(getString(R.string.cisgender_women))) {

                    mBinding.cisgenderWomen.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.cisgenderWomen.setTextColor(getResources().getColor(R.color.white));
                    mMyGender = getString(R.string.cisgender_women);
                } else if (mMyGender.equals(getString(R.string.demiboy))) {

                    mBinding.demiboy.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.demiboy.setTextColor(getResources().getColor(R.color.white));
                    mMyGender = getString(R.string.demiboy);
                } else {
                    // A non-null value that matches no option is cleared to "". Done then returns
                    // an empty string instead of the unmatched text, and no option appears
                    // selected.
                    mMyGender = "";
                }
            }

        }
    }


    /**
     * Dispatches on view id. Every option case follows the same three steps: give the tapped view
     * the selected style, pass the other seven views to changeTextColorAndBackground, and set
     * mMyGender to that option's label. Adding an option means adding it to each other case's list
     * and to setDefaultForList. Otherwise two options could appear selected at once.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel: {
                // Leaves without calling setResult here, so the caller's stored value is not
                // replaced by anything chosen on this screen.
                onBackPressed();
                break;
            }
            case R.id.male: {
                mBinding.male.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.male.setTextColor(getResources().getColor(R.color.white));
                // The other seven options, reset together so only the tapped one stays
                // highlighted. Tapping the already selected option restyles it the same way, so a
                // choice can be changed but never cleared.
                ArrayList<TextView> otherList = new ArrayList<>();
                otherList.add(mBinding.female);
                otherList.add(mBinding.lgbtq);
                otherList.add(mBinding.nonBinary);
                otherList.add(mBinding.bigender);
                otherList.add(mBinding.cisgenderMan);
                otherList.add(mBinding.cisgenderWomen);
                otherList.add(mBinding.demiboy);
                changeTextColorAndBackground(otherList);
                mMyGender = getString(R.string.male);
                break;
            }
            case R.id.cisgender_man: {
                mBinding.cisgenderMan.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.cisgenderMan.setTextColor(getResources().getColor(R.color.white));
                ArrayList<TextView> otherList = new ArrayList<>();
                otherList.add(mBinding.male);
                otherList.add(mBinding.female);
                otherList.add(mBinding.nonBinary);
                otherList.add(mBinding.lgbtq);
                otherList.add(mBinding.bigender);
                otherList.add(mBinding.cisgenderWomen);
                otherList.add(mBinding.demiboy);
                changeTextColorAndBackground(otherList);
                mMyGender = getString(R.string.cisgender_man);
                break;
            }
            case R.id.cisgender_women: {
                mBinding.cisgenderWomen.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.cisgenderWomen.setTextColor(getResources().getColor(R.color.white));
                ArrayList<TextView> otherList = new ArrayList<>();
                otherList.add(mBinding.male);
                otherList.add(mBinding.female);
                otherList.add(mBinding.nonBinary);
                otherList.add(mBinding.lgbtq);
                otherList.add(mBinding.bigender);
                otherList.add(mBinding.cisgenderMan);
                otherList.add(mBinding.demiboy);
                changeTextColorAndBackground(otherList);
                mMyGender = getString(R.string.cisgender_women);
                break;
            }
            case R.id.demiboy: {
                mBinding.demiboy.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.demiboy.setTextColor(getResources().getColor(R.color.white));
                ArrayList<TextView> otherList = new ArrayList<>();
                otherList.add(mBinding.male);
                otherList.add(mBinding.female);
                otherList.add(mBinding.nonBinary);
                otherList.add(mBinding.lgbtq);
                otherList.add(mBinding.bigender);
                otherList.add(mBinding.cisgenderMan);
                otherList.add(mBinding.cisgenderWomen);
                changeTextColorAndBackground(otherList);
                mMyGender = getString(R.string.demiboy);
                break;
            }
            case R.id.female: {
                mBinding.female.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.female.setTextColor(getResources().getColor(R.color.white));
                ArrayList<TextView> otherList = new ArrayList<>();
                otherList.add(mBinding.male);
                otherList.add(mBinding.lgbtq);
                otherList.add(mBinding.nonBinary);
                otherList.add(mBinding.bigender);
                otherList.add(mBinding.cisgenderMan);
                otherList.add(mBinding.cisgenderWomen);
                otherList.add(mBinding.demiboy);
                changeTextColorAndBackground(otherList);
                mMyGender = getString(R.string.female);
                break;
            }
            case R.id.lgbtq: {
                mBinding.lgbtq.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.lgbtq.setTextColor(getResources().getColor(R.color.white));
                ArrayList<TextView> otherList = new ArrayList<>();
                otherList.add(mBinding.male);
                otherList.add(mBinding.female);
                otherList.add(mBinding.nonBinary);
                otherList.add(mBinding.bigender);
                otherList.add(mBinding.cisgenderMan);
                otherList.add(mBinding.cisgenderWomen);
                otherList.add(mBinding.demiboy);
                changeTextColorAndBackground(otherList);
                mMyGender = getString(R.string.lgbtq);
                break;
            }
            case R.id.non_binary: {
                mBinding.nonBinary.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.nonBinary.setTextColor(getResources().getColor(R.color.white));
                ArrayList<TextView> otherList = new ArrayList<>();
                otherList.add(mBinding.male);
                otherList.add(mBinding.female);
                otherList.add(mBinding.lgbtq);
                otherList.add(mBinding.bigender);
                otherList.add(mBinding.cisgenderMan);
                otherList.add(mBinding.cisgenderWomen);
                otherList.add(mBinding.demiboy);
                changeTextColorAndBackground(otherList);
                mMyGender = getString(R.string.non_binary);
                break;
            }
            // Sends back whatever mMyGender holds under the same "myGender" key that was read on
            // entry. That can be the untouched incoming value if no option was tapped.
            case R.id.done: {
                Intent intent = new Intent();
                intent.putExtra("myGender", mMyGender);
                setResult(RESULT_OK, intent);
                finish();
                break;
            }
            case R.id.bigender: {
                mBinding.bigender.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.bigender.setTextColor(getResources().getColor(R.color.white));
                ArrayList<TextView> otherList = new ArrayList<>();
                otherList.add(mBinding.lgbtq);
                otherList.add(mBinding.male);
                otherList.add(mBinding.female);
                otherList.add(mBinding.nonBinary);
                otherList.add(mBinding.cisgenderMan);
                otherList.add(mBinding.cisgenderWomen);
                otherList.add(mBinding.demiboy);
                changeTextColorAndBackground(otherList);
                mMyGender = getString(R.string.bigender);
                break;
            }
        }

    }

    /**
     * Applies the unselected style, appthemeColor text on circle_textviewwithborderun, to every
     * view in the list. This is the inverse of the selected style, white text on
     * circle_textviewwithborder, set by the option cases. An empty list changes nothing.
     */
    public void changeTextColorAndBackground(ArrayList<TextView> otherList) {
        for (int i = 0; i < otherList.size(); i++) {
            otherList.get(i).setTextColor(getResources().getColor(R.color.appthemeColor));
            otherList.get(i).setBackgroundResource(R.drawable.circle_textviewwithborderun);
        }
    }
}
