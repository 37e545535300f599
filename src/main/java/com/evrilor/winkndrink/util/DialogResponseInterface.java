/*
 * Callback contract with two methods, each given the Activity involved.
 */
package com.evrilor.winkndrink.util;

import android.app.Activity;

public interface DialogResponseInterface {
    void doOnPositiveBtnClick(Activity activity);
    void doOnNegativeBtnClick(Activity activity);
}
