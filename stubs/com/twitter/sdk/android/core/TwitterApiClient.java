// Stand-in for Twitter Kit's TwitterApiClient: Retrofit services on the API, signed for one
// session. Callbacks are delivered on the main looper, as on a device.
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.twitter.sdk.android.core.internal.TwitterApi;
import com.twitter.sdk.android.core.internal.network.OAuth1aInterceptor;
import com.twitter.sdk.android.core.internal.network.OkHttpClientHelper;
import com.twitter.sdk.android.core.models.BindingValues;
import com.twitter.sdk.android.core.models.BindingValuesAdapter;
import com.twitter.sdk.android.core.models.SafeListAdapter;
import com.twitter.sdk.android.core.models.SafeMapAdapter;
import com.twitter.sdk.android.core.services.AccountService;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class TwitterApiClient {
    final TwitterSession session;
    private final Retrofit retrofit;
    private final ConcurrentHashMap<Class<?>, Object> services = new ConcurrentHashMap<>();

    public TwitterApiClient(TwitterSession session) {
        this.session = session;
        OkHttpClient client = new OkHttpClient.Builder()
                .certificatePinner(OkHttpClientHelper.getCertificatePinner())
                .addInterceptor(new OAuth1aInterceptor(session, TwitterCore.getInstance().getAuthConfig()))
                .build();
        Gson gson = new GsonBuilder()
                .registerTypeAdapterFactory(new SafeListAdapter())
                .registerTypeAdapterFactory(new SafeMapAdapter())
                .registerTypeAdapter(BindingValues.class, new BindingValuesAdapter())
                .create();
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        this.retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(TwitterApi.BASE_HOST_URL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        mainHandler.post(command);
                    }
                })
                .build();
    }

    /**
     * Only the account service has its own getter, and there is no constructor without a session;
     * Twitter Kit's client has getters for its other services too (tweets, favorites, statuses and
     * more), which are reached here only through getService.
     */
    public AccountService getAccountService() {
        return getService(AccountService.class);
    }

    @SuppressWarnings("unchecked")
    public <T> T getService(Class<T> cls) {
        Object service = services.get(cls);
        if (service == null) {
            services.putIfAbsent(cls, retrofit.create(cls));
            service = services.get(cls);
        }
        return (T) service;
    }
}
