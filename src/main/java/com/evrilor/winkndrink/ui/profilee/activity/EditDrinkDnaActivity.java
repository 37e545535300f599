/*
 * Lets the user edit their drink preferences. It fetches the drink catalog from the server, merges
 * in the drinks passed in the launching intent, shows the combined list in two columns, and sends
 * the liked drinks plus three free-text favourites back to the server. Control runs onCreate, then
 * getDrinkDnaList, then setData, then setValueForDrinkPreferences. Adding a custom drink goes
 * through AddDrinkNameActivity and onActivityResult, which rebuilds the columns from the same
 * master list. The static sEditDrinkLikes list decides whether Done submits anything, and it is
 * the list that gets sent; on success the activity returns RESULT_OK and finishes.
 */
package com.evrilor.winkndrink.ui.profilee.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.weldania.core.session.ChatSDK;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivityEditDrinkDnaBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.interfaces.Constants;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.setupprofile.activity.AddDrinkNameActivity;
import com.evrilor.winkndrink.ui.setupprofile.adapter.DrinkPreferenceLeftAdapter2;
import com.evrilor.winkndrink.ui.setupprofile.adapter.DrinkPreferenceRightAdapter2;
import com.evrilor.winkndrink.ui.setupprofile.model.DrinkPreferecesCopy2;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One onClick handles the back arrow, both add buttons and Done by switching on the view id.
 */
public class EditDrinkDnaActivity extends MyBaseActivity implements View.OnClickListener {

