/*
 * Builds a Retrofit instance for the chat API whose OkHttp client logs full bodies and adds a
 * bearer token and a "Connection: close" header to every request. The token is read from
 * GetMembers.access_token at the moment getClient runs, so getClient has to be called after the
 * token is stored; a null token is concatenated into the literal text "Bearer null". The base URL
 * comes from a JVM system property when one is set, otherwise from the live constant.
 */
package co.weldania.ui.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import co.weldania.ui.chat.model.GetMembers;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

public class ApiClient_v2 {


    /**
     * Each call builds a fresh Retrofit and OkHttp client, so a token change takes effect only for
     * clients built afterwards.
     */
    public static Retrofit getClient(Context mContext) {

        HttpLoggingInterceptor httpLoggingInterceptor =
                new HttpLoggingInterceptor();

        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Lenient parsing lets Gson accept loosely formed JSON, such as unquoted names or
        // single-quoted strings, instead of failing the call.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();
        // Only whether the token is present is logged, never its value.
        Log.w("ApiDebug","TOKEN: " + (GetMembers.access_token != null ? "set" : "null"));


        // Retrofit requires the base URL to end in "/", which both constants do, so the relative
        // endpoint paths resolve under it.
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("winkndrink.api.url", Constant_v2.BASE_URL_LIVE))
                // Callbacks run on the main thread, as Retrofit does by itself only on the Android VM.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(getHeader("Bearer "+ GetMembers.access_token))
                .build();

    }

    /**
     * The authorization string is captured by the network interceptor below, so it is fixed for
     * the life of the returned client.
     */
    private static OkHttpClient getHeader(final String authorization) {

        Timber.tag("--Authorization-- ").d("Authorization header set");

        // As an application interceptor it runs before the network interceptor, so its logs show
        // requests without the Authorization header.
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                // Attaches the bearer token to every outgoing request
                .addNetworkInterceptor(chain -> {

                    Timber.tag("--Authorization-- ").d("Authorization header set");

                    Request request = chain.request();
                    // addHeader appends an Authorization header, while header replaces any
                    // Connection value, so the server closes the socket after each response
                    // instead of keeping it alive for reuse.
                    Request.Builder builder = request.newBuilder().addHeader("Authorization", authorization).header("Connection", "close");
                    request = builder.build();
                    return chain.proceed(request);
                })
                .connectTimeout(5, TimeUnit.MINUTES)
                .readTimeout(5, TimeUnit.MINUTES)
                .writeTimeout(5, TimeUnit.MINUTES)
                .followRedirects(false)
                .followSslRedirects(false)
                .retryOnConnectionFailure(true)
                .cache(null)
                .build();
    }
}
