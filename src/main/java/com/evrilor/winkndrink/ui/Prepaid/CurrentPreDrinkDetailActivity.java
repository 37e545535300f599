/*
 * Shows one prepaid drink order: it reads an item id from the launching intent, fetches that
 * order's details through the API, then fills the QR image, totals, restaurant, sender and a list
 * of ordered items. The progress dialog opened before the request is closed on every outcome,
 * either in an error branch or when the data is bound. The mFrom extra only changes back
 * navigation: when it names the notification screen, back opens the dashboard instead of returning
 * to the previous screen.
 */
package com.evrilor.winkndrink.ui.Prepaid;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityCurrentPreDrinkBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.Prepaid.adapter.HistoryPreDrinksDetailAdapter;
import com.evrilor.winkndrink.ui.Prepaid.model.PreDrinkDetailData;
import com.evrilor.winkndrink.ui.Prepaid.model.PreDrinkDetailResponseModel;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.notification.service.NotificationActivity;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.DialogUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CurrentPreDrinkDetailActivity extends MyBaseActivity {
    public final String TAG = CurrentPreDrinkDetailActivity.class.getSimpleName();
    private ApiInterface mApiInterface;
    private ActivityCurrentPreDrinkBinding mBinding;
    private ArrayList<String> mPreDrinkCurrentDetailList;
    private HistoryPreDrinksDetailAdapter mAdapter;
    /**
     * The empty default keeps the equals check in onBackPressed from meeting null when the extra
     * is absent.
     */
    String mFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_current_pre_drink);
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);

        // The layout manager is attached before the request, so the recycler is ready when the
        // adapter arrives from the asynchronous callback.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mBinding.drinkdetailsRecycler.setLayoutManager(mLayoutManager);

        Intent mIntent = getIntent();
        if (mIntent != null) {
            // Without an itemId extra no request is sent and the screen stays unfilled; if the
            // extra is present but not an int, getIntExtra yields 0 and id 0 is requested.
            if (mIntent.hasExtra("itemId")) {
                int itemId = mIntent.getIntExtra("itemId", 0);
                Log.e(TAG, "onCreate itemId: " + itemId);
                callApiForGettingList(itemId);
            }
            if (mIntent.hasExtra("mFrom")) {
                mFrom = mIntent.getStringExtra("mFrom");
            }
        }
        mBinding.backArrow.setOnClickListener(view -> onBackPressed());
    }

    // Pre-Drink API called here
    private void callApiForGettingList(int itemId) {
        // Every error path below dismisses this dialog. On success it is dismissed in
        // setListForCurrentPreDrinkDetail before the views are filled.
        DialogUtils.showProgressDialog(this);
        Call<PreDrinkDetailResponseModel> call = mApiInterface.getPreDrinkDetailList(itemId);
        // On Android, Retrofit delivers onResponse and onFailure on the main thread, so the
        // callbacks can touch views and show toasts directly.
        call.enqueue(new Callback<PreDrinkDetailResponseModel>() {
            @Override
            public void onResponse(Call<PreDrinkDetailResponseModel> call, Response<PreDrinkDetailResponseModel> response) {
                try {
                    // A null body covers non-2xx responses, and response.message() then holds the
                    // HTTP status text shown in the toast.
                    if (response.body() != null) {
                        PreDrinkDetailResponseModel mResponse = response.body();
                        setListForCurrentPreDrinkDetail(mResponse.getData());
                    } else {
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(CurrentPreDrinkDetailActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    DialogUtils.dismissProgressDialog();
                    Toast.makeText(CurrentPreDrinkDetailActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PreDrinkDetailResponseModel> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                try {
                    Toast.makeText(CurrentPreDrinkDetailActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * The dialog is dismissed first so it closes even when data is null; null data leaves the
     * screen empty with no message.
     */
    private void setListForCurrentPreDrinkDetail(PreDrinkDetailData data) {
        DialogUtils.dismissProgressDialog();
        if (data != null) {
            Glide.with(this).load(data.getQrImage()).into(mBinding.qrCode);
            // The count is the size of the items list, so 3 items show " (3)".
            mBinding.drinkcount.setText(" (" + data.getItems().size() + ")");
            // Date and time are joined as " <date> at <time>" exactly as the getters return them.
            mBinding.dateTime.setText(" " + data.getOrderedDate() + " at " + data.getOrderedTime());
            // Amounts are concatenated after a "$" as returned, with no rounding or number
            // formatting here.
            mBinding.txtTotal.setText("$" + data.getTotal());
            mBinding.txtTax.setText("$" + data.getTax());
            mBinding.txtGrandTotal.setText("$" + data.getGrandTotal());
            mBinding.resturantName.setText(data.getRestaurantName());
            mBinding.txtOrderby.setText(data.getSent_by());
            // The same items list drives both the count shown above and the recycler rows.
            mAdapter = new HistoryPreDrinksDetailAdapter(this, data.getItems());
            mBinding.drinkdetailsRecycler.setAdapter(mAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        // The caller must pass exactly the notification screen's simple class name for the
        // dashboard path to be taken.
        if (mFrom.equals(NotificationActivity.class.getSimpleName())) {
            Intent intent = new Intent(CurrentPreDrinkDetailActivity.this, DashBoardActivity.class);
            // CLEAR_TOP finishes the activities above an existing dashboard in the task, bringing
            // it to the front instead of stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
