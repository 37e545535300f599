/*
 * Collects a country code and a mobile number, adds dashes to the number as it is typed, checks
 * both fields, and passes the joined number to the hosting LogInActivity to send a verification
 * code. A "mobile" argument read in onCreate is put into the number field in onCreateView. Tapping
 * the OTP button hides the keyboard, validates the fields, checks the network and then sends. The
 * host must be a LogInActivity because of the cast.
 */
package com.evrilor.winkndrink.ui.signup.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.FragmentEnterNumberBinding;
import com.evrilor.winkndrink.ui.signup.activity.LogInActivity;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.PermissionUtils;

public class EnterNumberFragment extends Fragment {

    /**
     * Set in onCreateView. The watcher, the validation and the click handlers all read the views
     * through it, so none of them may run before the layout is inflated.
     */
    FragmentEnterNumberBinding mBinding;

    String mobile;

    public EnterNumberFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Stays null when there are no arguments or no "mobile" key.
            mobile = getArguments().getString("mobile");
        }

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_enter_number, container, false);

        View root = mBinding.getRoot();

        mBinding.btnGetOtp.setOnClickListener(view -> {
            hideKeyboard(requireActivity());

            // An invalid field shows its own alert and nothing is sent.
            if (isFieldsValid()) {

                if (PermissionUtils.isInternetAvailable(getActivity())) {
                    // The watcher inserts dashes only for display, so they are stripped before the
                    // code and number are joined. A prefilled account number already holds its
                    // country code and is sent as it is.
                    String number = mBinding.textMobile.getText().toString().replace("-", "");
                    ((LogInActivity) getActivity()).sendVerificationCode((number.startsWith("+") ? "" : mBinding.countryCode.getText().toString()) + number.trim());

                } else {
                    // With no connection, only an alert is shown and the number is not sent.
                    DialogUtils.dialogWithOk(getActivity(), getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
            }
        });
        // The watcher is attached before setText, so the prefill goes through it. A dash is added
        // only if the whole prefilled text is exactly 4 or 8 chars long. A prefilled number with
        // its country code is not cut to the length of a local one.
        mBinding.textMobile.addTextChangedListener(getMobileNumberTextWatcher());
        if (mobile != null && mobile.startsWith("+")) mBinding.textMobile.setFilters(new InputFilter[0]);
        mBinding.textMobile.setText(mobile);
        mBinding.backArrow.setOnClickListener(view -> getActivity().onBackPressed());
        return root;
    }

    public void hideKeyboard(Activity activity) {
        // With no focused view there is no window token to use, so the keyboard is left alone.
        final View currView = activity.getCurrentFocus();
        if (currView != null)
            try {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(currView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            } catch (Exception e) {
                // A failure to hide the keyboard is only logged, so the OTP click carries on.
                e.printStackTrace();
            }
    }

    public TextWatcher getMobileNumberTextWatcher(){
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String text = mBinding.textMobile.getText().toString();
                int textLength = mBinding.textMobile.getText().length();

                // Stops a second dash. Deleting the last digit of "123-4" leaves "123-", which is
                // length 4 and would otherwise become "123--".
                if(text.endsWith("-")) {
                    return;
                }

                // Insert a dash before the last typed digit at lengths 4 and 8
                if(textLength == 4) {
                    // Typing the fourth digit turns "1234" into "123-4". setText runs this watcher
                    // again at length 5, which changes nothing. At length 8, "123-4567" becomes
                    // "123-456-7", so ten digits end as "123-456-7890".
                    mBinding.textMobile.setText(new StringBuilder(text).insert(text.length() - 1, "-").toString());
                    // setText moves the cursor to the start, so it is put back at the end for the
                    // next digit.
                    mBinding.textMobile.setSelection(mBinding.textMobile.getText().length());
                } else if(textLength == 8) {
                    mBinding.textMobile.setText(new StringBuilder(text).insert(text.length() - 1, "-").toString());
                    mBinding.textMobile.setSelection(mBinding.textMobile.getText().length());
                }
            }
        };
    }

    /**
     * Checks the fields in order and alerts only the first problem found. The country code must
     * contain "+" and be longer than one char, so "+" and "44" fail and "+44" passes. The number
     * length counts dashes, so nine digits shown as "123-456-789" reach the required 11.
     */
    public boolean isFieldsValid() {

        if (mBinding.countryCode.getText() == null || mBinding.countryCode.getText().toString().trim().isEmpty()) {
            showAlertDialog("Please enter country code");
            return false;
        } else if (!mBinding.countryCode.getText().toString().trim().contains("+") || mBinding.countryCode.getText().toString().length() == 1) {
            showAlertDialog("Please enter correct country code");
            return false;
        } else if (mBinding.textMobile.getText() == null || mBinding.textMobile.getText().toString().trim().isEmpty()) {
            showAlertDialog("Please enter mobile number");
            return false;
        } else if (mBinding.textMobile.getText().toString().trim().length() < 11) {
            showAlertDialog("Please enter correct mobile number");
            return false;
        }
        return true;
    }

    /**
     * Builds a one-button alert titled with the app name. The button colours are set after show(),
     * when the dialog holds its buttons.
     */
    private void showAlertDialog(String mes){
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(mes);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setPositiveButton(R.string.ok, (dialog, which) -> {});
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getActivity(), R.color.black));
    }

}
