/*
 * Shows the wink requests other users sent to the signed-in user, lets the user accept or reject
 * each one, and narrows the list as search text is typed. onAttach stores the host context, and
 * onCreateView depends on it when it builds the API client and casts the host to
 * DashBoardActivity. onResume fetches the list. Each successful response builds a new adapter in
 * resultAction, whose accept and reject callbacks post the decision through
 * callApiForSendInvitation. A reply code of 2 opens a one-to-one or group "linked" screen; any
 * other code reloads the list and drops that user from the adapter.
 */
package com.evrilor.winkndrink.ui.mywink.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.weldania.core.session.ChatSDK;
import co.weldania.ui.main.BaseActivity;

import com.facebook.login.LoginManager;
import com.google.firebase.auth.FirebaseAuth;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.FragmentMyWinkReceivedBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.home.model.SendInvitationResponse;
import com.evrilor.winkndrink.ui.mywink.adapter.WinkReceiveUserListAdapter;
import com.evrilor.winkndrink.ui.mywink.model.DataForWinkSentReceiveUser;
import com.evrilor.winkndrink.ui.mywink.model.WinkRequestModel;
import com.evrilor.winkndrink.ui.mywink.model.WinkSentResponseModel;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.ui.view_user_detail.ViewUserDetailsActivity;
import com.evrilor.winkndrink.ui.view_user_detail.YouLinkedActivity;
import com.evrilor.winkndrink.ui.view_user_detail.YouLinkedGroupActivity;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppObject;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.LogUtil;
import com.evrilor.winkndrink.util.PermissionUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyWinkReceivedRequestFragment extends Fragment implements TextWatcher {
    /**
     * Tag passed to LogUtil when the invitation reply is logged.
     */
    public final String TAG = MyWinkReceivedRequestFragment.class.getSimpleName();

    /**
     * Built in onCreateView, so no request can be made before the view exists.
     */
    private ApiInterface mApiInterface;
    /**
     * Set in onAttach from the same context as mContext; only logoutAllSession uses it, to finish
     * the host.
     */
    private Activity mActivity;
    private Context mContext;
    /**
     * Created in onCreateView and used to zero the "winkcount" value on view creation, accept and
     * reject.
     */
    private AppPreferences mAppPreferences;
    /**
     * Sent as the page number of every list request; nothing in this class reassigns it, so each
     * request asks for page 1.
     */
    private int mCurrentPage = 1;
    private FragmentMyWinkReceivedBinding mBinding;
    /**
     * Stays null until the first list response arrives, which is why onTextChanged checks it; each
     * later response replaces it.
     */
    private WinkReceiveUserListAdapter mAdapter;

    public MyWinkReceivedRequestFragment() {
        // Required empty public constructor
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_my_wink_received, container, false);
        mBinding = FragmentMyWinkReceivedBinding.bind(view);
        // ApiClient.getClient reads mContext, which is only set once onAttach has run.
        mApiInterface = ApiClient.getClient(mContext).create(ApiInterface.class);

        // The fragment is its own TextWatcher, so every edit of the search box reaches
        // onTextChanged below.
        mBinding.edtSearchtext.addTextChangedListener(this);
        mBinding.edtSearchtext.setImeOptions(EditorInfo.IME_ACTION_DONE);

        mBinding.imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the text fires onTextChanged with an empty box, which hides this cross
                // and resets the filter.
                mBinding.edtSearchtext.setText("");
            }
        });
        mAppPreferences = new AppPreferences(getActivity());
        // Opening this screen zeroes the stored wink count before the host refreshes its tab
        // badge. The cast throws ClassCastException unless the host is a DashBoardActivity.
        mAppPreferences.putInt("winkcount", 0);
        ((DashBoardActivity) mContext).setHomeTabCount();

        BaseActivity.hideKeyboard(getActivity());
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseActivity.hideKeyboard(getActivity());
        // The list is fetched on every resume, so coming back from a profile or a linked screen
        // shows fresh data.
        if(PermissionUtils.isInternetAvailable(mContext)) {
            callApiForWinkReceiveuserList(mCurrentPage);
        }else{
            DialogUtils.dialogWithOk(mContext,getString(R.string.network_check),getString(R.string.title_internet_alert));
        }
    }

    //calling api for received wink user list

    private void callApiForWinkReceiveuserList(int pageNumber) {
        // This dialog is closed by resultAction or by the null-body, exception and failure paths
        // below.
        DialogUtils.showProgressDialog(mContext);
        WinkRequestModel winkRequestModel = new WinkRequestModel();
        winkRequestModel.setPageNumber(pageNumber);
        // The server is asked for at most 50 users per page.
        winkRequestModel.setRecordPerPage(50);
        Call<WinkSentResponseModel> call = mApiInterface.getReceiveWinkUserList(winkRequestModel);
        call.enqueue(new Callback<WinkSentResponseModel>() {
            @Override
            public void onResponse(Call<WinkSentResponseModel> call, Response<WinkSentResponseModel> response) {

                try {
                    // Old row views are cleared before a new adapter is set. If this throws, the
                    // trace is printed and handling goes on; the return only runs if printing the
                    // trace itself throws.
                    mBinding.receivedWinkList.removeAllViews();
                } catch (Exception e) {
                    try {
                        e.printStackTrace();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        return;
                    }
                }

                try {
                    // A null body is treated as an expired session: the dialog is closed and the
                    // host, which must be a MyBaseActivity, shows the logout alert.
                    if (response.body() != null) {
                        WinkSentResponseModel winkSentResponseModel = response.body();
                        // If getData() returns null, the NullPointerException lands in the outer
                        // catch, which closes the dialog and shows its message as a toast.
                        if (winkSentResponseModel.getData().getUsers() != null && winkSentResponseModel.getData().getUsers().size() != 0) {
                            mBinding.tvError.setVisibility(View.GONE);
                            resultAction(winkSentResponseModel.getData().getUsers());
                        } else {
                            mBinding.tvError.setVisibility(View.VISIBLE);
                            // An empty or null list still goes to resultAction, so the old adapter
                            // is replaced and the previous rows vanish while tvError is shown.
                            resultAction(winkSentResponseModel.getData().getUsers());
                            DialogUtils.dismissProgressDialog();
                        }
                    } else {
                        try {
                            DialogUtils.dismissProgressDialog();
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                        ((MyBaseActivity) mContext).openAlertLogout(mContext.getString(R.string.sessionExpired));
                    }
                } catch (Exception e1) {
                    // Any exception in handling the body ends here. The dialog is closed and the
                    // user sees the exception's message.
                    e1.printStackTrace();
                    try {
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(mContext, e1.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<WinkSentResponseModel> call, Throwable t) {
                try {
                    // On network failure only the dialog and a toast change; the list keeps its
                    // previous rows.
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }

    /**
     * Ends every session in turn: the chat SDK (when its auth object exists), Facebook and
     * Firebase. It then wipes local preferences, opens SignUpActivityFirst and finishes the host.
     */
    private void logoutAllSession() {
        DialogUtils.dismissProgressDialog();
        if (ChatSDK.auth() != null) {
            ChatSDK.auth().logout();
        }
        LoginManager.getInstance().logOut();
        FirebaseAuth.getInstance().signOut();

        // Clearing runs after the sign-outs, so no stored value survives the logout.
        mAppPreferences.clear();

        try {
            startActivity(new Intent(mContext, SignUpActivityFirst.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // mActivity is the host captured in onAttach; a failure to finish is only printed.
            mActivity.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new layout manager and adapter for every list it is given. Any search filter
     * applied to the previous adapter is therefore lost.
     */
    private void resultAction(ArrayList<DataForWinkSentReceiveUser> dataForWinkReceiveUsers) {
        //setting adapter
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        mBinding.receivedWinkList.setLayoutManager(linearLayoutManager);
        mAdapter = new WinkReceiveUserListAdapter(mContext, dataForWinkReceiveUsers);
        mBinding.receivedWinkList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new WinkReceiveUserListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickForAccept(View v, DataForWinkSentReceiveUser dataForWinkSentReceiveUser) {
                // Accept posts status "WINK" for the tapped user. The user's role is passed into
                // the parameter named myRole.
                if(PermissionUtils.isInternetAvailable(mContext)) {
                    mAppPreferences.putInt("winkcount", 0);
                    callApiForSendInvitation(dataForWinkSentReceiveUser, dataForWinkSentReceiveUser.getId(), "WINK",
                        dataForWinkSentReceiveUser.getFirebaseUid(), dataForWinkSentReceiveUser.getImgPath(),dataForWinkSentReceiveUser.getRole(),dataForWinkSentReceiveUser.getFirstName(),dataForWinkSentReceiveUser.getMode());
                }else {
                    DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
            }

            @Override
            public void onItemClickForReject(View v, DataForWinkSentReceiveUser dataForWinkSentReceiveUser) {
                if(PermissionUtils.isInternetAvailable(mContext)) {
                    // Reject follows the same path as accept but posts status "REJECT".
                    mAppPreferences.putInt("winkcount", 0);
                    callApiForSendInvitation(dataForWinkSentReceiveUser, dataForWinkSentReceiveUser.getId(), "REJECT",
                            dataForWinkSentReceiveUser.getFirebaseUid(), dataForWinkSentReceiveUser.getImgPath(),dataForWinkSentReceiveUser.getRole(),dataForWinkSentReceiveUser.getFirstName(),dataForWinkSentReceiveUser.getMode());
                }else {
                    DialogUtils.dialogWithOk(mContext, getString(R.string.network_check), getString(R.string.title_internet_alert));
                }
            }

            @Override
            public void onProfileClick(View v, DataForWinkSentReceiveUser item) {
                Intent intent = new Intent(mContext, ViewUserDetailsActivity.class);
                intent.putExtra("mFrom", "MyWinkScreen");
                // The id is sent as a String, so the receiving screen must read it as a String
                // extra.
                intent.putExtra("anotherUserId", String.valueOf(item.getId()));
                mContext.startActivity(intent);
            }
        });
        // Closes the dialog opened by callApiForWinkReceiveuserList, including when the list is
        // empty.
        DialogUtils.dismissProgressDialog();
    }

    /**
     * Posts an accept or reject decision for one user and acts on the reply code. Code 2 means a
     * link was made and opens a linked screen. Any other code reloads the list and removes that
     * user from the current adapter.
     */
    private void callApiForSendInvitation(final DataForWinkSentReceiveUser dataForWinkSentReceiveUser,  final Integer otherUserId, String parStatus, final String otherUserFirebaseId,
                                          final ArrayList<String>otherUserImagee,final String myRole,final String otherUserName, final String modeUser) {

       DialogUtils.showProgressDialog(mContext);

        // The request carries the other user's id as a String, the status word, and the role taken
        // from the tapped item.
        Call<SendInvitationResponse> call = mApiInterface.sendInvitation(String.valueOf(otherUserId),parStatus,myRole);
        call.enqueue(new Callback<SendInvitationResponse>() {
                         @Override
                         public void onResponse(Call<SendInvitationResponse> call, Response<SendInvitationResponse> response) {
                             // The dialog is closed as soon as any reply arrives, whether or not
                             // it has a body.
                             DialogUtils.dismissProgressDialog();

                             if (response.body() != null) {
                                 final SendInvitationResponse sendInvitationResponse = response.body();
                                 try {
                                     // The chat SDK is reinitialised before any linked screen
                                     // opens; errors here are printed and ignored.
                                     AppObject.instatnce.reinitChatSDk();
                                 } catch (Exception e) {
                                     e.printStackTrace();
                                 }

                                 // Only code 2 opens a linked screen; any other code is treated as
                                 // a plain update to the list.
                                 if(sendInvitationResponse.getCode()==2)
                                 {
                                     LogUtil.printLog(TAG,myRole + "myRole"+sendInvitationResponse.getLink_for());

                                     // Example: role "user" with link_for "USER" opens
                                     // YouLinkedActivity. Role "user" with link_for "GROUP", or
                                     // any role other than "user", opens YouLinkedGroupActivity.
                                     if(myRole.equals("user") && sendInvitationResponse.getLink_for().equals("USER"))
                                     {
                                         LogUtil.printLog(TAG,"OnetoOneLink");

                                         Intent intent=new Intent(mContext,YouLinkedActivity.class);
                                         intent.putExtra("otherUserFirebaseId",otherUserFirebaseId);
                                         intent.putExtra("otherUserId",otherUserId);
                                         // Only the first image is passed; an empty image list
                                         // sends "" so the extra always exists.
                                         if(otherUserImagee.size()>0) {
                                             intent.putExtra("otherUserImage", otherUserImagee.get(0));
                                         }else {
                                             intent.putExtra("otherUserImage","");
                                         }
                                         intent.putExtra("otherUserName", otherUserName);
                                         intent.putExtra("otheruserMode", modeUser);

                                         intent.putExtra("entityId", sendInvitationResponse.getThread_id());
                                         startActivity(intent);
                                     }        else
                                     {
                                         LogUtil.printLog(TAG,"GoingWhere OnetoGroupLink");

                                         Intent intent=new Intent(mContext,YouLinkedGroupActivity.class);
                                         intent.putExtra("otherUserFirebaseId",otherUserFirebaseId);
                                         intent.putExtra("otherUserId",otherUserId);
                                         // Unlike the one-to-one branch, the whole image list is
                                         // passed, and it is left out when null.
                                         if (otherUserImagee!=null) {
                                             intent.putExtra("otherUserImages", otherUserImagee);
                                         }
                                         if(sendInvitationResponse.getImgPath()!=null) {
                                             intent.putExtra("myImage", sendInvitationResponse.getImgPath());
                                         }
                                         // roleMy takes the server's link_for value and roleOther
                                         // takes the role passed in, so the two extras hold values
                                         // from different sources.
                                         intent.putExtra("roleMy", sendInvitationResponse.getLink_for());
                                         intent.putExtra("roleOther", myRole);

                                         intent.putExtra("otheruserMode", modeUser);
                                         intent.putExtra("otherUserName", otherUserName);
                                         intent.putExtra("entityId", sendInvitationResponse.getThread_id());
                                         startActivity(intent);
                                     }
                                 }else
                                 {
                                     // The reload is asynchronous and its reply installs a new
                                     // adapter. removeuser therefore only changes the current
                                     // adapter until that reply arrives.
                                     callApiForWinkReceiveuserList(mCurrentPage);
                                     mAdapter.removeuser(dataForWinkSentReceiveUser);
                                 }
                             } else {
                                 // The dialog was already closed above, so this second call is a
                                 // repeat; the toast shows the HTTP status message.
                                 DialogUtils.dismissProgressDialog();
                                 Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show();
                             }
                         }

                         @Override
                         public void onFailure(Call<SendInvitationResponse> call, Throwable t) {
                             try {
                                 // Network or conversion failures close the dialog and show the
                                 // throwable's message briefly.
                                 DialogUtils.dismissProgressDialog();
                             } catch (Exception e) {
                                 e.printStackTrace();
                             }
                             try {
                                 Toast.makeText(mContext, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                             } catch (Exception e1) {
                                 e1.printStackTrace();
                             }
                         }
                     });


    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
         // mContext and mActivity are set here and are needed by onCreateView, onResume and both
         // API callbacks.
         mContext= context;
         // The cast throws ClassCastException if the context is not an Activity.
         mActivity= ((Activity)context);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Nothing is filtered until the first list has built mAdapter.
        if(mBinding.edtSearchtext.getText()!=null && mAdapter!=null) {
            if (mBinding.edtSearchtext.getText().length() > 0) {
                mAdapter.getFilter().filter(s);
            } else {
                // An empty box filters with a single space, not with an empty string. What that
                // space matches is decided by the adapter's filter.
                mAdapter.getFilter().filter(" ");
            }
        }

        // The cross is shown only when the trimmed text is not empty. For example, typing two
        // spaces filters with "  " yet keeps the cross hidden.
        if(mBinding.edtSearchtext.getText()!=null && !mBinding.edtSearchtext.getText().toString().trim().isEmpty()){
            mBinding.imgCross.setVisibility(View.VISIBLE);
        }else{
            mBinding.imgCross.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
