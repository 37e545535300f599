/*
 * Shows a restaurant's drinks by category, lets the user pick quantities, and pays for the picked
 * drinks with Google Pay through Stripe. onCreate reads the restaurant and sharing extras, loads
 * the product list and wires the Pay button, which turns the selected quantities into a JSON array
 * and a total. The Google Pay sheet's result comes back in onActivityResult, becomes a Stripe
 * payment method, and is posted with that array and total to the payment endpoint.
 * mRestaurantProductsList, mArray and mPrice are shared state: the adapter writes quantities into
 * the list's items, the count listener and Pay button total them, and the payment call sends what
 * Pay last built. On success the pre-order status is saved, a chat message goes out when the drink
 * is shared with one person, and a receipt dialog closes the screen.
 */
package com.evrilor.winkndrink.ui.pre_order_drink_pay.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.weldania.core.dao.Keys;
import co.weldania.core.session.ChatSDK;
import co.weldania.core.utils.CrashReportingCompletableObserver;
import co.weldania.ui.utils.ToastHelper;

import com.facebook.login.LoginManager;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;
import com.google.firebase.auth.FirebaseAuth;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityPreOrderDrinksBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantProductsListResponse;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantProductsResponse;
import com.evrilor.winkndrink.ui.groups_drinks.model.RestaurantProductsResponseWithCategory;
import com.evrilor.winkndrink.ui.pre_order_drink_pay.adapter.DrinksListCategoryAdapter;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.LogUtil;
import com.evrilor.winkndrink.util.PermissionUtils;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.GooglePayConfig;
import com.stripe.android.Stripe;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.PaymentMethodCreateParams;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * This class takes care of below requirements : <br>
 * 1. Populates list of drinks with categories. <br>
 * 2. Update selected drink count locally to show total count selected at this point of time. <br>
 * 3. Add number of items selected in a list that is to be sent in api call. <br>
 * 4. validate that call is made for only the selected drinks. <br>
 * 5. Make payment using Google Pay. <br>
 * 6. Updated preorder status as preOrder : 1 , if drink ordered successfully. <br>
 *
 */
public class PreOrderDrinksActivity extends MyBaseActivity implements View.OnClickListener, TextWatcher {

    public final String TAG = PreOrderDrinksActivity.class.getSimpleName();
    private AppPreferences mAppPreferences;
    /**
     * Starts empty, so pressing Pay before the products load finds no selected items and only
     * shows the "Select at least a drink." toast.
     */
    private ArrayList<RestaurantProductsResponseWithCategory> mRestaurantProductsList = new ArrayList<>();
    private ApiInterface mApiInterface;
    /**
     * Read from the "RestaurantId" extra with 0 as default; used both to fetch the products and as
     * the last argument of the payment call.
     */
    int mRestaurantId = 0;
    private DrinksListCategoryAdapter mAdapter;
    /**
     * Running total in dollars. It is reset to zero and summed again on every count update and
     * every Pay click, so it never carries old selections; createPaymentDataRequest and
     * callApiForPayment read whatever Pay last computed.
     */
    private float mPrice = 0.0f;
    /**
     * Passed as the Stripe account id to both GooglePayConfig and Stripe, so the Google Pay token
     * and the payment method are made for the same account.
     */
    private String mConnectedID;
    /**
     * "0" means the drink is not shared with a single person; any other value while mIsGroup is
     * false makes onCreate look up a chat thread and the success path send a message into it.
     */
    private String mShareToId = "0";
    /**
     * Sent as the first argument of the payment call; onCreate resets it to "0" once it has turned
     * a "1" into mIsGroup.
     */
    private String mShareInGroup = "0";
    private String mEntityId = "";
    /**
     * Set only when the "share_in_group" extra is "1"; it blocks the thread lookup and the chat
     * message meant for one recipient.
     */
    private boolean mIsGroup = false;
    // In preorder drink and pay, a list to hols selected drinks data.
    public static ArrayList<RestaurantProductsListResponse>sSelectedDrinkList = new ArrayList<>();
    /**
     * Filled from the Stripe payment method in onSuccess before the payment call, so the receipt
     * dialog can show the card brand and last four digits.
     */
    private String last4digit;
    private String cardType;

