package com.evrilor.winkndrink.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.evrilor.winkndrink.interfaces.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit client of the app's API. The base URL follows AppObject.APPLICATION_MODE,
 * unless the system property "winkndrink.api.url" names another backend.
 */
public class ApiClient {

    public static Retrofit getClient(Context mContext) {

        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // Callbacks run on the main thread, as the screens that update views in them expect (set
        // here because Retrofit picks that thread only when it recognises the Android VM).
        Handler mainHandler = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .callbackExecutor(mainHandler::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(getHeader(new AppPreferences(mContext.getApplicationContext())))
                .build();
    }

    private static String getBaseUrl() {
        String url = System.getProperty("winkndrink.api.url");
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return AppObject.APPLICATION_MODE.equals(AppObject.MODE_LIVE) ? Constants.BASE_URL_LIVE : Constants.BASE_URL_TEST;
    }

    /**
     * The token is read from the preferences on every request, so a client built before sign-in
     * (AppObject builds one at start-up) sends the token stored later.
     */
    private static OkHttpClient getHeader(final AppPreferences appPreferences) {

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addNetworkInterceptor(chain -> {
                    Request.Builder builder = chain.request().newBuilder();
                    String token = appPreferences.getString("access_token");
                    if (!TextUtils.isEmpty(token)) {
                        builder.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(builder.build());
                })
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .build();
    }
}
