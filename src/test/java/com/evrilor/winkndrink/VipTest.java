package com.evrilor.winkndrink;

import android.app.Activity;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.evrilor.winkndrink.ui.descreteprofile.UnlockVipExperienceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * J76: discrete mode needs VIP; the lock leads to the Play Billing screen. Play cannot be reached
 * here, so the tests hand the purchase to the screen's PurchasesUpdatedListener as Play would; the
 * backend records it and, unverified, unlocks nothing.
 */
public class VipTest extends ProfileTabBase {

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    @Test
    public void purchaseIsSentAndVipStaysLocked() throws Exception {
        openProfileTab("Ann");
        assertEquals(View.VISIBLE, view(R.id.imglock1).getVisibility());
        UnlockVipExperienceActivity screen = tapAndOpen(R.id.switchDiscreteMode, UnlockVipExperienceActivity.class);
        screen.findViewById(R.id.card1Week).performClick();
        screen.onPurchasesUpdated(result(BillingClient.BillingResponseCode.OK), Collections.singletonList(
                new Purchase("{\"orderId\":\"GPA.1234\",\"productId\":\"discretemode1month\",\"purchaseToken\":\"t\"}", "sig")));
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        returnResult(screen);
        waitFor(() -> true);
        assertEquals(View.VISIBLE, view(R.id.imglock1).getVisibility());
        assertEquals(0, stored().get("product_validity").getAsInt());
        assertEquals(0, stored().get("discrete_mode").getAsInt());
    }

    @Test
    public void cancelledPurchaseStaysOnScreen() throws Exception {
        openProfileTab("Bea");
        UnlockVipExperienceActivity screen = tapAndOpen(R.id.unlock_secret_drinks, UnlockVipExperienceActivity.class);
        screen.onPurchasesUpdated(result(BillingClient.BillingResponseCode.USER_CANCELED), null);
        assertEquals("Canceled", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }
}