    /**
     * Passed to AutoResolveHelper and matched in onActivityResult to pick out the Google Pay
     * result.
     */
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 53;

    private ActivityPreOrderDrinksBinding mBinding;
    /**
     * Replaced with a new array on each Pay click and sent unchanged by callApiForPayment, so the
     * server gets exactly the items counted for the Google Pay total.
     */
    private JSONArray mArray;
    private String mUserName = "";
    /**
     * Only fetched when sharing with one person; it stays null otherwise, and the message send in
     * callApiForPayment is guarded by the same condition.
     */
    protected co.weldania.core.dao.Thread thread;
    private String mHotelName = "";

    /**
     * Sends a chat message as fire-and-forget: errors are logged and shown as a toast, and results
     * are observed on the main thread so that toast runs on the UI thread.
     */
    protected void handleMessageSend(Completable sendMessageCompletable) {
        // A Completable does nothing until subscribed, so the subscribe call at the end is what
        // actually starts the send.
        sendMessageCompletable.observeOn(AndroidSchedulers.mainThread())
                .doOnError(throwable -> {
                    ChatSDK.logError(throwable);
                    ToastHelper.show(getApplicationContext(), throwable.getLocalizedMessage());
                }).subscribe(new CrashReportingCompletableObserver());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_pre_order_drinks);

        Retrofit retrofit = ApiClient.getClient(this);
        mApiInterface = retrofit.create(ApiInterface.class);
        mAppPreferences = new AppPreferences(this);
        // The stored user name is used only in the chat message sent after a successful payment.
        mUserName = mAppPreferences.getString("username");
        if (getIntent() != null) {
            Intent intent = getIntent();

            mRestaurantId = intent.getIntExtra("RestaurantId", 0);
            mConnectedID = intent.getStringExtra("connectedId");
            mHotelName = intent.getStringExtra("hotelName");

            // Each hasExtra guard keeps the "0" default when the extra is absent, so the equals
            // checks below always have a string to compare.
            if (intent.hasExtra("share_in_group")) {
                mShareInGroup = intent.getStringExtra("share_in_group");
            }

            if (intent.hasExtra("share_to_id")) {
                mShareToId = intent.getStringExtra("share_to_id");
            }

            // A group purchase sets mIsGroup and sends "0" for both share fields, so the payment
            // call carries no share target and no single-person thread is looked up.
            if (mShareInGroup.equals("1")) {
                mIsGroup = true;
                mShareInGroup = "0";
                mShareToId = "0";
            }

            // Only a purchase shared with one person (a share_to_id other than "0", not a group)
            // needs the chat thread that receives the success message.
            if (!mShareToId.equals("0") && !mIsGroup) {
                mEntityId = intent.getStringExtra("entityId");
                thread = ChatSDK.db().fetchThreadWithEntityID(mEntityId);
            }
        }

        Log.e("JACK", "mEntityId: " + mEntityId);
        Log.e("JACK", "mShareInGroup: " + mShareInGroup);
        Log.e("JACK", "mShareToId: " + mShareToId);

        // Clear any drinks selected earlier.
        if(sSelectedDrinkList.size()>0){
            sSelectedDrinkList.clear();
        }


