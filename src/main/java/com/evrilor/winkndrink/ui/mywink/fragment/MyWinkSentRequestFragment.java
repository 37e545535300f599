/*
 * Shows the users the signed-in user has sent winks to, and lets them search that list, open a
 * profile or withdraw a request. onAttach stores the context, onCreateView builds the API client
 * and fetches the first page, and the response callback passes the parsed users to resultAction,
 * which builds the adapter and wires its item clicks. A withdraw goes through a confirmation
 * dialog and then the withdraw call, and on success the same page is fetched again, so the list is
 * rebuilt from the server rather than edited in place. Search text goes to the adapter's filter
 * once an adapter exists, and a response with no body from either call opens the host activity's
 * session-expired logout alert.
 */
package com.evrilor.winkndrink.ui.mywink.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.weldania.core.session.ChatSDK;
import co.weldania.ui.main.BaseActivity;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.FragmentMyWinkSentBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.BaseResponse;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseFragment;
import com.evrilor.winkndrink.ui.mywink.adapter.WinkSentUserListAdapter;
import com.evrilor.winkndrink.ui.mywink.model.DataForWinkSentReceiveUser;
import com.evrilor.winkndrink.ui.mywink.model.WinkRequestModel;
import com.evrilor.winkndrink.ui.mywink.model.WinkSentResponseModel;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.ui.view_user_detail.ViewUserDetailsActivity;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.LogUtil;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyWinkSentRequestFragment extends MyBaseFragment implements TextWatcher {
    public final String TAG = MyWinkSentRequestFragment.class.getSimpleName();
    /**
     * Set in onAttach; onCreateView and every network callback use it, so none of them can run
     * before the fragment is attached.
     */
    private Context mContext;
    private ApiInterface mApiInterface;
    private FragmentMyWinkSentBinding mBinding;
    private AppPreferences mAppPreferences;
    /**
     * Stays null until the first list response with a parsed body, so onTextChanged filters
     * nothing before then.
     */
    private WinkSentUserListAdapter mAdapter;
    private Activity mActivity;
    /**
     * Only read in the shown code, so both the first fetch and every refetch after a withdraw ask
     * for page 1.
     */
    private int mCurrentPage = 1;

    public MyWinkSentRequestFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_wink_sent, container, false);
        mBinding = FragmentMyWinkSentBinding.bind(view);

        // Built here rather than in the constructor because both need the context that onAttach
        // has already stored.
        mAppPreferences = new AppPreferences(mContext);
        mApiInterface = ApiClient.getClient(mContext).create(ApiInterface.class);
        // The fragment is its own TextWatcher, so every edit runs onTextChanged below.
        mBinding.edtSearchtext.addTextChangedListener(this);
        mBinding.edtSearchtext.setImeOptions(EditorInfo.IME_ACTION_DONE);

        mBinding.imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires onTextChanged, which resets the adapter filter and hides
                // this cross again.
                mBinding.edtSearchtext.setText("");
            }
        });
        // When offline, no request is made and only an alert is shown, so the list stays empty
        // until the view is created again.
        if (PermissionUtils.isInternetAvailable(mContext)) {
            callApiForWinkSentuserList(mCurrentPage);
        } else {
            DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
        }
        BaseActivity.hideKeyboard(getActivity());
        return view;
    }

    /**
     * Shows the progress dialog and requests one page of at most 50 records, so page 1 covers
     * records 1 to 50, page 2 covers 51 to 100.
     */
    private void callApiForWinkSentuserList(final int pageNumber) {
        DialogUtils.showProgressDialog(mContext);
        WinkRequestModel winkRequestModel = new WinkRequestModel();
        winkRequestModel.setPageNumber(pageNumber);
        winkRequestModel.setRecordPerPage(50);
        mApiInterface.getSentWinkUserList(winkRequestModel).enqueue(new Callback<JsonElement>() {
            @Override
            public void onResponse(Call<JsonElement> call, Response<JsonElement> response) {
                DialogUtils.dismissProgressDialog();
                // Retrofit gives a null body for non-2xx responses; that case is treated as an
                // expired session.
                if (response.body() != null) {
                    JsonElement jsonElement = response.body();
                    WinkSentResponseModel winkSentResponseModel = null;
                    try {
                        Gson gson = new Gson();
                        // The JsonElement is turned back into text and parsed into
                        // WinkSentResponseModel; malformed JSON only prints the error, leaving the
                        // model null so no list is shown.
                        winkSentResponseModel = gson.fromJson(jsonElement.toString(), WinkSentResponseModel.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    if (winkSentResponseModel != null) {
                        // The users from the response data replace whatever list is currently
                        // shown.
                        resultAction(winkSentResponseModel.getData().getUsers());
                    }
                } else {
                    // The cast that follows requires the host activity to be a MyBaseActivity.
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((MyBaseActivity) mContext).openAlertLogout(mContext.getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(Call<JsonElement> call, Throwable t) {
                // Failure covers network errors and conversion errors; each UI step has its own
                // try so one exception cannot stop the other or escape the callback.
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                try {
                    Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Each call creates a new layout manager and adapter and replaces the old ones, so the list
     * shows exactly the latest response.
     */
    private void resultAction(final ArrayList<DataForWinkSentReceiveUser> userArrayList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mBinding.sentWinkList.setLayoutManager(layoutManager);
        mAdapter = new WinkSentUserListAdapter(mContext, userArrayList);
        mBinding.sentWinkList.setAdapter(mAdapter);
        DialogUtils.dismissProgressDialog();
        mAdapter.setOnItemClickListener(new WinkSentUserListAdapter.OnItemClickListener() {
                                            @Override
                                            public void onItemClickForWithdraw(View view, final DataForWinkSentReceiveUser receiveUser) {
                                                // Connectivity is checked before the confirmation
                                                // dialog, so an offline user gets an alert instead
                                                // of a dialog followed by a failing call.
                                                if (PermissionUtils.isInternetAvailable(mContext)) {
                                                    showDialogForConfiramation(receiveUser);
                                                } else {
                                                    DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                                                }

                                            }

                                            @Override
                                            public void onProfileClick(View view, DataForWinkSentReceiveUser item) {
                                                Intent intent = new Intent(mContext, ViewUserDetailsActivity.class);
                                                // The user id goes as a string extra, and mFrom
                                                // tells the details screen which screen opened it.
                                                intent.putExtra("mFrom", "MyWinkScreen");
                                                intent.putExtra("anotherUserId", String.valueOf(item.getId()));
                                                mContext.startActivity(intent);
                                            }
                                        }
        );
    }

    /**
     * Expects the progress dialog to be shown already by the confirmation's Yes handler; both
     * outcomes dismiss it here.
     */
    private void callApiForWithdrawRrequest(final int sendId) {

        mApiInterface.withDrawRequest(sendId).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                DialogUtils.dismissProgressDialog();
                if (response.body() != null) {
                    BaseResponse baseResponse = response.body();
                    LogUtil.printLog(TAG, "onResponse  " + baseResponse.toString());
                    // A successful withdraw reloads the current page, which shows the progress
                    // dialog again and rebuilds the adapter.
                    callApiForWinkSentuserList(mCurrentPage);
                } else {
                    try {
                        DialogUtils.dismissProgressDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ((MyBaseActivity) mContext).openAlertLogout(mContext.getString(R.string.sessionExpired));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                try {
                    Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                t.printStackTrace();
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be an Activity, or this cast throws while attaching.
        mContext = context;
        mActivity = (Activity) context;
    }

    /**
     * Dismisses any progress dialog, signs out of the chat SDK when it has an auth handler, then
     * Facebook and Firebase, clears stored preferences, opens the sign-up screen and finishes the
     * host activity so back does not return here.
     */
    private void logoutAllSession() {
        DialogUtils.dismissProgressDialog();
        if (ChatSDK.auth() != null) {
            ChatSDK.auth().logout();
        }
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();
        mAppPreferences.clear();
        Intent intent = new Intent(mContext, SignUpActivityFirst.class);
        startActivity(intent);
        mActivity.finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both the text and the adapter must exist; text typed before the first list arrives is
        // not applied once the adapter is created.
        if (mBinding.edtSearchtext.getText() != null && mAdapter != null) {
            if (mBinding.edtSearchtext.getText().length() > 0) {
                mAdapter.getFilter().filter(s);
            } else {
                // An empty field sends a single space to the filter rather than an empty string;
                // what that matches is decided by the adapter's filter.
                mAdapter.getFilter().filter(" ");
            }
        }
        // The cross uses trimmed text, so typing only spaces keeps it hidden while the untrimmed
        // spaces are still passed to the filter.
        if (mBinding.edtSearchtext.getText() != null && !mBinding.edtSearchtext.getText().toString().trim().isEmpty()) {
            mBinding.imgCross.setVisibility(View.VISIBLE);
        } else {
            mBinding.imgCross.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    // Asks for confirmation before withdrawing a sent wink request
    private void showDialogForConfiramation(final DataForWinkSentReceiveUser dataForWinkSentReceiveUser) {
        // Yes shows the progress dialog and withdraws by the user's id; No only dismisses the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(R.string.withdraw_confiramation);
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                DialogUtils.showProgressDialog(mContext);
                callApiForWithdrawRrequest(dataForWinkSentReceiveUser.getId());
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
        // Button colours are set after show() because the dialog's buttons are not available until
        // it has been shown.
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(mContext, R.color.black));
        alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(mContext, R.color.black));
    }
}
