package com.evrilor.winkndrink;

import android.app.Activity;
import android.view.View;
import android.widget.CompoundButton;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.evrilor.winkndrink.ui.descreteprofile.UnlockVipExperienceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.List;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Discrete mode needs VIP; the lock leads to the Play Billing screen. Play cannot be reached
 * here, so billing answers unavailable and nothing can be bought; other answers of Play are handed
 * to the screen's PurchasesUpdatedListener as Play would.
 */
public class VipTest extends ProfileTabBase {

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    /** The purchases the backend has recorded from the app (it keeps them to itself, unverified). */
    private static List<?> purchases() throws Exception {
        Field store = BackendServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Field purchases = store.getType().getDeclaredField("purchases");
        purchases.setAccessible(true);
        return (List<?>) purchases.get(store.get(backend));
    }

    @Test
    public void unpaidBillingSendsNoPurchaseAndVipStaysLocked() throws Exception {
        openProfileTab("Ann");
        assertEquals(View.VISIBLE, view(R.id.imglock1).getVisibility());
        UnlockVipExperienceActivity screen = tapAndOpen(R.id.switchDiscreteMode, UnlockVipExperienceActivity.class);
        waitFor(() -> String.valueOf(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE).equals(ShadowToast.getTextOfLatestToast()));
        int dialogs = ShadowDialog.getShownDialogs().size();
        for (int card : new int[]{R.id.card1Week, R.id.card1month}) {
            ShadowToast.reset();
            screen.findViewById(card).performClick();
            assertEquals("Not Ready", ShadowToast.getTextOfLatestToast());
        }
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size()); // each call to the backend shows a spinner first
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        returnResult(screen);
        assertEquals(View.VISIBLE, view(R.id.imglock1).getVisibility());
        assertFalse(((CompoundButton) view(R.id.switchDiscreteMode)).isChecked());
        assertTrue(purchases().isEmpty());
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
