/*
 * Shows a past prepaid drink order: it takes itemId from the launching intent, requests the
 * order's details from the same endpoint the current-order screen uses, and writes restaurant,
 * date, time, shared-with name, totals and an item list into the history layout. The progress
 * dialog shown before the request is closed in every branch of the callback. Amounts appear as
 * plain text without a currency sign.
 */
package com.evrilor.winkndrink.ui.Prepaid;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityHistoryDetailBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.Prepaid.adapter.HistoryPreDrinksDetailAdapter;
import com.evrilor.winkndrink.ui.Prepaid.model.PreDrinkDetailData;
import com.evrilor.winkndrink.ui.Prepaid.model.PreDrinkDetailResponseModel;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.DialogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryPreDrinkDetailActivity extends MyBaseActivity {
    public final String TAG = HistoryPreDrinkDetailActivity.class.getSimpleName();
    private ApiInterface mApiInterface;
    private ActivityHistoryDetailBinding mBinding;
    private ArrayList<String> mPreDrinkHistoryDetailList;
    private HistoryPreDrinksDetailAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_history_detail);
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mBinding.drinkdetailsRecycler.setLayoutManager(mLayoutManager);

        Intent mIntent = getIntent();
        // Unlike the current-order screen, the request is sent whenever an intent exists; a
        // missing itemId extra becomes 0 and that id is requested.
        if (mIntent != null) {
            int itemId = mIntent.getIntExtra("itemId", 0);
            callApiForGettingList(itemId);
        }

        // The close button goes through onBackPressed, which here is the default back behaviour.
        mBinding.btnClose.setOnClickListener(view -> onBackPressed());
    }

    private void callApiForGettingList(int itemId) {
        // Every error path below dismisses this dialog. On success it is dismissed before the views
        // are filled.
        DialogUtils.showProgressDialog(this);
        Call<PreDrinkDetailResponseModel> call = mApiInterface.getPreDrinkDetailList(itemId);
        call.enqueue(new Callback<PreDrinkDetailResponseModel>() {
            @Override
            public void onResponse(Call<PreDrinkDetailResponseModel> call, Response<PreDrinkDetailResponseModel> response) {
                try {
                    // A null body means a non-2xx response; its HTTP status text is shown in the
                    // toast.
                    if (response.body() != null) {
                        PreDrinkDetailResponseModel mResponse = response.body();
                        setListForHistoryPreDrinkDetail(mResponse.getData());
                    } else {
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(HistoryPreDrinkDetailActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    DialogUtils.dismissProgressDialog();
                    Toast.makeText(HistoryPreDrinkDetailActivity.this, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<PreDrinkDetailResponseModel> call, Throwable t) {
                DialogUtils.dismissProgressDialog();
                try {
                    Toast.makeText(HistoryPreDrinkDetailActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * The dialog is dismissed first so it closes even for null data, which leaves the fields at
     * their layout defaults.
     */
    private void setListForHistoryPreDrinkDetail(PreDrinkDetailData data) {
        DialogUtils.dismissProgressDialog();
        if (data != null) {
            // Concatenating with "" turns the value into text, so a null name or amount shows the
            // word "null" rather than an empty field.
            mBinding.resturantName.setText("" + data.getRestaurantName());
            // These values are passed straight to setText, so a null shows an empty field.
            mBinding.date.setText(data.getOrderedDate());
            mBinding.time.setText(data.getOrderedTime());
            mBinding.userName.setText(data.getSharedWith());
            mBinding.valueTotal.setText("" + data.getTotal());
            mBinding.valueTax.setText("" + data.getTax());
            mBinding.valueGrandTotal.setText("" + data.getGrandTotal());
            // The adapter receives the order's item list, one row per ordered item.
            mAdapter = new HistoryPreDrinksDetailAdapter(this, data.getItems());
            mBinding.drinkdetailsRecycler.setAdapter(mAdapter);
        }
    }

    public void setTimeZone(String dateToBeParsed) {
        SimpleDateFormat df_input = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        df_input.setTimeZone(TimeZone.getTimeZone("GMT"));
        Date date = null;
        try {
            date = df_input.parse("2014-04-02T07:59:02.111Z");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String python_format_time = "dd.MM.yyyy, HH.mm";
        SimpleDateFormat outputFormat = new SimpleDateFormat(python_format_time);
        outputFormat.setTimeZone(TimeZone.getTimeZone("GMT+04:00"));
        String goal = outputFormat.format(date);
    }
}
