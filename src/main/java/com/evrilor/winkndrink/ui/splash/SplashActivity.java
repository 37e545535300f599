/*
 * Entry screen that ends any chat SDK session, waits one second, then reads two stored flags to
 * pick the next screen and closes itself. onCreate schedules gotoNextActivity on a Handler, and
 * onDestroy cancels that callback, so the routing only runs while the activity is alive. For a
 * logged-in user, gotoNextActivity reads the "mFrom" extra of the launching intent and copies the
 * matching extras onto the intent for the next screen. Otherwise it chooses between sign-up and
 * onboarding. printHashKey is a standalone static helper that logs a Base64 SHA digest of each app
 * signing certificate.
 */
package com.evrilor.winkndrink.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import co.weldania.core.session.ChatSDK;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.evrilor.winkndrink.R;
import com.evrilor.winkndrink.ui.dashboard.activity.DashBoardActivity;
import com.evrilor.winkndrink.ui.happyhournotification.AnnouncementActivity;
import com.evrilor.winkndrink.ui.onboard.OnBoardActivity;
import com.evrilor.winkndrink.ui.signup.activity.SignUpActivityFirst;
import com.evrilor.winkndrink.util.AppPreferences;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SplashActivity extends AppCompatActivity {
    public final String TAG = SplashActivity.class.getSimpleName();

    private ImageView mSplashImageView;

    private FirebaseAnalytics mFirebaseAnalytics;
    private Boolean mLogin, mBoarding;
    private AppPreferences mAppPreferences;
    /**
     * Built with the no-argument constructor while the activity is constructed, so it posts to the
     * looper of that thread. It is final, so onDestroy cancels the same queue that onCreate posted
     * to.
     */
    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mAppPreferences = new AppPreferences(this);
        mSplashImageView = findViewById(R.id.splashimage);

        // Logs the chat SDK out on every launch of this screen whenever its auth handler exists,
        // before any routing happens.
        if (ChatSDK.auth()!=null){
            ChatSDK.auth().logout();
        }

        // Routing is delayed by 1000 ms so the splash layout stays visible for one second.
        mHandler.postDelayed(this::gotoNextActivity, 1000);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message of this handler, so a splash
        // closed within the first second never starts the next screen.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void gotoNextActivity() {
        // The stored "login" flag decides between the notification-aware branch and the
        // sign-up/onboarding branch.
        mLogin = mAppPreferences.getLogin("login");

        if (mLogin) {
            Intent intent = getIntent();
            Intent intent1;
            if (intent != null) {
                String mFrom = null;
                if (intent.hasExtra("mFrom")) {
                    mFrom = intent.getStringExtra("mFrom");
                }
                // mFrom stays null when the extra is absent, which leads to the plain dashboard
                // branch that sends an empty "mFrom".
                if (mFrom != null) {
                    // These two values are matched case-sensitively and open the announcement
                    // screen with no extras beyond "mFrom". Every other value opens the dashboard,
                    // and the sub-cases below are compared ignoring case. For example,
                    // "chatmessage" copies threadId, chatUserFirebaseUid and chatName, while
                    // "happy_hour" goes to the dashboard.
                    if (mFrom.equals("HAPPY_HOUR") || mFrom.equals("ADMIN_ANNOUNCEMENT")) {
                        intent1 = new Intent(this, AnnouncementActivity.class);
                    } else {
                        intent1 = new Intent(this, DashBoardActivity.class);
                        if (mFrom.equalsIgnoreCase("ChatMessage")) {
                            // Each extra is copied only when present, so the next screen sees a
                            // missing key as absent rather than as a null value.
                            if (intent.hasExtra("threadId")) {
                                intent1.putExtra("threadId", intent.getStringExtra("threadId"));
                            }
                            if (intent.hasExtra("chatUserFirebaseUid")) {
                                intent1.putExtra("chatUserFirebaseUid", intent.getStringExtra("chatUserFirebaseUid"));
                            }
                            if (intent.hasExtra("chatName")) {
                                intent1.putExtra("chatName", intent.getStringExtra("chatName"));
                            }
                        } else if (mFrom.equalsIgnoreCase("RATE_BUDDY")) {
                            if (intent.hasExtra("RATE_USER_NAME")) {
                                intent1.putExtra("RATE_USER_NAME", intent.getStringExtra("RATE_USER_NAME"));
                            }
                            if (intent.hasExtra("RATE_USER_IMAGE")) {
                                intent1.putExtra("RATE_USER_IMAGE", intent.getStringExtra("RATE_USER_IMAGE"));
                            }
                            if (intent.hasExtra("RATE_USER_MESSAGE")) {
                                intent1.putExtra("RATE_USER_MESSAGE", intent.getStringExtra("RATE_USER_MESSAGE"));
                            }
                            if (intent.hasExtra("RATE_MEETING_ID")) {
                                intent1.putExtra("RATE_MEETING_ID", intent.getStringExtra("RATE_MEETING_ID"));
                            }
                            if (intent.hasExtra("RATE_LOCATION_ID")) {
                                intent1.putExtra("RATE_LOCATION_ID", intent.getStringExtra("RATE_LOCATION_ID"));
                            }
                            if (intent.hasExtra("RATE_USER_ID")) {
                                intent1.putExtra("RATE_USER_ID", intent.getStringExtra("RATE_USER_ID"));
                            }
                            if (intent.hasExtra("RATE_NOTIFICATION_MESSAGE")) {
                                intent1.putExtra("RATE_NOTIFICATION_MESSAGE", intent.getStringExtra("RATE_NOTIFICATION_MESSAGE"));
                            }
                        } else if (mFrom.equalsIgnoreCase("PRE_ORDER_DRINK")) {
                            if (intent.hasExtra("itemId")) {
                                intent1.putExtra("itemId", intent.getStringExtra("itemId"));
                            }
                        }
                    }
                    // The received mFrom value is forwarded in every case, including values no
                    // branch above recognises.
                    intent1.putExtra("mFrom", mFrom);
                    startActivity(intent1);
                    // Each branch finishes the splash, so Back from the next screen does not
                    // return here.
                    finish();
                } else {
                    intent1 = new Intent(this, DashBoardActivity.class);
                    intent1.putExtra("mFrom", "");
                    startActivity(intent1);
                    finish();
                }
            } else {
                intent1 = new Intent(this, DashBoardActivity.class);
                startActivity(intent1);
                finish();
            }
        } else {
            // The same getLogin accessor reads the "onboarding" flag: true goes straight to
            // sign-up, false shows onboarding first.
            mBoarding = mAppPreferences.getLogin("onboarding");
            if (mBoarding) {
                Intent intent1 = new Intent(this, SignUpActivityFirst.class);
                startActivity(intent1);
                finish();
            } else {
                Intent intent1 = new Intent(this, OnBoardActivity.class);
                startActivity(intent1);
                finish();
            }
        }
    }


    /**
     * Fetches package info with GET_SIGNATURES, hashes each signature's bytes with the "SHA"
     * digest and logs the Base64 result under the "splash" tag. Any failure is only printed as a
     * stack trace, and nothing is returned.
     */
    public static void printHashKey(Context pContext) {
        try {
            PackageInfo info = pContext.getPackageManager().getPackageInfo(pContext.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                // Flag 0 is Base64.DEFAULT. A fresh MessageDigest is created per signature, so the
                // digests of different signatures never mix.
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.i("splash", "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
