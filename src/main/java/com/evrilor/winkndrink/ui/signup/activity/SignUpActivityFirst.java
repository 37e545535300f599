/*
 * Runs the first sign-up screen, where a user signs up with Facebook or Google, or goes to the
 * number login screen. After a provider sign-in, profile fields are saved to AppPreferences and
 * checkUserAlreadyExist asks the backend about the email. Depending on the answer, the flow either
 * moves to the login screen or turns the provider token into a Firebase credential.
 * loginOrRegistrationUser then sends the Firebase uid and an instance-id token to the backend, and
 * the answer opens profile set-up or the dashboard. The shared state is mAppPreferences, which
 * onCreate empties except for the onboarding flag, and the callbacks only work if onActivityResult
 * forwards results to the Facebook callback manager.
 */
package com.evrilor.winkndrink.ui.signup.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import co.weldania.core.session.ChatSDK;
import co.weldania.firebase.FirebaseNetworkAdapter;
import co.weldania.firebase.file_storage.FirebaseFileStorageModule;
import co.weldania.firebase.push.FirebasePushModule;
import co.weldania.firebase.social_login.FirebaseSocialLoginModule;
import co.weldania.ui.manager.BaseInterfaceAdapter;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FacebookAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.databinding.ActivitySignUpBinding;
import com.evrilor.winkndrink.interfaces.ApiInterface;
import com.evrilor.winkndrink.ui.basecontrol.MyBaseActivity;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.setupprofile.activity.SetUpProfileActivity1;
import com.evrilor.winkndrink.ui.signup.activity.model.EmialExistResponse;
import com.evrilor.winkndrink.ui.signup.activity.model.SignUpResponse;
import com.evrilor.winkndrink.util.ApiClient;
import com.evrilor.winkndrink.util.AppObject;
import com.evrilor.winkndrink.util.AppPreferences;
import com.evrilor.winkndrink.util.AppUtils;
import com.evrilor.winkndrink.util.DialogUtils;
import com.evrilor.winkndrink.util.LogUtil;
import com.evrilor.winkndrink.util.PermissionUtils;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

