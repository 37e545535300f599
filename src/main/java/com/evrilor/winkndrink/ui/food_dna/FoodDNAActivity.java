/*
 * Shows a two-column picker of food DNA items fetched from the server and merged with the user's
 * current picks. Depending on the launching screen, the picks are either forwarded to the next
 * sign-up step or sent to the server as a profile update. onCreate reads the intent before
 * fetching, so foodListSelected already holds any preselected names when the response marks items
 * and appends custom ones. mFoodDNAArrayListFull is split by side into the two column lists the
 * adapters show. The adapters' listeners, and custom names returned from AddFoodDnaNameActivity,
 * update foodListSelected, which the next button validates and sends.
 */
package com.evrilor.winkndrink.ui.food_dna;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityFoodDNABinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.interfaces.Constants;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.dashboard.fragment.ProfileTabFragment;
import com.evrilor.winkndrink.ui.setupprofile.activity.SetUpProfileActivity3;
import com.evrilor.winkndrink.ui.setupprofile.activity.SetUpProfileActivity4;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class FoodDNAActivity extends MyBaseActivity implements View.OnClickListener {
    private static final String TAG = FoodDNAActivity.class.getSimpleName();
    ActivityFoodDNABinding mBind;
    public ArrayList<String> mLookingForList = new ArrayList<>();
    /**
     * Master list in display order; each item's side (0 left, otherwise right) decides which
     * column list it is copied into.
     */
    private ArrayList<FoodDNA> mFoodDNAArrayListFull = new ArrayList<>();
    private ArrayList<FoodDNA> mFoodDNAArrayLeft = new ArrayList<>();
    /**
     * Names of every item in the server list, used to tell server items from custom ones and to
     * refuse a custom name that repeats one.
     */
    private ArrayList<String> foodListAll = new ArrayList<>();
    private ArrayList<FoodDNA> mFoodDNAArrayRight = new ArrayList<>();
    /**
     * Titles the user has picked. It is seeded from the intent in edit mode and changed by both
     * adapters' listeners and by added custom names; it is what gets validated and sent.
     */
    private ArrayList<String> foodListSelected = new ArrayList<>();
    /**
     * Simple class name of the launching screen; it picks between the sign-up and profile-update
     * behaviour of the next button.
     */
    private String mfrom = "";
    private ArrayList<String> mImageList = new ArrayList<>();
    private ArrayList<String> mDrink_purposeList = new ArrayList<>();
    private String winkingAt = "";
    private ApiInterface mApiInterface;
    private AppPreferences mAppPreferences;
    private FoodDANListAdapter mFoodDANListAdapterRight;
    private FoodDANListAdapter mFoodDANListAdapterLeft;
    /**
     * elapsedRealtime of the last accepted next tap, used for the two-second debounce.
     */
    private long mLastClickTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBind = DataBindingUtil.setContentView(FoodDNAActivity.this, R.layout.activity_food_d_n_a);
        mApiInterface = ApiClient.getClient(FoodDNAActivity.this).create(ApiInterface.class);
        mAppPreferences = new AppPreferences(FoodDNAActivity.this);
        // The intent is read before the fetch starts so that preselected names are in
        // foodListSelected when the response is processed.
        setListenerOnView();
        getIntentData();
        getFoodDnaList();
    }

    /**
     * Shows the add button on the column the next added item will land in. A new item gets side
     * size % 2, so an even count such as 4 means left and an odd count such as 5 means right.
     */
    private void setAddItemBtnVisibility() {

        if (mFoodDNAArrayListFull.size() % 2 == 0) {
            mBind.btnAddDrinkLeft.setVisibility(View.VISIBLE);
            mBind.btnAddDrinkRight.setVisibility(View.GONE);
        } else {
            mBind.btnAddDrinkLeft.setVisibility(View.GONE);
            mBind.btnAddDrinkRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds the left and right lists from the master list, clearing them first so repeated
     * calls don't duplicate entries; side 0 goes left and any other value goes right.
     */
    private void setSaperateListForSide()
    {
        if(mFoodDNAArrayListFull!=null)
        {
            mFoodDNAArrayRight.clear();
            mFoodDNAArrayLeft.clear();

            for(int p=0;p<mFoodDNAArrayListFull.size();p++)
            {
                if(mFoodDNAArrayListFull.get(p).side==0)
                {
                    mFoodDNAArrayLeft.add(mFoodDNAArrayListFull.get(p));
                }
                else {
                    mFoodDNAArrayRight.add(mFoodDNAArrayListFull.get(p));
                }
            }

        }

    }
    private void setListenerOnView() {
        mBind.backarrow.setOnClickListener(this);
        mBind.nextButton.setOnClickListener(this);
        mBind.btnAddDrinkLeft.setOnClickListener(this);
        mBind.btnAddDrinkRight.setOnClickListener(this);

    }

    private void getFoodList() {
        String[] mFoodDNAArray = getResources().getStringArray(R.array.fooddnaarray);
        int index;
        mFoodDNAArrayListFull.clear();
        if (foodListSelected == null) {
            foodListSelected = new ArrayList<>();

        }

        for (index = 0; index < mFoodDNAArray.length; index++) {
            int side = index % 2;
            boolean isSelected = false;
            if (foodListSelected.contains(mFoodDNAArray[index])) {
                isSelected = true;
            }
        }

        List<String> list = Arrays.asList(mFoodDNAArray);
        for (index = 0; index < foodListSelected.size(); index++) {
            int side = mFoodDNAArrayListFull.size() % 2;
            if (!list.contains(foodListSelected.get(index))) {
            }
        }
    }

    /**
     * Creates fresh layout managers and adapters for both columns on each call, so it is rerun
     * after the column lists change rather than notifying existing adapters. The left adapter gets
     * side 0 and the right side 1.
     */
    private void setAdapterData() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(FoodDNAActivity.this, LinearLayoutManager.VERTICAL, false);
        mBind.recycleDrinksLeft.setLayoutManager(layoutManager1);
        mBind.recycleDrinksLeft.setItemAnimator(new DefaultItemAnimator());
        mBind.recycleDrinksLeft.setNestedScrollingEnabled(false);

         LinearLayoutManager layoutManager2 = new LinearLayoutManager(FoodDNAActivity.this, LinearLayoutManager.VERTICAL, false);
        mBind.recycleDrinksRight.setLayoutManager(layoutManager2);
        mBind.recycleDrinksRight.setItemAnimator(new DefaultItemAnimator());
        mBind.recycleDrinksRight.setNestedScrollingEnabled(false);

        mFoodDANListAdapterLeft = new FoodDANListAdapter(FoodDNAActivity.this, mFoodDNAArrayLeft,0);
        mFoodDANListAdapterRight = new FoodDANListAdapter(FoodDNAActivity.this, mFoodDNAArrayRight,1);
        mBind.recycleDrinksLeft.setAdapter(mFoodDANListAdapterLeft);
        mBind.recycleDrinksRight.setAdapter(mFoodDANListAdapterRight);
        // Both listeners write to the same foodListSelected, so the selection is one list
        // whichever column a tap comes from; removal drops only the first matching title.
        mFoodDANListAdapterRight.setListener(new FoodDANListAdapter.ItemClickListener() {
            @Override
            public void onSelectItem(FoodDNA foodDNA, int position) {
                foodListSelected.add(foodDNA.getTitle());
            }

            @Override
            public void onRemoveItem(FoodDNA foodDNA, int position) {
                foodListSelected.remove(foodDNA.getTitle());
            }
        });

        mFoodDANListAdapterLeft.setListener(new FoodDANListAdapter.ItemClickListener() {
            @Override
            public void onSelectItem(FoodDNA foodDNA, int position) {
                foodListSelected.add(foodDNA.getTitle());
            }

            @Override
            public void onRemoveItem(FoodDNA foodDNA, int position) {
                foodListSelected.remove(foodDNA.getTitle());
            }
        });
    }

    /**
     * Has two modes. From SetUpProfileActivity3 the button reads next and the earlier sign-up
     * answers are kept to pass on. From anywhere else it reads update, and the current favourite
     * food, restaurant and food list prefill the screen.
     */
    private void getIntentData() {
        Intent getIntent = getIntent();
        if (getIntent() != null) {
            if (getIntent().hasExtra("mFrom")) {
                mfrom = getIntent().getStringExtra("mFrom");
                if (mfrom.equals(SetUpProfileActivity3.class.getSimpleName())) {
                    mBind.nextButton.setText(getResources().getString(R.string.next));
                    if (getIntent.hasExtra("imageList")) {
                        mImageList = getIntent.getStringArrayListExtra("imageList");
                    }
                    if (getIntent.hasExtra("interestValue")) {
                        mDrink_purposeList = getIntent.getStringArrayListExtra("interestValue");
                    }
                    if (getIntent.hasExtra("lookingForValue")) {
                        mLookingForList = getIntent.getStringArrayListExtra("lookingForValue");
                    }
                    if (getIntent.hasExtra("winkingAt")) {
                        winkingAt = getIntent.getStringExtra("winkingAt");
                    }
                } else {

                    mBind.nextButton.setText(getResources().getString(R.string.update));


                    if (getIntent().hasExtra("favFood")) {
                        String food = getIntent().getStringExtra("favFood");
                        if (food != null) {
                            mBind.txtFavFood.setText(food);
                        }

                    }

                    if (getIntent().hasExtra("favRest")) {
                        String rest = getIntent().getStringExtra("favRest");
                        if (rest != null) {
                            mBind.txtFavRest.setText(rest);
                        }

                    }

                    if (getIntent().hasExtra("LIST")) {
                        ArrayList<String> foodLisFromPre = new ArrayList<>();
                        foodLisFromPre = (getIntent().getStringArrayListExtra("LIST"));

                        for (String item : foodLisFromPre) {
                            // Strips every double quote from each name, so a name wrapped in quote
                            // marks becomes the bare name and can match the plain names from the
                            // server.
                            item = item.replaceAll("\"", "");
                            foodListSelected.add(item);
                        }

                    }

                }
            }
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backarrow:
                hideKeyboard(FoodDNAActivity.this);

                onBackPressed();
                break;
            case R.id.nextButton:
                // ignore repeated taps within two seconds
                if (SystemClock.elapsedRealtime() - mLastClickTime < 2000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                // The text fields are read before validation; in the sign-up path they are
                // forwarded as extras, with null replaced by an empty string.
                String favFood = mBind.txtFavFood.getText().toString();
                String favRest = mBind.txtFavRest.getText().toString();
                if (isValid()) {
                    // Only the two known origins act here; for any other mfrom value, including
                    // the empty default, a valid tap does nothing.
                    if (mfrom.equals(SetUpProfileActivity3.class.getSimpleName())) {
                        Intent in = new Intent(this, SetUpProfileActivity4.class);
                        in.putStringArrayListExtra("interestValue", mDrink_purposeList);
                        in.putStringArrayListExtra("imageList", mImageList);
                        in.putStringArrayListExtra("lookingForValue", mLookingForList);
                        in.putExtra("winkingAt", winkingAt);
                        // foodDNA carries the selected titles, custom ones included, to
                        // SetUpProfileActivity4 along with the answers received from the step
                        // before.
                        in.putStringArrayListExtra("foodDNA", foodListSelected);
                        if (favFood == null) {
                            favFood = "";
                        }
                        if (favRest == null) {
                            favRest = "";
                        }
                        in.putExtra("favFood", favFood);
                        in.putExtra("favRest", favRest);
                        startActivity(in);

                    } else if (mfrom.equals(ProfileTabFragment.class.getSimpleName())) {
                        callDataUpdateAPI();
                    }
                }
                break;
            case R.id.btnAddDrinkLeft:
            case R.id.btnAddDrinkRight:
                // Both add buttons open the same name-entry screen; request code 100 is what
                // onActivityResult checks for.
                Intent intent = new Intent(FoodDNAActivity.this, AddFoodDnaNameActivity.class);
                startActivityForResult(intent, 100);
                break;


        }
    }


    /**
     * Builds plain-text bodies from the two favourite fields after AppUtils.encodeEmoji. It calls
     * the update only when PermissionUtils reports a connection, and otherwise shows a network
     * alert.
     */
    private void callDataUpdateAPI() {
        String food = mBind.txtFavFood.getEditableText().toString();
        String val = AppUtils.encodeEmoji(food);
        RequestBody bodyFavFood = RequestBody.create(Constants.MEDIA_TYPE_TEXT, val);
        String res = mBind.txtFavRest.getEditableText().toString();
        val = AppUtils.encodeEmoji(res);
        RequestBody bodyFavRest = RequestBody.create(Constants.MEDIA_TYPE_TEXT, val);


        if (PermissionUtils.isInternetAvailable(this)) {

            callUpdateUserDetailsApi(foodListSelected, bodyFavFood, bodyFavRest);
        } else {
            DialogUtils.dialogWithOk(this, this.getString(R.string.network_check), this.getString(R.string.title_internet_alert));
        }
    }


    /**
     * Needs at least one selected title; on an empty or null list it shows an alert and returns
     * false.
     */
    private boolean isValid() {
        if (foodListSelected != null && foodListSelected.size() != 0) {
            return true;
        }
        showAlertDialog("Please select at least one food DNA.");
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A custom name is added only if it is not already selected or listed by the server. The
        // match is exact and case-sensitive.
        if (requestCode == 100 && resultCode == RESULT_OK && data != null) {
            String selectedFood = data.getStringExtra("FoodName");
            if (foodListSelected == null) {
                foodListSelected = new ArrayList<>();
            }

            if ((foodListSelected.size() != 0 && foodListSelected.contains(selectedFood)) || foodListAll.contains(selectedFood)) {
                Toast.makeText(FoodDNAActivity.this, "This item already exist in the list", Toast.LENGTH_SHORT).show();
            } else {
                foodListSelected.add(selectedFood);
                // The custom item takes the next alternating side: with 7 items in the master list
                // it gets side 1 and goes to the right column. It is stored selected, with the
                // image value my_food.
                int side = mFoodDNAArrayListFull.size() % 2;

                mFoodDNAArrayListFull.add(new FoodDNA(selectedFood,"my_food",side, true));
                // Split, button placement and adapters are redone in this order because
                // setAdapterData reads the freshly split column lists.
                setSaperateListForSide();
                setAddItemBtnVisibility();
                setAdapterData();
            }
        }
    }


    /**
     * Sends the selected titles and the two favourite bodies, and the progress dialog shown here
     * is dismissed in both callbacks. A body with a message shows a dialog whose positive button
     * returns RESULT_OK and closes the screen; a missing body triggers the session-expired logout
     * alert.
     */
    private void callUpdateUserDetailsApi(ArrayList<String> mFoodList, RequestBody favFoodbody, RequestBody favRestBody) {

        DialogUtils.showProgressDialog(this);
        Call<BaseResponse> call = mApiInterface.updateUserFoodDNADetail(mFoodList, favFoodbody, favRestBody);
        call.enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                try {
                    DialogUtils.dismissProgressDialog();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    if (baseResponse != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(FoodDNAActivity.this);
                        builder.setTitle(FoodDNAActivity.this.getResources().getString(R.string.app_name))
                                .setMessage(baseResponse.getMessage())
                                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                                    Intent returnIntent = new Intent();
                                    setResult(RESULT_OK, returnIntent);
                                    finish();


                                });
                        AlertDialog alert = builder.create();
                        alert.show();
                        // Button colours are set after show because AlertDialog creates its
                        // buttons at that point.
                        Button buttonPositive = alert.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonPositive.setTextColor(ContextCompat.getColor(FoodDNAActivity.this, R.color.black));
                        Button buttonNegative = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonNegative.setTextColor(ContextCompat.getColor(FoodDNAActivity.this, R.color.black));
                    } else {
                        FoodDNAActivity.this.openAlertLogout(FoodDNAActivity.this.getString(R.string.sessionExpired));

                    }

                } else {
                    FoodDNAActivity.this.openAlertLogout(FoodDNAActivity.this.getString(R.string.sessionExpired));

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
                    // Failure only reports the error in a toast; the screen stays open so the user
                    // can tap again.
                    Toast.makeText(FoodDNAActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    /**
     * Loads the list for the type food and is the first place the columns are built. Until the
     * response arrives both column lists are empty and no adapters are set.
     */
    private void getFoodDnaList() {

        DialogUtils.showProgressDialog(this);
        Call<JsonElement> call = mApiInterface.getFoodDrinkDna("food");
        call.enqueue(new retrofit2.Callback<JsonElement>() {
            @Override
            public void onResponse(@NonNull Call<JsonElement> call, @NonNull Response<JsonElement> response) {
                try {
                    DialogUtils.dismissProgressDialog();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (response.body() != null) {
                    if (foodListSelected == null) {
                        foodListSelected = new ArrayList<>();
                    }
                    Log.e("JOY", "foodListSelected: " + foodListSelected);
                    // The body is read as an object with a data array whose elements carry string
                    // name and image fields.
                    JsonObject responseObject = response.body().getAsJsonObject();
                    JsonArray foodArray = responseObject.getAsJsonArray("data");



                    for (int i = 0; i < foodArray.size(); i++) {
                        JsonObject foodObject = foodArray.get(i).getAsJsonObject();
                        // Server items alternate sides by position (index 0 left, 1 right, 2 left,
                        // and so on) and are marked selected when their name is in
                        // foodListSelected.
                        int side = i % 2;
                        boolean isSelected = false;
                        // Only the contains check is governed by this null test; the add calls
                        // below run for every element.
                        if (foodListSelected != null)
                            if (foodListSelected.contains(foodObject.get("name").getAsString())) {
                                isSelected = true;
                            }
                            mFoodDNAArrayListFull.add(new FoodDNA(foodObject.get("name").getAsString(),
                                    foodObject.get("image").getAsString(), side, isSelected));
                            foodListAll.add(foodObject.get("name").getAsString());
                    }

                    // selected items that are not in the server list are appended as custom entries
                    for (int index = 0; index < foodListSelected.size(); index++) {
                        // Custom entries continue the alternation from the current total: after 5
                        // server items the first custom one gets side 1 and the next gets side 0.
                        // Each one is shown with the my_food image value and is already selected.
                        int side = mFoodDNAArrayListFull.size() % 2;


                        if (!foodListAll.contains(foodListSelected.get(index))) {
                            mFoodDNAArrayListFull.add(new FoodDNA(foodListSelected.get(index), "my_food", side, true));
                        }
                    }


                    setSaperateListForSide();
                    setAddItemBtnVisibility();
                    setAdapterData();

                } else {
                    // A response without a body is treated as an expired session.
                    FoodDNAActivity.this.openAlertLogout(FoodDNAActivity.this.getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonElement> call, @NonNull Throwable t) {

                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Toast.makeText(FoodDNAActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }
}
