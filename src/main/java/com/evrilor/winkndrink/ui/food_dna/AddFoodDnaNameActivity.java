/*
 * Collects a food name from a text field and returns it to the calling activity as the "FoodName"
 * extra with RESULT_OK. A text watcher keeps the Done button enabled and purple only while the
 * field holds text. Pressing Done on empty text instead shows the field's hint as an error and
 * focuses the field.
 */
package com.evrilor.winkndrink.ui.food_dna;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityAddFoodDnaNameBinding;

public class AddFoodDnaNameActivity extends AppCompatActivity {

    ActivityAddFoodDnaNameBinding mBinding;
    /**
     * Holds the text read when Done is pressed; it starts out empty.
     */
    private String mFoodName="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_food_dna_name);

        // Cancel only runs the back action, and no setResult call is made on this path.
        mBinding.cancel.setOnClickListener(v -> {
            onBackPressed();
        });

        mBinding.done.setOnClickListener(v -> {
            mFoodName=mBinding.edtFoodName.getText().toString();
            // Only the exact empty string is rejected, so text made only of spaces is still
            // returned as a name.
            if (!mFoodName.equals("")) {
                Intent response = new Intent();
                response.putExtra("FoodName", mFoodName);
                setResult(RESULT_OK, response);
                finish();
            }else{
                // Reuses the hint text as the error message, so the prompt and the error read the
                // same.
                mBinding.edtFoodName.setError(mBinding.edtFoodName.getHint().toString());
                mBinding.edtFoodName.requestFocus();
            }
        });

        mBinding.edtFoodName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Enables Done at one or more characters and disables it only at zero. The two
                // checks read the same field, one through the binding and one through s.
                if (mBinding.edtFoodName.length()>=1) {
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
