// Replaces the Google Pay sheet: with no Google Pay to show, it only returns the outcome AutoResolveHelper hands it.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class AutoResolveActivity extends Activity {
    static final String EXTRA_RESULT_CODE = "resultCode";
    static final String EXTRA_DATA = "data";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        setResult(in.getIntExtra(EXTRA_RESULT_CODE, RESULT_CANCELED), in.<Intent>getParcelableExtra(EXTRA_DATA));
        finish();
    }
}
