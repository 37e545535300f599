/*
 * Asks for one drink name and hands it back to the screen that started this one. Done returns the
 * typed text under the extra "DrinkName" with RESULT_OK and closes, while cancel goes back without
 * setting a result. A TextWatcher keeps the Done button enabled and purple only while the field
 * holds text. The click handler also rejects empty text by putting an error on the field.
 */
package com.evrilor.winkndrink.ui.setupprofile.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.databinding.DataBindingUtil;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityAddDrinkNameBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;

public class AddDrinkNameActivity extends MyBaseActivity {
    private ActivityAddDrinkNameBinding mBinding;
    public final String TAG = AddDrinkNameActivity.class.getSimpleName();
    private String mDrinkName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_drink_name);
        mBinding.cancel.setOnClickListener(view -> onBackPressed());
        mBinding.done.setOnClickListener(view -> {
            mDrinkName = mBinding.edtDrinkName.getText().toString();
            // No trimming is done, so a name made only of spaces passes and is returned as typed.
            if (!mDrinkName.equals("")) {
                Intent intent = new Intent();
                intent.putExtra("DrinkName", mDrinkName);
                // The result must be set before finish so the caller receives it.
                setResult(RESULT_OK, intent);
                finish();
            } else {
                mBinding.edtDrinkName.setError("Enter the Drink name");
                mBinding.edtDrinkName.requestFocus();
            }
        });

        mBinding.edtDrinkName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both branches test the same text, so together they cover every length: one or
                // more characters enables Done, and zero disables it.
                if (mBinding.edtDrinkName.length() >= 1) {
                    mBinding.done.setTextColor(getResources().getColor(R.color.purple));
                    mBinding.done.setEnabled(true);
                } else if (s.length() == 0) {
                    mBinding.done.setTextColor(getResources().getColor(R.color.txtFollow));
                    mBinding.done.setEnabled(false);
                }
            }
        });

    }
}
