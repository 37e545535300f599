/*
 * Shows six gender chips in one of two modes, picked by the "mFrom" extra. When that extra equals
 * the myGenderScreen string, the chips work as a single choice for the user's own gender, and Done
 * returns that label as "myGender". In any other case they toggle entries in the list received as
 * "lookingFor", and Done returns that list under the same key. setDefaultForList reads the mode,
 * sets the header and highlights the preselected chips; onClick then branches on the stored mode
 * for every chip tap.
 */
package com.evrilor.winkndrink.ui.setupprofile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivitySetUpProfile2bOtherBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;

import java.util.ArrayList;

public class SetUpProfile2bOtherActivity extends MyBaseActivity implements View.OnClickListener {
    public final String TAG = SetUpProfile2bOtherActivity.class.getSimpleName();
    /**
     * In looking-for mode this becomes the list from the caller's "lookingFor" extra; taps add and
     * remove labels on that same list, and Done returns it. In own-gender mode it stays empty and
     * unused.
     */
    public ArrayList<String> mLookingForListFromOther;
    private ActivitySetUpProfile2bOtherBinding mBinding;

    /**
     * mMyGender holds the single chosen label in own-gender mode, with "" meaning none, which
     * makes Done do nothing. mFrom is overwritten from the intent in setDefaultForList.
     */
    private String mMyGender = "", mFrom = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_set_up_profile2b_other);
        mLookingForListFromOther = new ArrayList<>();

        // Runs before the listeners are set, so mFrom and the preselection are in place before any
        // tap is handled.
        setDefaultForList();

        mBinding.cancel.setOnClickListener(this);
        mBinding.done.setOnClickListener(this);
        mBinding.lgbtq.setOnClickListener(this);
        mBinding.nonBinary.setOnClickListener(this);
        mBinding.bigender.setOnClickListener(this);
        mBinding.cisgenderMan.setOnClickListener(this);
        mBinding.cisgenderWomen.setOnClickListener(this);
        mBinding.demiboy.setOnClickListener(this);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.lgbtq:
                // Own-gender mode is single choice: the tapped chip is highlighted, the other five
                // are reset and its label is recorded. Tapping the chip already chosen keeps it
                // chosen; this mode has no way to clear the choice.
                if (mFrom.equals(getString(R.string.myGenderScreen))) {
                    mBinding.lgbtq.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.lgbtq.setTextColor(getResources().getColor(R.color.white));
                    // Built fresh on each tap from every chip except the tapped one.
                    ArrayList<TextView> otherList = new ArrayList<>();
                    otherList.add(mBinding.nonBinary);
                    otherList.add(mBinding.bigender);
                    otherList.add(mBinding.cisgenderMan);
                    otherList.add(mBinding.cisgenderWomen);
                    otherList.add(mBinding.demiboy);
                    changeTextColorAndBackground(otherList);

                    mMyGender = getString(R.string.lgbtq);
                } else {
                    // Looking-for mode toggles by label: if the label is present it is removed and
                    // the chip unhighlighted, and if absent it is added and highlighted.
                    // ArrayList.remove drops only the first copy, so a label that arrived twice
                    // leaves one copy behind while the chip shows unselected.
                    if (mLookingForListFromOther.contains(getString(R.string.lgbtq))) {
                        mLookingForListFromOther.remove(getString(R.string.lgbtq));
                        mBinding.lgbtq.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                        // Unselected chips get the un-bordered drawable with fctext text, the same
                        // look changeTextColorAndBackground applies.
                        mBinding.lgbtq.setTextColor(getResources().getColor(R.color.fctext));
                    } else {
                        mLookingForListFromOther.add(getString(R.string.lgbtq));
                        mBinding.lgbtq.setBackgroundResource(R.drawable.circle_textviewwithborder);
                        mBinding.lgbtq.setTextColor(getResources().getColor(R.color.white));
                    }
                }
                break;

            case R.id.non_binary:
                // Same single-choice pattern as above, with the non-binary chip kept highlighted
                // and every other chip reset.
                if (mFrom.equals(getString(R.string.myGenderScreen))) {
                    mBinding.nonBinary.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.nonBinary.setTextColor(getResources().getColor(R.color.white));
                    ArrayList<TextView> otherList = new ArrayList<>();
                    otherList.add(mBinding.lgbtq);
                    otherList.add(mBinding.bigender);
                    otherList.add(mBinding.cisgenderMan);
                    otherList.add(mBinding.cisgenderWomen);
                    otherList.add(mBinding.demiboy);
                    changeTextColorAndBackground(otherList);

                    mMyGender = getString(R.string.non_binary);
                } else {
                    // Same toggle as for the LGBTQ chip, keyed by the non-binary label.
                    if (mLookingForListFromOther.contains(getString(R.string.non_binary))) {
                        mLookingForListFromOther.remove(getString(R.string.non_binary));
                        mBinding.nonBinary.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                        mBinding.nonBinary.setTextColor(getResources().getColor(R.color.fctext));
                    } else {
                        mLookingForListFromOther.add(getString(R.string.non_binary));
                        mBinding.nonBinary.setBackgroundResource(R.drawable.circle_textviewwithborder);
                        mBinding.nonBinary.setTextColor(getResources().getColor(R.color.white));
                    }
                }
                break;


            case R.id.bigender:
                // Single choice again; every chip but bigender is reset.
                if (mFrom.equals(getString(R.string.myGenderScreen))) {
                    mBinding.bigender.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.bigender.setTextColor(getResources().getColor(R.color.white));
                    ArrayList<TextView> otherList = new ArrayList<>();
                    otherList.add(mBinding.lgbtq);
                    otherList.add(mBinding.nonBinary);
                    otherList.add(mBinding.cisgenderMan);
                    otherList.add(mBinding.cisgenderWomen);
                    otherList.add(mBinding.demiboy);
                    changeTextColorAndBackground(otherList);

                    mMyGender = getString(R.string.bigender);
                } else {
                    // Toggle keyed by the bigender label, with add or remove decided by its
                    // presence in the list.
                    if (mLookingForListFromOther.contains(getString(R.string.bigender))) {
                        mLookingForListFromOther.remove(getString(R.string.bigender));
                        mBinding.bigender.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                        mBinding.bigender.setTextColor(getResources().getColor(R.color.fctext));
                    } else {
                        mLookingForListFromOther.add(getString(R.string.bigender));
                        mBinding.bigender.setBackgroundResource(R.drawable.circle_textviewwithborder);
                        mBinding.bigender.setTextColor(getResources().getColor(R.color.white));
                    }
                }
                break;

            case R.id.cisgender_man:
                // The reset list is built in a different order here, but it holds the same five
                // remaining chips, and each is reset alike.
                if (mFrom.equals(getString(R.string.myGenderScreen))) {
                    mBinding.cisgenderMan.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.cisgenderMan.setTextColor(getResources().getColor(R.color.white));
                    ArrayList<TextView> otherList = new ArrayList<>();
                    otherList.add(mBinding.nonBinary);
                    otherList.add(mBinding.lgbtq);
                    otherList.add(mBinding.bigender);
                    otherList.add(mBinding.cisgenderWomen);
                    otherList.add(mBinding.demiboy);
                    changeTextColorAndBackground(otherList);

                    mMyGender = getString(R.string.cisgender_man);
                } else {

                    // Toggle keyed by the cisgender-man label.
                    if (mLookingForListFromOther.contains(getString(R.string.cisgender_man))) {
                        mLookingForListFromOther.remove(getString(R.string.cisgender_man));
                        mBinding.cisgenderMan.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                        mBinding.cisgenderMan.setTextColor(getResources().getColor(R.color.fctext));

                    } else {
                        mLookingForListFromOther.add(getString(R.string.cisgender_man));
                        mBinding.cisgenderMan.setBackgroundResource(R.drawable.circle_textviewwithborder);
                        mBinding.cisgenderMan.setTextColor(getResources().getColor(R.color.white));
                    }
                }
                break;

            case R.id.cisgender_women:

                // Single choice with the cisgender-women chip highlighted and the other five
                // reset.
                if (mFrom.equals(getString(R.string.myGenderScreen))) {
                    mBinding.cisgenderWomen.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.cisgenderWomen.setTextColor(getResources().getColor(R.color.white));
                    ArrayList<TextView> otherList = new ArrayList<>();
                    otherList.add(mBinding.nonBinary);
                    otherList.add(mBinding.lgbtq);
                    otherList.add(mBinding.bigender);
                    otherList.add(mBinding.cisgenderMan);
                    otherList.add(mBinding.demiboy);
                    changeTextColorAndBackground(otherList);

                    mMyGender = getString(R.string.cisgender_women);
                } else {
                    // Toggle keyed by the cisgender-women label.
                    if (mLookingForListFromOther.contains(getString(R.string.cisgender_women))) {
                        mLookingForListFromOther.remove(getString(R.string.cisgender_women));
                        mBinding.cisgenderWomen.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                        mBinding.cisgenderWomen.setTextColor(getResources().getColor(R.color.fctext));
                    } else {
                        mLookingForListFromOther.add(getString(R.string.cisgender_women));
                        mBinding.cisgenderWomen.setBackgroundResource(R.drawable.circle_textviewwithborder);
                        mBinding.cisgenderWomen.setTextColor(getResources().getColor(R.color.white));
                    }
                }
                break;

            case R.id.demiboy:

                // Single choice with the demiboy chip highlighted and the other five reset.
                if (mFrom.equals(getString(R.string.myGenderScreen))) {
                    mBinding.demiboy.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.demiboy.setTextColor(getResources().getColor(R.color.white));
                    ArrayList<TextView> otherList = new ArrayList<>();
                    otherList.add(mBinding.nonBinary);
                    otherList.add(mBinding.lgbtq);
                    otherList.add(mBinding.bigender);
                    otherList.add(mBinding.cisgenderMan);
                    otherList.add(mBinding.cisgenderWomen);
                    changeTextColorAndBackground(otherList);

                    mMyGender = getString(R.string.demiboy);
                } else {
                    // Toggle keyed by the demiboy label.
                    if (mLookingForListFromOther.contains(getString(R.string.demiboy))) {
                        mLookingForListFromOther.remove(getString(R.string.demiboy));
                        mBinding.demiboy.setBackgroundResource(R.drawable.circle_textviewwithborderun);
                        mBinding.demiboy.setTextColor(getResources().getColor(R.color.fctext));
                    } else {
                        mLookingForListFromOther.add(getString(R.string.demiboy));
                        mBinding.demiboy.setBackgroundResource(R.drawable.circle_textviewwithborder);
                        mBinding.demiboy.setTextColor(getResources().getColor(R.color.white));
                    }
                }
                break;


            // Finishing through back without setResult gives the caller RESULT_CANCELED and no
            // data.
            case R.id.cancel:
                onBackPressed();
                break;
            case R.id.done:
                // In own-gender mode Done is ignored while nothing is chosen; the screen stays
                // open and shows no message.
                if (mFrom.equals(getString(R.string.myGenderScreen))) {
                    if (!mMyGender.equals("")) {
                        Intent intent = new Intent();
                        // The result is the chosen chip's label string itself.
                        intent.putExtra("myGender", mMyGender);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                } else {
                    // In looking-for mode the list is returned even if every chip was cleared.
                    Intent intent = new Intent();
                    intent.putStringArrayListExtra("lookingFor", mLookingForListFromOther);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;

        }
    }


    /**
     * Reads the mode from the intent, sets the header text and highlights the chips that match the
     * incoming value or list; chips not named keep their layout look.
     */
    private void setDefaultForList() {
        Intent intent = getIntent();
        // mFrom is required: equals is called on it next, so a missing extra fails here.
        mFrom = intent.getStringExtra("mFrom");
        if (mFrom.equals(getString(R.string.myGenderScreen))) {

            mBinding.header.setText(getString(R.string.i_identify_as_a));
            // The "myGender" extra is required in this mode. Each matching branch reassigns the
            // same label, and a value that matches no chip becomes "", so Done is ignored until a
            // chip is tapped.
            mMyGender = intent.getStringExtra("myGender");
            if (mMyGender.equals(getString(R.string.lgbtq))) {
                mBinding.lgbtq.setBackgroundResource(R.drawable.circle_textviewwithborder);
                mBinding.lgbtq.setTextColor(getResources().getColor(R.color.white));
                mMyGender = getString(R.string.lgbtq);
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
                mMyGender = "";
            }
        } else {
            // The "lookingFor" extra is required in this mode and is iterated directly. Labels
            // that match no chip stay in the list and come back on Done, though no chip shows
            // them.
            mLookingForListFromOther = intent.getStringArrayListExtra("lookingFor");
            mBinding.header.setText(getString(R.string.i_am_looking_for));
            for (String s : mLookingForListFromOther) {
                if (s.equals(getString(R.string.lgbtq))) {
                    mBinding.lgbtq.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.lgbtq.setTextColor(getResources().getColor(R.color.white));
                } else if (s.equals(getString(R.string.non_binary))) {
                    mBinding.nonBinary.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.nonBinary.setTextColor(getResources().getColor(R.color.white));
                } else if (s.equals(getString(R.string.bigender))) {
                    mBinding.bigender.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.bigender.setTextColor(getResources().getColor(R.color.white));
                } else if (s.equals(getString(R.string.cisgender_man))) {
                    mBinding.cisgenderMan.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.cisgenderMan.setTextColor(getResources().getColor(R.color.white));
                } else if (s.equals(getString(R.string.cisgender_women))) {
                    mBinding.cisgenderWomen.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.cisgenderWomen.setTextColor(getResources().getColor(R.color.white));
                } else if (s.equals(getString(R.string.demiboy))) {
                    mBinding.demiboy.setBackgroundResource(R.drawable.circle_textviewwithborder);
                    mBinding.demiboy.setTextColor(getResources().getColor(R.color.white));
                }
            }
        }

    }

    /**
     * Gives every chip in the list the unselected look; an empty list changes nothing. It does not
     * touch mMyGender or the looking-for list.
     */
    public void changeTextColorAndBackground(ArrayList<TextView> arr) {
        for (int i = 0; i < arr.size(); i++) {
            arr.get(i).setTextColor(getResources().getColor(R.color.fctext));
            arr.get(i).setBackgroundResource(R.drawable.circle_textviewwithborderun);
        }
    }
}
