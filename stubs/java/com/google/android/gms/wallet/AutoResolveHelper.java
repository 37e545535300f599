// Replaces play-services-wallet's AutoResolveHelper: hands a payment task's outcome to the activity's onActivityResult.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.wallet.Status";

    /** The outcome goes back through AutoResolveActivity, as a payment sheet's result would. */
    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        // The task's outcome is delivered at once, unlike the library, which can show the payment
        // sheet, so this stub only ever returns RESULT_OK or RESULT_ERROR and never a cancelled
        // result.
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            int resultCode = Activity.RESULT_OK;
            if (done.isSuccessful()) {
                data.putExtra(PaymentData.EXTRA, done.getResult().toJson());
            } else {
                Exception e = done.getException();
                data.putExtra(EXTRA_STATUS, e instanceof ApiException ? ((ApiException) e).getStatus()
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, String.valueOf(e)));
                resultCode = RESULT_ERROR;
            }
            if (!activity.isFinishing()) {
                activity.startActivityForResult(new Intent(activity, AutoResolveActivity.class)
                        .putExtra(AutoResolveActivity.EXTRA_RESULT_CODE, resultCode)
                        .putExtra(AutoResolveActivity.EXTRA_DATA, data), requestCode);
            }
        });
    }

    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : data.getParcelableExtra(EXTRA_STATUS);
    }
}