import java.sql.DriverManager;
import java.util.Arrays;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignUpActivityFirst extends MyBaseActivity {
    /**
     * Log tag taken from the class name, so it follows a rename of the class.
     */
    public final String TAG = SignUpActivityFirst.class.getSimpleName();


    /**
     * Onboarding flag read before preferences are cleared and written back afterwards, so it is
     * the one stored value that survives a new sign-up.
     */
    private Boolean mBoarding;
    /**
     * Receives the Facebook login result once onActivityResult forwards it; without that
     * forwarding the FacebookCallback below never fires.
     */
    private CallbackManager mCallbackManager;

    private ApiInterface mApiInterface;
    private AppPreferences mAppPreferences;


    /**
     * Static token slot; in this class it is only written, set to null by logout.
     */
    public static String sToken;
    private ActivitySignUpBinding mBinding;
    private FirebaseAuth mAuth;
    /**
     * Request code used to start the Google picker and to pick out its result in onActivityResult.
     */
    private int RC_SIGN_IN = 7;
    /**
     * Twitter auth client; this class only forwards activity results to it.
     */
    private TwitterAuthClient mClient;
    public GoogleSignInClient mGoogleSignInClient;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the layout first, because every later step reaches views through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up);
        // Starts the chat SDK and its Firebase modules before the rest of the screen is set up;
        // failures are only printed, so the screen still loads.
        checkFBinit();
        mAppPreferences = new AppPreferences(this);

        mClient = new TwitterAuthClient();
        mAuth = FirebaseAuth.getInstance();
        mApiInterface = ApiClient.getClient(SignUpActivityFirst.this)
                .create(ApiInterface.class);

        // Reads the onboarding flag, wipes all preferences, then stores the flag again. Any
        // earlier session values such as access_token or userID are dropped each time this screen
        // is created.
        mBoarding = mAppPreferences.getLogin("onboarding");
        mAppPreferences.clear();
        mAppPreferences.putLogin("onboarding", mBoarding);
        getLocation();
        setTermAndConditions();
        // Read permissions asked of Facebook; email and user_friends feed the email and friends
        // fields requested in getUserProfile.
        final Collection<String> PERMISSIONS = Arrays.asList("public_profile", "email","user_friends");
        // When a Facebook token already exists, it logs out first, so each click asks for a new
        // login rather than reusing the old session; both branches then make the same login call.
        mBinding.btnFB.setOnClickListener(v -> {
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut();
                LoginManager.getInstance().logInWithReadPermissions(SignUpActivityFirst.this,
                        PERMISSIONS);
            } else {
                LoginManager.getInstance().logInWithReadPermissions(SignUpActivityFirst.this,
                        PERMISSIONS);
            }
        });
        // Registering the callback with LoginManager links Facebook results, delivered through
        // mCallbackManager, to getUserProfile.
        mCallbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(mCallbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(LoginResult loginResult) {
                        DriverManager.println("login");
                        AccessToken token = AccessToken.getCurrentAccessToken();
                        AccessToken accessToken = loginResult.getAccessToken();
                        getUserProfile(token, accessToken);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onError(FacebookException error) {

                    }
                });

        // Opens the login screen on top of this one, leaving this screen in the back stack.
        mBinding.btnloginnumber.setOnClickListener(v -> gotoLoginScreen());


        // requestIdToken with the web client id is what makes account.getIdToken() return a token,
        // and goToNewRegistrationForGoogle needs that token for the Firebase credential.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build();

        mGoogleSignInClient = GoogleSignIn.getClient(this, gso);
        mBinding.googleSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mGoogleSignInClient is assigned just above, so a click takes the signOut path,
                // which signs out and then opens the account picker again.
                if (mGoogleSignInClient != null) {
                    signOut();
                } else {
                    signInFromGoogle();
                }
            }
        });

    }

    private void signInFromGoogle() {
        // The result comes back to onActivityResult under RC_SIGN_IN.
        Intent signInIntent = mGoogleSignInClient.getSignInIntent();
        startActivityForResult(signInIntent, RC_SIGN_IN);
    }


    private void setTermAndConditions() {
        // The underline spans from index 0 to the full length, so the whole terms text looks like
        // a link.
        SpannableString termsSpan = new SpannableString(getString(R.string.terms));
        termsSpan.setSpan(new UnderlineSpan(), 0, termsSpan.length(), 0);
        mBinding.termsAndConditions.setText(termsSpan);
        mBinding.termsAndConditions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the terms page in an external viewer through ACTION_VIEW.
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://app.example/terms/"));
                startActivity(browserIntent);
            }
        });

        // Same underline-and-open pattern as the terms link, used for the privacy text.
        SpannableString privacySpan = new SpannableString(getString(R.string.privacy));
        privacySpan.setSpan(new UnderlineSpan(), 0, privacySpan.length(), 0);
        mBinding.txtPrivacy.setText(privacySpan);
        mBinding.txtPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://app.example/privacy/"));
                startActivity(browserIntent);
            }
        });

    }

    private void gotoLoginScreen() {
        Intent intentMainScreen = new Intent(SignUpActivityFirst.this, LogInActivity.class);
        startActivity(intentMainScreen);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result is passed first to the Facebook callback manager and to the Twitter client,
        // so whichever SDK started the request gets its result before the Google check below.
        mCallbackManager.onActivityResult(requestCode, resultCode, data);
        mClient.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when sign-in failed or was cancelled; the catch
                // below only logs it, so the user stays on this screen.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    String name = account.getGivenName();
                    String email = account.getEmail();
                    String id = account.getId();
                    LogUtil.printLog(TAG, "IdToken present " + (account.getIdToken() != null));
                    // Stores given name, email and account id under the same keys the Facebook
                    // path writes, so both providers leave the same set of values.
                    mAppPreferences.putString("firstname", name);
                    mAppPreferences.putString("email", email);
                    mAppPreferences.putString("social_id", id);
                    Log.w(TAG, account.getDisplayName());
                    Log.w(TAG, "getPhotoUrl " + account.getPhotoUrl());
                    // An account without a photo stores "", as no social photo.
                    mAppPreferences.putString("fcprofileImage", account.getPhotoUrl() == null ? "" : "" + account.getPhotoUrl());
                    // Passes a null Facebook token together with the account, and that null is how
                    // checkUserAlreadyExist picks the Google branch.
                    checkUserAlreadyExist("google", email, null, account);

                }
            } catch (ApiException e) {
                Log.w("TAG", "Google sign in failed", e);
            }
        }
    }

    private void goToNewRegistrationForGoogle(GoogleSignInAccount account) {

        // Builds a Firebase credential from the Google ID token; the access-token argument is
        // null.
        AuthCredential credential = GoogleAuthProvider.getCredential(account.getIdToken(), null);
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            // Sign in success, update UI with the signed-in user's information
                            FirebaseUser user = mAuth.getCurrentUser();
                            if (user != null) {
                                if (PermissionUtils.isInternetAvailable(SignUpActivityFirst.this)) {
                                    // Only a signed-in Firebase user with a working connection
                                    // reaches the backend; the provider label "google" travels on
                                    // to the profile set-up screen.
                                    loginOrRegistrationUser(user.getUid(), "google", user.getEmail());
                                } else {
                                    DialogUtils.dialogWithOk(SignUpActivityFirst.this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                                }
                            }

                        } else {
                            // A failed Firebase sign-in is only logged, with nothing shown to the
                            // user.
                            Log.w("TAG", "signInWithCredential:failure", task.getException());

                        }
                    }
                });
        // Runs right after sign-in is started, not when it finishes, and loginOrRegistrationUser
        // later shows its own progress dialog.
        DialogUtils.dismissProgressDialog();

    }

    /**
     * Asks the Facebook Graph API for the user's profile, stores its fields, then starts the email
     * check with the Facebook token.
     */
    private void getUserProfile(AccessToken currentAccessToken, AccessToken accessToken) {
        Log.v("CurrentAccessToken", "token received");
        GraphRequest request =
                GraphRequest.newMeRequest(currentAccessToken, (object, response) -> {
                    // Stays empty when the profile has no email field, and that empty value is
                    // what the availability check then receives.
                    String email = "";
                    LogUtil.printLog(TAG, "graph response1 " + response.toString());
                    try {
                        // getString throws JSONException if first_name is missing, which skips the
                        // rest of the parsing; the email check below still runs.
                        String first_name = object.getString("first_name");
                        object.getString("last_name");
                        if (object.has("email")) {
                            email = object.getString("email");
                            mAppPreferences.putString("email", email);
                        } else {
                            mAppPreferences.putString("email", "");
                        }

                        String id = object.getString("id");
                        mAppPreferences.putString("firstname", first_name);
                        mAppPreferences.putString("social_id", id);

                        // friends is present only when the user_friends permission was granted and
                        // the fields list asks for it.
                        if(object.has("friends")){
                         JSONObject   friendsObject = object.getJSONObject("friends");

                         JSONArray  jsonArray = friendsObject.getJSONArray("data");
                        for(int  i= 0 ; i<jsonArray.length() ;i++){

                           jsonArray.getJSONObject(i);


                        }

                        // Builds the picture URL from the profile id and stores it under
                        // fcprofileImage, the key the Google path also uses.
                        String image_url = "https://graph.facebook.com/" + id + "/picture?type=normal";
                        LogUtil.printLog("image_url", image_url);
                        mAppPreferences.putString("fcprofileImage", image_url);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Sits outside the try block, so the email check runs even when parsing
                    // stopped early.
                    checkUserAlreadyExist("facebook", email, accessToken, null);
                });
        Bundle parameters = new Bundle();
        // Names the fields the Graph request returns, and these are the keys the callback above
        // reads.
        parameters.putString("fields", "first_name,last_name,email,id,friends");
        request.setParameters(parameters);
        request.executeAsync();
    }


    /**
     * Callers pass exactly one of accessToken or account, and the non-null one decides which
     * Firebase sign-in follows. The progress dialog shown here is dismissed on every branch that
     * does not go on to Firebase.
     */
    private void checkUserAlreadyExist(String socialType, String email, AccessToken accessToken, GoogleSignInAccount account) {
        DialogUtils.showProgressDialog(SignUpActivityFirst.this);
        Call<EmialExistResponse> checkEmailDetail = mApiInterface.checkEmailAvailablity(email);
        checkEmailDetail.enqueue(new Callback<EmialExistResponse>() {
            @Override
            public void onResponse(Call<EmialExistResponse> call, Response<EmialExistResponse> response) {
                if (response.body() != null) {
                    EmialExistResponse emlResp = response.body();
                    // Code 0 means the email is free, so the provider token is turned into a
                    // Firebase credential for a new registration.
                    if (emlResp.getCode() == 0) {
                        if (accessToken != null) {
                            goToNewRegistrationForFacebookUser(accessToken);
                        } else {
                            if (account != null) {
                                goToNewRegistrationForGoogle(account);
                            }
                        }


                    } else if (emlResp.getCode() == 1) {
                        // With code 1, data names the channel the email was first registered
                        // through, and the branches below choose the next screen from it.
                        if (emlResp.getData() != null) {
                            String socialSiteName = emlResp.getData().getSocialSiteName();
                            // An email first registered by mobile is sent to the login screen with
                            // the server message and phone number as extras, with no Firebase
                            // sign-in.
                            if (socialSiteName.equalsIgnoreCase("mobile")) {
                                DialogUtils.dismissProgressDialog();
                                startActivity(new Intent(SignUpActivityFirst.this, LogInActivity.class)
                                        .putExtra("message", emlResp.getMessage()).putExtra("mobileNumber", emlResp.getData().getPhoneNumber()));
                            } else if (socialSiteName.equalsIgnoreCase("google")) {
                                // An email first registered with Google or Facebook goes on with
                                // whichever provider the user just used. For example, a Facebook
                                // sign-in on a Google-registered email still takes the Facebook
                                // credential path.
                                if (accessToken != null) {
                                    goToNewRegistrationForFacebookUser(accessToken);
                                } else {
                                    if (account != null) {
                                        goToNewRegistrationForGoogle(account);
                                    }
                                }

                            } else if (socialSiteName.equalsIgnoreCase("facebook")) {
                                if (accessToken != null) {
                                    goToNewRegistrationForFacebookUser(accessToken);
                                } else {
                                    if (account != null) {
                                        goToNewRegistrationForGoogle(account);
                                    }
                                }

                            } else {
                                // Any other channel name ends the flow with a generic toast.
                                DialogUtils.dismissProgressDialog();
                                Toast.makeText(SignUpActivityFirst.this, "Something went wrong, Please try again later.", Toast.LENGTH_SHORT).show();
                            }
                        }


                    } else {
                        // Any code other than 0 or 1 shows the server's own message.
                        DialogUtils.dismissProgressDialog();
                        Toast.makeText(SignUpActivityFirst.this, emlResp.getMessage(), Toast.LENGTH_SHORT).show();

                    }
                } else {
                    // A null body, which Retrofit gives for non-success HTTP responses, shows the
                    // HTTP status message.
                    DialogUtils.dismissProgressDialog();
                    Toast.makeText(SignUpActivityFirst.this, response.message(), Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onFailure(Call<EmialExistResponse> call, Throwable t) {
                // Dismissing and toasting sit in separate try blocks, so an exception in one does
                // not skip the other.
                try {
                    DialogUtils.dismissProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }


                try {
                    Toast.makeText(SignUpActivityFirst.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    private void goToNewRegistrationForFacebookUser(AccessToken accessToken) {
        // Signs in to Firebase with the Facebook access token, then hands the Firebase user to the
        // backend login or registration call.
        LogUtil.printLog(TAG, "handleFacebookAccessToken:%s " + accessToken);
        AuthCredential credential = FacebookAuthProvider.getCredential(accessToken.getToken());
        mAuth.signInWithCredential(credential)
                .addOnCompleteListener(this, task -> {
                    if (task.isSuccessful()) {
                        // Sign in success, update UI with the signed-in user's information
                        FirebaseUser user = mAuth.getCurrentUser();
                        if (user != null) {
                            if (PermissionUtils.isInternetAvailable(this)) {
                                // Same path as the Google flow, but with the label "facebook".
                                loginOrRegistrationUser(user.getUid(), "facebook", user.getEmail());
                            } else {
                                DialogUtils.dialogWithOk(this, getString(R.string.network_check), getString(R.string.title_internet_alert));
                            }
                        }
                    } else {
                        // If sign in fails, display a message to the user.
                        LogUtil.printLog(TAG, " exception " + task.getException());
                        // Shows the Firebase error text in a dialog with an empty title.
                        DialogUtils.dialogWithOk(this, task.getException().getLocalizedMessage(), "");

                    }
                });

        // Like the Google path, this runs as soon as sign-in starts, before the listener fires.
        DialogUtils.dismissProgressDialog();

    }


    /**
     * The fromWith extra carries the provider label, "google" or "facebook", to the profile set-up
     * screen.
     */
    private void gotoSetUpProfileScreen(String fromWith) {
        Intent intentSetUpProfile = new Intent(SignUpActivityFirst.this, SetUpProfileActivity1.class);
        intentSetUpProfile.putExtra("fromWith", fromWith);
        startActivity(intentSetUpProfile);
    }

    /**
     * Clears the static token and the stored preferences but keeps the onboarding flag, the same
     * keep-one-value pattern used in onCreate.
     */
    public void logout() {
        sToken = null;
        mAppPreferences.clear();
        mAppPreferences.putLogin("onboarding", mBoarding);
    }

    @Override
    public void onStart() {
        // Only calls the base implementation.
        super.onStart();
    }


    /**
     * Gets the Firebase instance-id token first, because the backend call needs it, then sends it
     * with the Firebase uid, "android", the device time zone and the email.
     */
    private void loginOrRegistrationUser(String firebaseUId, String fromWith, String emial) {
        DialogUtils.showProgressDialog(SignUpActivityFirst.this);
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                    @Override
                    public void onComplete(@NonNull Task<InstanceIdResult> task) {
                        // Without a token the backend call cannot be made, so the method dismisses
                        // the dialog, shows the error and returns.
                        if (!task.isSuccessful()) {
                            try {
                                DialogUtils.dismissProgressDialog();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            Log.w(TAG, "getInstanceId failed", task.getException());
                            Toast.makeText(SignUpActivityFirst.this, "" + task.getException().getLocalizedMessage(), Toast.LENGTH_SHORT).show();

                            return;
                        }

                        String token = task.getResult().getToken();
                        Call<SignUpResponse> signUpResponseCall = mApiInterface.checkUserExistOrNotEmail(
                                firebaseUId, "android", token, AppUtils.getTimeZone(), emial);
                        signUpResponseCall.enqueue(new Callback<SignUpResponse>() {
                            @Override
                            public void onResponse(Call<SignUpResponse> call, Response<SignUpResponse> response) {
                                // Dismissed before the body is checked, so every branch below
                                // starts with no dialog open.
                                DialogUtils.dismissProgressDialog();
                                if (response.body() != null) {
                                    SignUpResponse signUpRes = response.body();
                                    // Code 0 means the backend has no such user yet, so the
                                    // profile set-up screen opens.
                                    if (signUpRes.getCode() == 0) {
                                        gotoSetUpProfileScreen(fromWith);


                                    } else if (signUpRes.getCode() == 1) {
                                        // Code 1 means a known user: the backend access token and
                                        // user details are saved before the dashboard opens.
                                        String accessToken = signUpRes.getData().getAccessToken();

                                        mAppPreferences.putString("access_token", accessToken);
                                        // One server distance filter and age group are copied into
                                        // five key pairs, one for each filter context such as
                                        // drink, drink tomorrow, group and drink landing.
                                        mAppPreferences.putFloat("distance_filter", signUpRes.getData().getUserDetail().getDistanceFilter());
                                        mAppPreferences.putString("age_group", signUpRes.getData().getUserDetail().getAgeGroup());
                                        mAppPreferences.putFloat("distance_filter_fordrink", signUpRes.getData().getUserDetail().getDistanceFilter());
                                        mAppPreferences.putString("age_groupfordrink", signUpRes.getData().getUserDetail().getAgeGroup());
                                        mAppPreferences.putFloat("distance_filter_forDrinkTom", signUpRes.getData().getUserDetail().getDistanceFilter());
                                        mAppPreferences.putString("age_groupforDrinkTom", signUpRes.getData().getUserDetail().getAgeGroup());
                                        mAppPreferences.putFloat("distance_filter_forGroup", signUpRes.getData().getUserDetail().getDistanceFilter());
                                        mAppPreferences.putString("age_groupforGroup", signUpRes.getData().getUserDetail().getAgeGroup());
                                        mAppPreferences.putFloat("distance_filter_forDrinkLanding", signUpRes.getData().getUserDetail().getDistanceFilter());
                                        mAppPreferences.putString("age_groupforDrinkLanding", signUpRes.getData().getUserDetail().getAgeGroup());
                                        // The restaurant distance is fixed at 25 here instead of
                                        // coming from the server.
                                        mAppPreferences.putFloat("distance_filter_for_resturant", 25);

                                        mAppPreferences.putString("dob", signUpRes.getData().getUserDetail().getDateOfBirth());
                                        // Sets the default mode and group filters: 1 for the meet
                                        // filters and 0 for the drink-landing ones.
                                        mAppPreferences.putInt("modefilterformeet", 1);
                                        mAppPreferences.putInt("modefilterformeetfFood", 1);
                                        mAppPreferences.putInt("groupfilterformeet", 1);
                                        mAppPreferences.putInt("modefilterforDrinkLanding", 0);
                                        mAppPreferences.putInt("groupfilterforDrinkLanding", 0);

                                        // Only the first image path is kept, and only when the
                                        // list exists and has at least one entry.
                                        if (signUpRes.getData().getUserDetail().getImgPath() != null) {
                                            if (signUpRes.getData().getUserDetail().getImgPath().size() > 0) {
                                                mAppPreferences.putString("profileImage", signUpRes.getData().getUserDetail().getImgPath().get(0));
                                            }
                                        }
                                        mAppPreferences.putString("currentMode", "WINK");
                                        // descreteMode is set from the user's product validity
                                        // value.
                                        mAppPreferences.putInt("descreteMode", signUpRes.getData().getUserDetail().getProductValidity());

                                        Intent intent = new Intent(SignUpActivityFirst.this, DashBoardActivity.class);
                                        mAppPreferences.putString("userID", String.valueOf(signUpRes.getData().getUserDetail().getId()));
                                        // NEW_TASK with CLEAR_TASK removes this screen and the
                                        // rest of the stack, so Back from the dashboard does not
                                        // come back to sign-up.
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        startActivity(intent);

                                    } else {
                                        // Any other code only shows the server message, and the
                                        // user stays on this screen.
                                        Toast.makeText(SignUpActivityFirst.this, signUpRes.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                } else {
                                    // A null body shows the HTTP status message.
                                    DialogUtils.dismissProgressDialog();
                                    Toast.makeText(SignUpActivityFirst.this, response.message(), Toast.LENGTH_SHORT).show();

                                }
                            }

                            @Override
                            public void onFailure(Call<SignUpResponse> call, Throwable t) {
                                // As in the email check, dismissing and toasting are guarded
                                // separately so neither exception stops the other.
                                try {
                                    DialogUtils.dismissProgressDialog();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }


                                try {
                                    Toast.makeText(SignUpActivityFirst.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });


    }

    /**
     * Signs out of Google first so the picker opens again instead of reusing the last account,
     * then starts sign-in once the sign-out completes.
     */
    private void signOut() {
        // Google sign out
        mGoogleSignInClient.signOut().addOnCompleteListener(this,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        signInFromGoogle();
                    }
                });
    }

    /**
     * Initializes ChatSDK with the Firebase network adapter and base interface adapter, then turns
     * on the file storage, push and social login modules.
     */
    private void checkFBinit() {
        try {
            // Called on every onCreate; any exception from this or from module activation is only
            // printed.
            ChatSDK.initializeReferesh(getApplicationContext(), AppObject.builder.build(), FirebaseNetworkAdapter.class, BaseInterfaceAdapter.class);
            // Activate the desired modules

            FirebaseFileStorageModule.activate();
            FirebasePushModule.activate();
            FirebaseSocialLoginModule.activate(getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
