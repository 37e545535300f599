package com.evrilor.winkndrink;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentProvider;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.evrilor.winkndrink.util.AppPreferences;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import java.util.concurrent.Callable;

import backend.BackendServer;
import co.weldania.firebase.FirebaseNetworkAdapter;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: a fresh backend replacement on 127.0.0.1 for each test (started before the
 * Application is created, so AppObject's client points at it too), the manifest's content
 * providers started as Android starts them, and helpers to seed the backend as another device would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendServer backend;
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static int sPhone = 5550100;

    @BeforeClass
    public static void startBackend() {
        backend = BackendServer.start();
        System.setProperty("winkndrink.api.url", backend.getUrl());
    }

    @Before
    public void startProviders() throws Exception {
        // FileProvider keeps its roots by authority; each test has its own files folder
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        startProviders(RuntimeEnvironment.getApplication());
    }

    /**
     * Lets the answers still on their way arrive within this test, then gives the next test a fresh
     * backend, chat server and Firebase before its Application is created.
     */
    @After
    public void settle() throws Exception {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end && busy()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
        startBackend();
        FirebaseNetworkAdapter.resetServer(); // the chat server the backend works with is new too
        FirebaseApp.clearInstancesForTest(); // the next test's Application starts it anew, as a new process would
    }

    /** Whether a progress spinner is showing. */
    protected static boolean busy() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof ProgressDialog && d.isShowing()) {
                return true;
            }
        }
        return false;
    }

    /** A picked image as an app hands it over through the FileProvider: its answer has no _data column. */
    protected static Uri sharedImage() {
        Context app = RuntimeEnvironment.getApplication();
        return FileProvider.getUriForFile(app, "com.evrilor.winkndrink.fileprovider", new File(app.getCacheDir(), "shared.jpg"));
    }

    /** Android starts each content provider of the manifest before the first activity. */
    static void startProviders(Context app) throws Exception {
        ProviderInfo[] providers = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo p : providers) {
            Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
        }
    }

    /**
     * Play services would register the device for push and the messaging SDK would keep the token
     * in its own store, where getInstanceId() reads it; there is no Play services here.
     */
    protected static void givePushToken() throws Exception {
        FirebaseInstanceId.getInstance();
        Field field = FirebaseInstanceId.class.getDeclaredField("store");
        field.setAccessible(true);
        Object store = field.get(null);
        Method save = store.getClass().getDeclaredMethod("saveToken", String.class, String.class, String.class, String.class, String.class);
        save.setAccessible(true);
        Context app = RuntimeEnvironment.getApplication();
        int version = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        save.invoke(store, "", "0", "*", "push-token", String.valueOf(version));
    }

    /** Posts a form to the backend, as another device or the app itself would, and returns the answer. */
    protected static JsonObject post(String path, String token, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request.Builder request = new Request.Builder().url(backend.getUrl() + path).post(form.build());
        if (token != null) {
            request.header("Authorization", "Bearer " + token);
        }
        try (Response response = HTTP.newCall(request.build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Registers a new user with the backend; returns the sign-up answer's data (access_token, user_detail). */
    protected static JsonObject signUp(String name, String... fields) throws Exception {
        String phone = "+1" + (sPhone++);
        String[] all = new String[fields.length + 8];
        System.arraycopy(new String[]{"first_name", name, "firebase_uid", "uid-" + phone, "phone_number", phone,
                "date_of_birth", "1990-01-01"}, 0, all, 0, 8);
        System.arraycopy(fields, 0, all, 8, fields.length);
        return post("signup", null, all).getAsJsonObject("data");
    }

    /** Stores a signed-up user in the app's preferences the way the sign-in screens do. */
    protected static void signIn(JsonObject signUp) {
        AppPreferences preferences = new AppPreferences(RuntimeEnvironment.getApplication());
        preferences.putLogin("login", true);
        preferences.putString("access_token", signUp.get("access_token").getAsString());
        preferences.putString("userID", signUp.getAsJsonObject("user_detail").get("id").getAsString());
    }

    /** Runs the main looper until the condition holds (answers from the backend arrive on it), or fails. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }
}
