/*
 * Fetches a list of users into a recycler and sends a share-drink request for one user id. The
 * drink id and restaurant name come from the launching intent and are kept for apiShareDrink,
 * which sends them with the chosen user id and closes the screen once the server answers with a
 * body. The user list is requested once in onCreate, read from the data array of the JSON response
 * with Gson, and shown in a vertical list. Both requests show a progress dialog that is dismissed
 * after every response or failure.
 */
package com.evrilor.winkndrink.ui.Prepaid;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityMyWinkedUserListBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.Prepaid.adapter.MyUserListAdapter;
import com.evrilor.winkndrink.ui.Prepaid.model.MyUserModel;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.DialogUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyWinkedUserListActivity extends AppCompatActivity {
    private ActivityMyWinkedUserListBinding mBinding;
    private ApiInterface mApiInterface;
    /**
     * These empty defaults are overwritten in onCreate; getStringExtra yields null when a key is
     * missing, and that null is what apiShareDrink would send.
     */
    private String mDrinkId = "";
    private String mResturantName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_winked_user_list);
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        mDrinkId = getIntent().getStringExtra("drink_id");
        mResturantName = getIntent().getStringExtra("restaurant_name");
        Log.e("Alex", "mDrinkId: " + mDrinkId + " mResturantName: " + mResturantName);
        initClicks();
        callApiForGettingList();
    }

    private void initClicks() {
        // Closing just finishes the activity and sets no result.
        mBinding.btnClose.setOnClickListener(view -> finish());
    }

    private void callApiForGettingList() {
        DialogUtils.showProgressDialog(this);
        Call<JsonElement> call = mApiInterface.getWinkedUserList();
        call.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // With a null body only the dialog is dismissed, with no message, and the list
                    // stays empty.
                    if (response.body() != null) {
                        Log.e("KIM", "response.body(): " + response.body());
                        Gson gson = new Gson();
                        Type type = new TypeToken<List<MyUserModel>>() {
                        }.getType();
                        // The body must look like {"data":[...]}; the array is turned back into
                        // text and parsed as a list of MyUserModel. A non-object body or a missing
                        // data key throws, and the catch leaves the list empty.
                        ArrayList<MyUserModel> mList = gson.fromJson(String.valueOf(response.body().getAsJsonObject().get("data").getAsJsonArray()), type);
                        MyUserListAdapter mAdapter = new MyUserListAdapter(MyWinkedUserListActivity.this, mList);
                        // The layout manager is attached only here, so the recycler has none until
                        // a successful response.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyWinkedUserListActivity.this);
                        mBinding.recycleMyUserList.setLayoutManager(linearLayoutManager);
                        mBinding.recycleMyUserList.setAdapter(mAdapter);
                    }
                } catch (Exception e) {
                    DialogUtils.dismissProgressDialog();
                    e.printStackTrace();
                }
                // Reached after both the success and null-body paths, so the dialog closes once
                // any response arrives.
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                t.printStackTrace();
                DialogUtils.dismissProgressDialog();
                try {
                    Toast.makeText(MyWinkedUserListActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Uses the drink id and restaurant name read in onCreate, so it must not be called before
     * onCreate has run.
     */
    public void apiShareDrink(String userId) {
        DialogUtils.showProgressDialog(this);
        Call<JsonElement> shareDrinkCall = mApiInterface.shareDrink(mDrinkId, userId, mResturantName);
        shareDrinkCall.enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    // Any non-null body counts as success and closes the screen; the body is only
                    // logged, not inspected.
                    if (response.body() != null) {
                        Log.e("ALEX", "ShareDrink: " + response.body());
                        // finish() only schedules closing, so the dismiss after the try still
                        // runs.
                        finish();
                    }
                } catch (Exception e) {
                    DialogUtils.dismissProgressDialog();
                    e.printStackTrace();
                }
                DialogUtils.dismissProgressDialog();
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                t.printStackTrace();
                DialogUtils.dismissProgressDialog();
                try {
                    Toast.makeText(MyWinkedUserListActivity.this, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