        // One client for the whole screen: it is used here for the readiness check and captured by
        // the Pay button listener for loadPaymentData.
        PaymentsClient paymentsClient = Wallet.getPaymentsClient(this, new Wallet.WalletOptions.Builder().setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION).build());
        isReadyToPay(paymentsClient);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mBinding.drinksListRecycler.setLayoutManager(linearLayoutManager);
        mBinding.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Offline, only an alert is shown and the list stays empty, so nothing can be selected or
        // paid for on this screen.
        if (PermissionUtils.isInternetAvailable(this)) {
            callRestaurantProductsApi();
        } else {
            String msg = getString(R.string.network_check);
            String title = getString(R.string.title_internet_alert);
            DialogUtils.dialogWithOk(this, msg, title);
        }

        mBinding.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Array and total are rebuilt from scratch on every click, so removed selections
                // drop out and the payment sends only items whose quantity is above zero.
                mArray = new JSONArray();
                mPrice = 0.0f;
                JSONObject jsonObject;
                if (mRestaurantProductsList != null) {
                    for (int i = 0; i < mRestaurantProductsList.size(); i++) {
                        if (mRestaurantProductsList.get(i).getItem().size() > 0) {
                            for (int j = 0; j < mRestaurantProductsList.get(i).getItem().size(); j++) {
                                if (mRestaurantProductsList.get(i).getItem().get(j).getSelectedQuantity() > 0) {
                                    // One entry per selected item: "id" is the product id, "p" the
                                    // price string as returned by the server, and "q" the selected
                                    // quantity.
                                    jsonObject = new JSONObject();
                                    try {
                                        jsonObject.put("id", mRestaurantProductsList.get(i).getItem().get(j).getId());
                                        jsonObject.put("p", mRestaurantProductsList.get(i).getItem().get(j).getItemPrice());
                                        jsonObject.put("q", mRestaurantProductsList.get(i).getItem().get(j).getSelectedQuantity());

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // The entry is added even if its price fails to parse below;
                                    // such an item then adds nothing to mPrice.
                                    mArray.put(jsonObject);
                                    try {
                                        // Price times quantity, e.g. "4.50" x 2 = 9.0 plus "3" x 1
                                        // gives mPrice 12.0.
                                        mPrice = mPrice + Float.parseFloat(mRestaurantProductsList.get(i).getItem().get(j).getItemPrice()) * (mRestaurantProductsList.get(i).getItem().get(j).getSelectedQuantity());
                                    }catch (NumberFormatException e){
                                        e.printStackTrace();
                                    }
                                }
                            }

                        }
                    }
                }
                Log.e(TAG, "final json array : " + mArray.toString());
                // Both checks are needed: selecting only an item priced "0" gives an array of
                // length 1 but mPrice 0, which still shows the toast instead of opening Google
                // Pay.
                if (mArray.length() > 0 && mPrice > 0.0f) {
                    payWithGoogle(paymentsClient);
                } else {
                    Toast.makeText(PreOrderDrinksActivity.this, "Select at least a drink.", Toast.LENGTH_SHORT).show();
                }
            }
        });


        // The activity's TextWatcher re-filters the list on each keystroke in onTextChanged.
        mBinding.edtSearchtext.addTextChangedListener(this);
        mBinding.edtSearchtext.setImeOptions(EditorInfo.IME_ACTION_DONE);

        mBinding.imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged with empty text, which restores the full
                // list and hides this cross.
                mBinding.edtSearchtext.setText("");
            }
        });
    }


    /**
     * call api product list with entered restaurant id and set data to adapter
     */
    private void callRestaurantProductsApi() {

        // Dismissed in both onResponse and onFailure, so the dialog never stays up after the
        // request ends.
        DialogUtils.showProgressDialog(PreOrderDrinksActivity.this);

        Call<RestaurantProductsResponse> responseCall = mApiInterface.getRestaurantProducts(mRestaurantId);

        responseCall.enqueue(new Callback<RestaurantProductsResponse>() {
            @Override
            public void onResponse(Call<RestaurantProductsResponse> call, Response<RestaurantProductsResponse> response) {
                DialogUtils.dismissProgressDialog();
                // With no body the HTTP status message is shown and the list stays as it was.
                if (response.body() != null) {
                    RestaurantProductsResponse responseBody = response.body();

                    ArrayList<RestaurantProductsResponseWithCategory> responsePojo = responseBody.getData();
                    // An empty data list leaves mAdapter null, so later typing in the search box
                    // changes nothing.
                    if (responsePojo.size() > 0) {
                        // The response list replaces the field. The item rows write selected
                        // quantities into these same objects (a search shows them too, under other
                        // positions), which the count listener totals and the Pay button reads.
                        mRestaurantProductsList = responseBody.getData();
                        // A fresh adapter per response, with the listener set before the items are
                        // added so every count change is totalled.
                        mAdapter = new DrinksListCategoryAdapter(PreOrderDrinksActivity.this);
                        mBinding.drinksListRecycler.setAdapter(mAdapter);

                        /**
                         * Update Cost Once value is updated from the adapter.
                         * This interface notifies the adapter whenever a new count is
                         * added, either by incrementing or decrementing.
                         * It updates the cost of current selected drink. After which, if
                         * PAY button is clicked, then the total cost of selected drinks
                         * is calculated again and set as the final price to be paid by user.
                         */
                        mAdapter.setcountUpdateListener(new DrinksListCategoryAdapter.CountUpdateListener() {
                            @Override
                            public void onItemUpdate(int catPos, int itemPos, int count) {
                                // The positions only gate the update: anything outside the full
                                // list is ignored, e.g. catPos 3 with three categories. Otherwise
                                // the total is summed from all items, not just the one that
                                // changed.
                                if (mRestaurantProductsList.size() > catPos && mRestaurantProductsList.get(catPos).getItem().size() > itemPos) {
                                    Log.e(TAG, "onItemUpdate:catPos  " + catPos + " itemPos " + itemPos + " count " + count);
                                    // Validate the number of drinks selected, and calculate the final cost to be paid for the selected drinks.
                                    mPrice = 0.0f;
                                    for (int i = 0; i < mRestaurantProductsList.size(); i++) {
                                        if (mRestaurantProductsList.get(i).getItem().size() > 0) {
                                            for (int j = 0; j < mRestaurantProductsList.get(i).getItem().size(); j++) {
                                                if (mRestaurantProductsList.get(i).getItem().get(j).getSelectedQuantity() > 0) {
                                                    try {
                                                        mPrice = mPrice + Float.parseFloat(mRestaurantProductsList.get(i).getItem().get(j).getItemPrice()) * (mRestaurantProductsList.get(i).getItem().get(j).getSelectedQuantity());
                                                    }catch (NumberFormatException e){
                                                        e.printStackTrace();
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Float concatenation shows one decimal where possible, e.g.
                                    // 12.5f as "$12.5", unlike the two-decimal price sent to
                                    // Google Pay.
                                    mBinding.txtTotal.setText("$" + mPrice);
                                }
                            }
                        });
                        mAdapter.addItemsToAdapter(mRestaurantProductsList);
                    }
                } else {
                    DialogUtils.dismissProgressDialog();
                    Toast.makeText(PreOrderDrinksActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<RestaurantProductsResponse> call, Throwable t) {
                // Dismissing and toasting are each wrapped so a failure in one still lets the
                // other and the stack trace print run.
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Toast.makeText(PreOrderDrinksActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                t.printStackTrace();

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the cancel view is handled here, mapping it to the back action.
        switch (view.getId()) {
            case R.id.cancel:
                onBackPressed();
                break;


        }
    }


    /**
     * function to check for Google Pay is ready or not
     */
    private void isReadyToPay(PaymentsClient client) {
        // Building the readiness request can throw JSONException, which is caught and printed
        // here.
        try {
            IsReadyToPayRequest req = createIsReadyToPayRequest();
            Task<Boolean> task = client.isReadyToPay(req);
            task.addOnCompleteListener(new OnCompleteListener<Boolean>() {
                @Override
                public void onComplete(@NonNull Task<Boolean> task) {
                    task.isSuccessful();
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Request object for Google Pay and return IsReadyToPayRequest
     */
    private IsReadyToPayRequest createIsReadyToPayRequest() throws JSONException {
        // These auth methods and card networks match the card method in createPaymentDataRequest,
        // so readiness and payment are asked about the same cards.
        JSONArray auth_methods = new JSONArray();
        auth_methods.put("PAN_ONLY");
        auth_methods.put("CRYPTOGRAM_3DS");

        JSONArray cardNetworks = new JSONArray();
        cardNetworks.put("AMEX");
        cardNetworks.put("DISCOVER");
        cardNetworks.put("JCB");
        cardNetworks.put("MASTERCARD");
        cardNetworks.put("VISA");

        JSONObject req = new JSONObject();
        req.put("allowedAuthMethods", auth_methods);
        req.put("allowedCardNetworks", cardNetworks);


        return IsReadyToPayRequest.fromJson(req.toString());
    }

    /**
     * Request object for Google Pay and return PaymentDataRequest
     */
    private PaymentDataRequest createPaymentDataRequest() {
        JSONObject cardPaymentMethod = null;
        try {
            // GooglePayConfig turns the publishable key and account id into the tokenization
            // specification, which makes the Google Pay response carry a Stripe token.
            GooglePayConfig googlePayConfig = new GooglePayConfig(getResources().getString(R.string.stripePublishableKey), mConnectedID);
            JSONObject tokenizationSpecification = googlePayConfig.getTokenizationSpecification();
            cardPaymentMethod = new JSONObject()
                    .put("type", "CARD")
                    .put("parameters", new JSONObject()

                            .put("allowedAuthMethods", new JSONArray()
                                    .put("PAN_ONLY")
                                    .put("CRYPTOGRAM_3DS"))

                            .put("allowedCardNetworks", new JSONArray()
                                    .put("AMEX")
                                    .put("DISCOVER")
                                    .put("JCB")
                                    .put("MASTERCARD")
                                    .put("VISA"))
                            .put("billingAddressRequired", true)
                            .put("billingAddressParameters", new JSONObject()
                                    .put("format", "FULL")
                                    .put("phoneNumberRequired", true)
                            )
                    )
                    .put("tokenizationSpecification", tokenizationSpecification);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JSONObject paymentDataRequest = null;
        try {
            // Google Pay requires apiVersion 2 and apiVersionMinor 0. totalPrice is mPrice with two
            // fixed decimals, so 12.0f is sent as "12.00". FINAL tells the sheet the amount
            // will not change.
            paymentDataRequest = new JSONObject()
                    .put("apiVersion", 2)
                    .put("apiVersionMinor", 0)
                    .put("allowedPaymentMethods", new JSONArray()
                            .put(cardPaymentMethod))
                    .put("transactionInfo", new JSONObject()
                            .put("totalPrice", String.format(Locale.US, "%.2f", mPrice))
                            .put("totalPriceStatus", "FINAL")
                            .put("currencyCode", "USD")
                    )
                    .put("merchantInfo", new JSONObject())
                    .put("emailRequired", true);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON request is serialized to a string and parsed into the Google Pay request
        // object.
        return PaymentDataRequest.fromJson(String.valueOf(paymentDataRequest));
    }

    /**
     * Create the payment data request and load the payment data.
     */
    private void payWithGoogle(PaymentsClient client) {

        // Built at click time, so it uses the mPrice the Pay button has just computed.
        PaymentDataRequest request = createPaymentDataRequest();
        // resolveTask shows the Google Pay sheet and reports its outcome to onActivityResult under
        // LOAD_PAYMENT_DATA_REQUEST_CODE.
        AutoResolveHelper.resolveTask(
                client.loadPaymentData(request),
                this, // Activity calling startActivityForResult
                LOAD_PAYMENT_DATA_REQUEST_CODE);

    }

    /**
     * Handling Payment success & error.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case LOAD_PAYMENT_DATA_REQUEST_CODE:
                switch (resultCode) {
                    // Only a success that comes back with data goes on to become a Stripe payment
                    // method.
                    case RESULT_OK:
                        if (data != null) {
                            LogUtil.printLog(TAG, "Data " + data.toString());
                            onGooglePayResult(data);
                        }
                        break;
                    // A cancelled sheet does nothing; the selections stay so the user can press
                    // Pay again.
                    case RESULT_CANCELED:
                        break;

                    // Shows the status message from the error result, or a fixed text when there
                    // is no status or message.
                    case AutoResolveHelper.RESULT_ERROR:
                        Status status = AutoResolveHelper.getStatusFromIntent(data);
                        Toast.makeText(this, status != null && status.getStatusMessage() != null ? status.getStatusMessage() : "Google Pay payment failed.", Toast.LENGTH_SHORT).show();
                        break;

                    default:
                        // Do nothing.
                }
        }
    }

    /**
     * Creates a Stripe payment method from the Google Pay result and starts the payment.
     */
    private void onGooglePayResult(@NonNull Intent data) {
        // A result without payment data returns silently and no charge is attempted.
        final PaymentData paymentData = PaymentData.getFromIntent(data);
        if (paymentData == null) {
            return;
        }

        try {

            // The full Google Pay response JSON holds the Stripe token made by the tokenization
            // specification; createFromGooglePay reads the card token from it.
            String rawToken = paymentData.toJson();
            JSONObject paymentMethodData = new JSONObject(rawToken);


            PaymentMethodCreateParams paymentMethodCreateParams = PaymentMethodCreateParams.createFromGooglePay(paymentMethodData);

            // Same publishable key and account id as the GooglePayConfig, so the token and the new
            // payment method belong to the same account.
            Stripe stripe = new Stripe(this, getResources().getString(R.string.stripePublishableKey), mConnectedID);

            stripe.createPaymentMethod(paymentMethodCreateParams, new ApiResultCallback<PaymentMethod>() {
                @Override
                public void onSuccess(@NonNull PaymentMethod result) {

                    last4digit = result.card.last4.toString();
                    cardType = result.card.brand.toString();

                    // Offline, the payment method exists but the payment call is not made; the
                    // user only sees the internet alert.
                    if (PermissionUtils.isInternetAvailable(PreOrderDrinksActivity.this)) {
                        // The payment method id is what the server charges, together with mArray
                        // and mPrice.
                        callApiForPayment(result.id);
                    } else {
                        String msg = getString(R.string.network_check);
                        String title = getString(R.string.title_internet_alert);
                        DialogUtils.dialogWithOk(PreOrderDrinksActivity.this, msg, title);
                    }
                }

                @Override
                public void onError(@NonNull Exception e) {
                    // Prefixing with an empty string keeps the toast working when the exception
                    // message is null.
                    Toast.makeText(PreOrderDrinksActivity.this, "" + e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    private void callApiForPayment(String id) {
        DialogUtils.showProgressDialog(PreOrderDrinksActivity.this);

        // Arguments in order: group flag, share target, payment method id, currency "USD", the
        // item array and total from the last Pay click, and the restaurant id.
        Call<BaseResponse> responseCall = mApiInterface.doStripePayment(mShareInGroup, mShareToId, id, "USD", mArray, mPrice, mRestaurantId);
        responseCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.body() != null) {
                    DialogUtils.dismissProgressDialog();
                    BaseResponse responsePojo = response.body();
                    // A code of 1 is success; any other code shows the server's message and stores
                    // nothing.
                    if (responsePojo != null && responsePojo.getCode().intValue() == 1) {
                        /* API_SUCCESS*/
                        /* Save the preDrink status -
                         *  preOrder : 1 -> true
                         *  */
                        mAppPreferences.putInt("preDrinkStatus", 1);
                        // Keeps the pre-order status in the shared static as well as in
                        // preferences, so it is visible app-wide without reading preferences.
                        Keys.prePaidDrinkStatus = 1;
                        // Same condition as in onCreate, so the message goes only to the
                        // one-person thread fetched there.
                        if (!mShareToId.equals("0") && !mIsGroup) {
                            // The message uses the trimmed user name and the hotel name from the
                            // "hotelName" extra.
                            handleMessageSend(ChatSDK.thread().sendMessageWithText(mUserName.trim() + " has purchased you a link at " + mHotelName, thread));
                        }
                        // The receipt dialog's Done button closes this screen.
                        alertDialog();

                    } else {
                        Toast.makeText(PreOrderDrinksActivity.this, responsePojo.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // A missing body is treated as an expired session and opens the base
                    // activity's logout alert with the sessionExpired text.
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
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Toast.makeText(PreOrderDrinksActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Signs out of the chat SDK (when it has auth), Facebook login and Firebase, clears all
     * preferences, then opens SignUpActivityFirst and finishes so Back cannot return here.
     */
    private void logoutAllSession() {
        DialogUtils.dismissProgressDialog();
        if (ChatSDK.auth() != null) {
            ChatSDK.auth().logout();
        }
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();
        mAppPreferences.clear();
        Intent intentHome = new Intent(this, SignUpActivityFirst.class);
        startActivity(intentHome);
        finish();
    }

     /**
      * Receipt dialog built from a custom layout; the view is inflated without a parent because
      * the dialog owns it.
      */
     private void alertDialog() {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.alert_dialog_with_google_pay_success, null);
        alertBuilder.setView(view);

        AppCompatTextView mTxtCardDetails = view.findViewById(R.id.txt_details_card);
        AppCompatButton btnDone = view.findViewById(R.id.btn_done);

        // Brand and last four digits come from onSuccess, e.g. brand, four stars, the last four
        // digits, then "with Google Pay".
        String cardDetails = " " + cardType + " " + "**** " + last4digit + " with Google Pay";
        mTxtCardDetails.setText(cardDetails);

        btnDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done finishes the activity rather than only closing the dialog, which ends the
                // pre-order flow.
                finish();
            }
        });

        AlertDialog dialog = alertBuilder.create();
        // The payment response can arrive after the activity has finished or been destroyed, and
        // the dialog is only shown while it is alive.
        if (!isDestroyed() && !isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Filtering needs the adapter, so typing before the products have loaded does nothing.
        if (mBinding.edtSearchtext.getText() != null && mAdapter != null) {
            if (mBinding.edtSearchtext.getText().length() > 0) {
                ArrayList<RestaurantProductsResponseWithCategory> tempList = new ArrayList<>();
                if (mRestaurantProductsList != null && mRestaurantProductsList.size() > 0) {
                    for (int j = 0; j < mRestaurantProductsList.size(); j++) {

                        // New category objects wrap the original item objects, so quantities
                        // changed in search results land on the same items the Pay button totals.
                        RestaurantProductsResponseWithCategory category = new RestaurantProductsResponseWithCategory();
                        // Categories with no items are dropped; categories with items but no match
                        // are kept with an empty item list.
                        if (mRestaurantProductsList.get(j).getItem().size() > 0) {
                            ArrayList<RestaurantProductsListResponse> tempItemList = new ArrayList<>();
                            for (int i = 0; i < mRestaurantProductsList.get(j).getItem().size(); i++) {
                                // A case-insensitive substring match on the item name, e.g. "gin"
                                // matches "Pink Gin Fizz".
                                if (mRestaurantProductsList.get(j).getItem().get(i).getItemName().toLowerCase().contains(s.toString().toLowerCase())) {
                                    tempItemList.add(mRestaurantProductsList.get(j).getItem().get(i));
                                }
                            }

                            category.setItem(tempItemList);
                            category.setCategory(mRestaurantProductsList.get(j).getCategory());
                            tempList.add(category);
                        }

                    }
                    mAdapter.addItemsToAdapter(tempList);
                }

            } else {
                // Empty text shows the full list again with the quantities kept on its items.
                mAdapter.addItemsToAdapter(mRestaurantProductsList);
            }
        }
        // The cross shows only for non-blank text, so a run of spaces still filters the list yet
        // hides the cross.
        if (mBinding.edtSearchtext.getText() != null && !mBinding.edtSearchtext.getText().toString().trim().isEmpty()) {

            mBinding.imgCross.setVisibility(View.VISIBLE);
        } else {

            mBinding.imgCross.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
