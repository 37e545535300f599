/*
 * Screen that only sets its data-binding layout as the content view and keeps the binding. It adds
 * no behaviour of its own beyond the base activity.
 */
package com.evrilor.winkndrink.ui.signup.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityForgotPasswordBinding;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;

public class ForgotPasswordActivity extends MyBaseActivity {

ActivityForgotPasswordBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this,R.layout.activity_forgot_password);
    }
}