    ActivityEditDrinkDnaBinding binding;
    /**
     * Static, so it is shared across instances, and public, so code outside this class can add to
     * it. setValueForDrinkPreferences clears it on every rebuild. Done submits only when it holds
     * at least one entry.
     */
    public static ArrayList<String> sEditDrinkLikes = new ArrayList<>();
    private ApiInterface mApiInterface;
    private AppPreferences mAppPreferences;
    public final String TAG = EditDrinkDnaActivity.class.getSimpleName();
    /**
     * Starts at 1 and grows by one for each custom drink, whether it comes from the intent or from
     * AddDrinkNameActivity. Once it reaches 7, that is after six custom drinks, both add buttons
     * stay hidden.
     */
    private int newDrinkCounter = 1;
    /**
     * Each column list is refilled from mDrinkPreferencesArrayList on every rebuild: even indices
     * go left and odd indices go right.
     */
    private ArrayList<DrinkPreferecesCopy2> rightList = new ArrayList<>();
    private ArrayList<DrinkPreferecesCopy2> leftList = new ArrayList<>();
    /**
     * Master list in display order: server catalog entries first, then custom drinks. Nothing here
     * clears it, so each append keeps all earlier entries.
     */
    private ArrayList<DrinkPreferecesCopy2> mDrinkPreferencesArrayList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_drink_dna);

        // The API client and preferences must exist before getDrinkDnaList runs at the end of
        // onCreate.
        mApiInterface = ApiClient.getClient(this).create(ApiInterface.class);
        mAppPreferences = new AppPreferences(this);
        LinearLayoutManager drinkPreferencesLeftLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recycleDrinksLeft.setLayoutManager(drinkPreferencesLeftLinearLayoutManager);
        binding.recycleDrinksLeft.setItemAnimator(new DefaultItemAnimator());
        binding.recycleDrinksLeft.setNestedScrollingEnabled(false);
        LinearLayoutManager drinkPreferencesRightLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.recycleDrinksRight.setLayoutManager(drinkPreferencesRightLinearLayoutManager);
        binding.recycleDrinksRight.setItemAnimator(new DefaultItemAnimator());
        binding.recycleDrinksRight.setNestedScrollingEnabled(false);
        binding.backArrow.setOnClickListener(this);
        binding.btnAddDrinkLeft.setOnClickListener(this);
        binding.btnAddDrinkRight.setOnClickListener(this);
        binding.done.setOnClickListener(this);
        // Loading starts here, and setData and the column layout run only after this request
        // returns a body.
        getDrinkDnaList("drink");
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_arrow:
                hideKeyboard(this);
                onBackPressed();
                break;
            case R.id.btnAddDrinkLeft:
            // Both add buttons launch the same screen with request code 100, which
            // onActivityResult checks. Only one of the two buttons is visible at a time.
            case R.id.btnAddDrinkRight:
                Intent intent = new Intent(EditDrinkDnaActivity.this, AddDrinkNameActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.done:
                // The three text checks run before the liked-drink check. A URL or phone number in
                // any field stops submission with an alert, even when no drink is liked, and the
                // first offending field ends the handler.
                if (isContainUrlOrPhoneNumber(binding.favouriteDrinksDetail.getEditableText().toString())) {
                    showAlertDialog(getString(R.string.you_cant_add_phone_url_in_field));
                    return;
                }
                if (isContainUrlOrPhoneNumber(binding.favouriteBarDetails.getEditableText().toString())) {
                    showAlertDialog(getString(R.string.you_cant_add_phone_url_in_field));
                    return;
                }
                if (isContainUrlOrPhoneNumber(binding.favouriteMixologogiestDetail.getEditableText().toString())) {
                    showAlertDialog(getString(R.string.you_cant_add_phone_url_in_field));
                    return;
                }
                if (sEditDrinkLikes.size() > 0) {
                    // Each field is emoji-encoded and wrapped as a text part; setData reverses
                    // this with decodeEmoji when it fills the fields.
                    String favDrinks = AppUtils.encodeEmoji(binding.favouriteDrinksDetail.getEditableText().toString());
                    RequestBody favDrink = RequestBody.create(Constants.MEDIA_TYPE_TEXT, favDrinks);
                    String favBars = AppUtils.encodeEmoji(binding.favouriteBarDetails.getEditableText().toString());
                    RequestBody favBar = RequestBody.create(Constants.MEDIA_TYPE_TEXT, favBars);
                    String favMixologiest = AppUtils.encodeEmoji(binding.favouriteMixologogiestDetail.getEditableText().toString());
                    RequestBody favMixo = RequestBody.create(Constants.MEDIA_TYPE_TEXT, favMixologiest);
                    // Without a connection nothing is sent and only a dialog appears; the progress
                    // dialog is shown inside callUpdateUserDetailsApi.
                    if (PermissionUtils.isInternetAvailable(this))
                        callUpdateUserDetailsApi(sEditDrinkLikes, favDrink, favBar, favMixo);
                    else
                        DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                } else {
                    Toast.makeText(this, getString(R.string.select_a_drink), Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 100 are handled. A cancelled result or one without data leaves
        // the list unchanged.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String addDrink = data.getStringExtra("DrinkName");
                    // The counter is raised before the rebuild so setValueForDrinkPreferences sees
                    // the new count when it decides whether to show the add buttons.
                    newDrinkCounter = newDrinkCounter + 1;
                    mDrinkPreferencesArrayList.add(new DrinkPreferecesCopy2(addDrink, "my_drink", true));
                    // setValueForDrinkPreferences, called on the next line, clears
                    // sEditDrinkLikes, so this entry does not survive the rebuild.
                    sEditDrinkLikes.add(addDrink);
                    setValueForDrinkPreferences();
                }
            }
        }
    }

    /**
     * Runs only after the catalog has been appended, so the title snapshot below covers the server
     * drinks.
     */
    private void setData() {
        Intent intent = getIntent();

        ArrayList<String> list = intent.getStringArrayListExtra("DrinkList");
        // A missing or empty DrinkList merges nothing; the columns and add buttons are built
        // either way.
        if (list != null && list.size() > 0) {
            // The titles are copied before the merge loop, so drinks appended inside that loop are
            // not part of the lookup.
            String[] myDrinkList = new String[mDrinkPreferencesArrayList.size()];

            for (int i = 0; i < mDrinkPreferencesArrayList.size(); i++)
                myDrinkList[i] = mDrinkPreferencesArrayList.get(i).getTitle();

            for (String oldDrink : list) {
                Log.e(TAG, "setData: befor " + oldDrink);
                // In the first pass each entry is trimmed and stripped of every quote, then
                // matched exactly and case-sensitively against the titles. An entry with no match
                // is added as a liked custom drink and counts toward the six-drink limit.
                oldDrink = oldDrink.trim().replaceAll("\"", "");
                Log.e(TAG, "setData: after " + oldDrink);
                boolean contain = Arrays.asList(myDrinkList).contains(oldDrink);
                if (!contain) {
                    newDrinkCounter = newDrinkCounter + 1;
                    mDrinkPreferencesArrayList.add(new DrinkPreferecesCopy2(oldDrink, "my_drink", true));
                }
            }

            // The second pass strips only a leading or trailing quote, does not trim, and compares
            // case-insensitively, marking every matching entry as liked. Example: with catalog
            // title "Mojito" and intent entry "\"mojito\"", the first pass finds no exact "mojito"
            // and adds it as a custom drink; the second pass then marks both entries as liked.
            for (int i = 0; i < list.size(); i++) {
                String oldDrink = list.get(i);
                oldDrink = oldDrink.replaceAll("^\"|\"$", "");
                for (int j = 0; j < mDrinkPreferencesArrayList.size(); j++) {
                    if (oldDrink.toLowerCase().equals(mDrinkPreferencesArrayList.get(j).getTitle().toLowerCase())) {
                        mDrinkPreferencesArrayList.get(j).setLike(true);
                    }
                }
            }
        }
        setValueForDrinkPreferences();

        // These three strings are the ones Done emoji-encodes before sending.
        String favouriteDrinks = AppUtils.decodeEmoji(intent.getStringExtra("FavouriteDrinks"));
        String favouriteBars = AppUtils.decodeEmoji(intent.getStringExtra("FavouriteBars"));
        String favouriteMixologists = AppUtils.decodeEmoji(intent.getStringExtra("FavouriteMixologists"));

        binding.favouriteDrinksDetail.setText(favouriteDrinks);
        binding.favouriteBarDetails.setText(favouriteBars);
        binding.favouriteMixologogiestDetail.setText(favouriteMixologists);

    }

    private void setValueForDrinkPreferences() {

        // The add button sits in whichever column receives the next item; hidden once the custom drink limit is reached
        if (newDrinkCounter < 7) {
            // Example: with five entries, indices 0, 2 and 4 go left and 1 and 3 go right. The
            // size is odd, so the right button shows, matching the column that index 5 would take.
            if (mDrinkPreferencesArrayList.size() % 2 == 0) {
                binding.btnAddDrinkLeft.setVisibility(View.VISIBLE);
                binding.btnAddDrinkRight.setVisibility(View.GONE);
            } else {
                binding.btnAddDrinkLeft.setVisibility(View.GONE);
                binding.btnAddDrinkRight.setVisibility(View.VISIBLE);
            }
        } else {
            binding.btnAddDrinkRight.setVisibility(View.GONE);
            binding.btnAddDrinkLeft.setVisibility(View.GONE);
        }
        // Clearing both columns first keeps entries from doubling when this runs again after an
        // add.
        rightList.clear();
        leftList.clear();

        for (int i = 0; i < mDrinkPreferencesArrayList.size(); i++) {
            if (i % 2 == 0) {
                leftList.add(mDrinkPreferencesArrayList.get(i));
            } else {
                rightList.add(mDrinkPreferencesArrayList.get(i));
            }
        }

        // Every rebuild empties the submitted likes.
        if (sEditDrinkLikes.size() > 0) {
            sEditDrinkLikes.clear();
        }

        // New adapters are built on every rebuild and given the refilled column lists.
        DrinkPreferenceLeftAdapter2 drinkPreferenceLeftAdapter2 = new DrinkPreferenceLeftAdapter2(EditDrinkDnaActivity.this, leftList);
        binding.recycleDrinksLeft.setAdapter(drinkPreferenceLeftAdapter2);
        drinkPreferenceLeftAdapter2.notifyDataSetChanged();

        DrinkPreferenceRightAdapter2 drinkPreferenceRightAdapter2 = new DrinkPreferenceRightAdapter2(EditDrinkDnaActivity.this, rightList);
        binding.recycleDrinksRight.setAdapter(drinkPreferenceRightAdapter2);
        drinkPreferenceRightAdapter2.notifyDataSetChanged();
    }

    /**
     * Sends the liked drinks together with the three text parts. The outcome is shown
     * asynchronously, and the activity closes only after the success dialog is confirmed.
     */
    private void callUpdateUserDetailsApi(ArrayList<String> favouriteDrinkDnaList, RequestBody favouriteDrinks, RequestBody favouriteBars, RequestBody favouriteMixologist) {

        DialogUtils.showProgressDialog(this);

        // On Android, Retrofit delivers these callbacks on the main thread, so the dialogs and
        // toasts can be shown directly.
        mApiInterface.updateUserDetailsWithDrinkDna(favouriteDrinkDnaList, favouriteDrinks, favouriteBars, favouriteMixologist).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A non-null body counts as success and its message is shown. A null body is
                // treated as an expired session.
                if (response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    if (baseResponse != null) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(EditDrinkDnaActivity.this);
                        // The result is set and the activity finished only when the positive
                        // button is pressed, so the calling screen sees RESULT_OK only after
                        // confirmation.
                        builder.setTitle(getResources().getString(R.string.app_name)).setMessage(baseResponse.getMessage()).setPositiveButton(android.R.string.yes, (dialog, which) -> {
                            Intent intent = new Intent();
                            setResult(RESULT_OK, intent);
                            EditDrinkDnaActivity.this.finish();
                        });
                        AlertDialog alertDialog = builder.create();
                        alertDialog.show();
                        Button buttonP = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        buttonP.setTextColor(ContextCompat.getColor(EditDrinkDnaActivity.this, R.color.black));
                        Button buttonN = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                        buttonN.setTextColor(ContextCompat.getColor(EditDrinkDnaActivity.this, R.color.black));
                    } else {
                        openAlertLogout(getString(R.string.sessionExpired));
                    }
                } else {
                    openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // On a network failure the progress dialog is dismissed and the error shown in a
                // toast. The activity stays open, so Done can be pressed again.
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Toast.makeText(EditDrinkDnaActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });

    }

    /**
     * Ends every session in turn: the chat SDK (only when its auth object is present), the
     * Facebook login, Firebase auth, and then the local preferences. It then opens the sign-up
     * screen with CLEAR_TOP and finishes this activity.
     */
    private void logoutAllSession() {
        DialogUtils.dismissProgressDialog();
        if (ChatSDK.auth() != null)
            ChatSDK.auth().logout();

        LoginManager.getInstance().logOut();

        // Firebase sign out
        FirebaseAuth.getInstance().signOut();
        mAppPreferences.clear();

        // navigate to start activity
        Intent intent = new Intent(this, SignUpActivityFirst.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Fetches the catalog for the given type, then merges the intent data through setData.
     */
    private void getDrinkDnaList(String drinkDna) {
        DialogUtils.showProgressDialog(this);
        mApiInterface.getFoodDrinkDna(drinkDna).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (response.body() != null) {
                    // Expects a JSON object with a "data" array of objects that each hold string
                    // "name" and "image" fields. Catalog entries keep their image value, while
                    // custom drinks use "my_drink" in that place, and every catalog entry starts
                    // unliked.
                    JsonArray jsonArray = response.body().getAsJsonObject().getAsJsonArray("data");
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                        mDrinkPreferencesArrayList.add(new DrinkPreferecesCopy2(jsonObject.get("name").getAsString(), jsonObject.get("image").getAsString(), false));
                    }
                    // setData runs only after the whole catalog is appended, so intent drinks are
                    // matched against the full list.
                    setData();
                } else {
                    // A response without a body is handled as an expired session and setData is
                    // not run.
                    openAlertLogout(getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // On failure the columns are never built; only the error toast appears.
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Toast.makeText(EditDrinkDnaActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }
}
