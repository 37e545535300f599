/*
 * Subscription screen that sells two plans through the Play Billing library and then reports the
 * purchase to the app's server. onCreate builds the billing client and starts its connection; once
 * setup reports OK, the two subscription prices are loaded into the price views and the purchase
 * history is logged. Tapping a plan card stores its length in mDay, queries the same subscription
 * IDs again and launches the billing flow for the first or second returned item. The billing
 * library then calls onPurchasesUpdated, which sends the first purchase's order ID with mDay to
 * the server through Retrofit. A server reply closes the screen with RESULT_OK, while the back
 * arrow and the back button close it with RESULT_CANCELED.
 */
package com.evrilor.winkndrink.ui.descreteprofile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityUnlockSecretDrinksBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.descreteprofile.model.DescreteProfileRequest;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UnlockVipExperienceActivity extends MyBaseActivity implements PurchasesUpdatedListener {
    public final String TAG = UnlockVipExperienceActivity.class.getSimpleName();
    private ApiInterface mApiInterface;
    private ActivityUnlockSecretDrinksBinding mBinding;
    /**
     * Built in setUpBillingClient before any card can be tapped, and every billing call first
     * checks isReady, because the connection finishes asynchronously.
     */
    private BillingClient mBillingClient;
    /**
     * Subscription IDs to query. The list stays empty until billing setup reports OK and
     * loadAllSKUs fills it, and callMethodForStartPayment reuses whatever it holds at that moment.
     */
    private ArrayList<String> mProductlist;
    /**
     * Plan length in days from the last card tapped, 0 until a tap. onPurchasesUpdated runs only
     * after the billing UI closes and reads it then, so the tap has to set it before the flow
     * starts.
     */
    private int mDay = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_unlock_secret_drinks);
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        mProductlist = new ArrayList<>();
        // Reports RESULT_CANCELED so the caller can tell that no subscription was bought.
        this.mBinding.backArrow.setOnClickListener(view -> {
            setResult(Activity.RESULT_CANCELED, new Intent());
            finish();
        });
        // The connection is asynchronous, so a card tapped before setup completes finds the client
        // not ready and only shows the "Not Ready" toast.
        setUpBillingClient();
        setTermAndConditions();

        // For example, the week card sets mDay to 7, and callMethodForStartPayment then launches
        // the flow with the first returned product.
        mBinding.card1Week.setOnClickListener(view -> {
            mDay = 7;
            callMethodForStartPayment(mDay);
        });
        mBinding.card1month.setOnClickListener(view -> {
            mDay = 30;
            callMethodForStartPayment(mDay);
        });
    }

    private void setUpBillingClient() {
        // The activity registers itself as the purchase listener, so every purchase result arrives
        // in onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this).setListener(this).enablePendingPurchases().build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Log.e(TAG, " onBillingSetupFinished getResponseCode: " + billingResult.getResponseCode());
                // SKUs and history are loaded only on an OK setup. Any other result shows its raw
                // numeric response code in a toast.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    UnlockVipExperienceActivity.this.loadAllSKUs();
                    UnlockVipExperienceActivity.this.getUserBillingHistoryList();
                } else {
                    Toast.makeText(UnlockVipExperienceActivity.this, "" + billingResult.getResponseCode(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void loadAllSKUs() {
        if (mBillingClient.isReady()) {
            // The price views are filled by index, so the first returned item goes to the first
            // price view and the second to the other.
            mProductlist.add("discretemode1month");
            mProductlist.add("discretemode3month");
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(mProductlist).setType(BillingClient.SkuType.SUBS).build();
            mBillingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                public void onSkuDetailsResponse(BillingResult billingResult, final List<SkuDetails> skuDetailsList) {
                    Log.e(TAG, "onSkuDetailsResponse getResponseCode: " + billingResult.getResponseCode());
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        try {
                            if (skuDetailsList != null) {
                                // View updates go through runOnUiThread. It runs the block at once
                                // when already on the main thread and posts it otherwise.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        // The size checks cover short results: one item sets only
                                        // the first price, and an empty list leaves both views
                                        // unchanged.
                                        if (skuDetailsList.size() > 0) {

                                            mBinding.unlockSecretDrinksPriceone.setText("" + skuDetailsList.get(0).getPrice());
                                        }
                                        if (skuDetailsList.size() > 1) {
                                            mBinding.unlockSecretDrinksPricethree.setText("" + skuDetailsList.get(1).getPrice());
                                        }


                                    }
                                });
                                // Returning here means the "not available" toast appears only when
                                // the returned list is null.
                                return;
                            }
                            Toast.makeText(UnlockVipExperienceActivity.this, "Subscription items are not available", Toast.LENGTH_SHORT).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Toast.makeText(UnlockVipExperienceActivity.this, "Cannot Query Product", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            return;
        }
        Toast.makeText(this, "Not Ready", Toast.LENGTH_SHORT).show();
    }

    /**
     * Queries the SKUs again on every tap instead of keeping the earlier results. A value of 7
     * selects index 0 and 30 selects index 1. Any other value launches nothing and shows no
     * message.
     */
    private void callMethodForStartPayment(final int days) {
        if (mBillingClient.isReady()) {
            SkuDetailsParams params = SkuDetailsParams.newBuilder().setSkusList(mProductlist).setType(BillingClient.SkuType.SUBS).build();
            mBillingClient.querySkuDetailsAsync(params, new SkuDetailsResponseListener() {
                public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> list) {
                    Log.e(TAG, "querySkuDetailsAsync onSkuDetailsResponse getResponseCode: " + billingResult.getResponseCode());
                    Log.e(TAG, "querySkuDetailsAsync onSkuDetailsResponse skuDetailsList size: " + (list != null ? list.size() : 0));
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        if (list != null && list.size() > 0) {
                            if (days == 7) {
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder().setSkuDetails(list.get(0)).build();
                                // launchBillingFlow returns OK once the purchase UI is shown, and
                                // the purchase itself is reported later to onPurchasesUpdated. Any
                                // other code only shows the generic error toast.
                                if (billingFlowParams != null && mBillingClient.launchBillingFlow(UnlockVipExperienceActivity.this, billingFlowParams).getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                    Toast.makeText(UnlockVipExperienceActivity.this, UnlockVipExperienceActivity.this.getResources().getString(R.string.somthing_wentWrong), Toast.LENGTH_SHORT).show();
                                }
                            } else if (days == 30) {
                                BillingFlowParams billingFlowParams2 = BillingFlowParams.newBuilder().setSkuDetails(list.get(1)).build();
                                if (billingFlowParams2 != null && mBillingClient.launchBillingFlow(UnlockVipExperienceActivity.this, billingFlowParams2).getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                    Toast.makeText(UnlockVipExperienceActivity.this, UnlockVipExperienceActivity.this.getResources().getString(R.string.somthing_wentWrong), Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            Toast.makeText(UnlockVipExperienceActivity.this, "No subscription items available to purchase", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(UnlockVipExperienceActivity.this, "Cannot Query Product", Toast.LENGTH_SHORT).show();
                    }
                }
            });
            return;
        }
        Toast.makeText(this, "Not Ready", Toast.LENGTH_SHORT).show();
    }

    /**
     * Copies the first argument into the request's productId and the day count into day. When
     * there is no connection, an alert dialog is shown and no request is sent.
     */
    private void setRequestForDescreteProfile(String purchasetoken, int days, String skuid) {
        DescreteProfileRequest descreteProfileRequest = new DescreteProfileRequest();
        descreteProfileRequest.setProductId(purchasetoken);
        descreteProfileRequest.setDay(days);
        boolean isInternet = PermissionUtils.isInternetAvailable(this);
        if (isInternet) {
            callApiForDiscreteProfile(descreteProfileRequest);
        } else {
            DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
        }
    }

    private void callApiForDiscreteProfile(DescreteProfileRequest descreteProfileRequest) {
        // The progress dialog opened here is dismissed in every callback path below.
        DialogUtils.showProgressDialog(this);

        mApiInterface.setDescreteprofile(descreteProfileRequest).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                // Retrofit returns a null body for a non-2xx reply. That case, and any empty body,
                // is treated as an expired session and shows the logout alert. A non-null body
                // closes the screen with RESULT_OK.
                if (response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    Log.e(TAG, "onResponse: " + baseResponse.toString());
                    DialogUtils.dismissProgressDialog();
                    Intent returnIntent = new Intent();
                    setResult(Activity.RESULT_OK, returnIntent);
                    finish();

                } else {
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                Log.e(TAG, "onFailure: " + t.getMessage());
                Log.e(TAG, "onFailure: " + t.getLocalizedMessage());
                DialogUtils.dismissProgressDialog();
                try {
                    Toast.makeText(UnlockVipExperienceActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Response code 0 is BillingResponseCode.OK and 1 is USER_CANCELED. Any other code, or a null
     * result, shows the generic error toast.
     */
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
        if (billingResult != null) {
            if (billingResult.getResponseCode() == 0 && list != null) {
                // Every purchase in the update is logged, but only the loop below reports anything
                // to the server.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    Log.e(this.TAG, "onPurchasesUpdated: getSku " + purchase.getSkus());
                    Log.e(this.TAG, "onPurchasesUpdated: getOrderId " + purchase.getOrderId());
                    Log.e(this.TAG, "onPurchasesUpdated:  getOriginalJson " + purchase.getOriginalJson());
                }
                // The loop runs only for i = 0, so just the first purchase's order ID is sent,
                // together with the mDay chosen by the last card tap.
                for (int i = 0; i < 1; i++) {
                    String orderId = list.get(i).getOrderId();
                    setRequestForDescreteProfile(orderId, mDay, "");
                }
            } else if (billingResult.getResponseCode() == 1) {
                Toast.makeText(this, "Canceled", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(this, getResources().getString(R.string.somthing_wentWrong), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, getResources().getString(R.string.somthing_wentWrong), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Runs after a successful setup and only logs the time, payload and JSON of each past
     * subscription purchase. It does not change any state.
     */
    public void getUserBillingHistoryList() {
        mBillingClient.queryPurchaseHistoryAsync(BillingClient.SkuType.SUBS, new PurchaseHistoryResponseListener() {
            public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && list != null) {
                    for (PurchaseHistoryRecord purchaseHistoryRecord : list) {
                        Log.e(UnlockVipExperienceActivity.this.TAG, "onPurchaseHistoryResponse getPurchaseTime: " + purchaseHistoryRecord.getPurchaseTime());
                        Log.e(UnlockVipExperienceActivity.this.TAG, "onPurchaseHistoryResponse getDeveloperPayload: " + purchaseHistoryRecord.getDeveloperPayload());
                        Log.e(UnlockVipExperienceActivity.this.TAG, "onPurchaseHistoryResponse getOriginalJson: " + purchaseHistoryRecord.getOriginalJson().toString());
                    }
                }
            }
        });
    }

    private void setTermAndConditions() {
        SpannableString content = new SpannableString(getString(R.string.bottom3));
        // Underlines the whole string, from 0 to its length, so the text looks like a link.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        mBinding.termOfServices.setText(content);
        mBinding.termOfServices.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_VIEW hands the terms-of-service URL to whatever app on the device handles
                // web links, usually a browser.
                Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/public/terms_of_service"));
                startActivity(browse);
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets RESULT_CANCELED, the same result the back arrow reports.
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }
}
