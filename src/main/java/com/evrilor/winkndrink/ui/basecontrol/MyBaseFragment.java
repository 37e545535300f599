package com.evrilor.winkndrink.ui.basecontrol;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. Each fragment keeps its own context and binding; this class only
 * holds the helpers they share.
 */
public abstract class MyBaseFragment extends Fragment {

    /**
     * Does nothing when no view has focus.
     */
    public void hideKeyboard(Activity activity) {
        final View currView = activity.getCurrentFocus();
        if (currView != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(currView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    public Context getAppContext() {
        return MyBaseActivity.getAppContext();
    }
}
