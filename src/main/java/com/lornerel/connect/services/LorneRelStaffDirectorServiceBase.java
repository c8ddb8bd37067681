package com.lornerel.connect.services;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.lornerel.connect.R;
import com.lornerel.connect.services.directorServices.LorneRelDirectorServiceInterface;
import com.lornerel.connect.services.staffServices.LorneRelStaffServiceInterface;
import com.lornerel.connect.utility.LorneRelConnectSharedPreferenceManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Gives the staff and director services their Retrofit interfaces. The clients are built on first
 * use and shared by every service instance. The app server's address (R.string.app_server_base_url)
 * and the directions address (R.string.directions_base_url) come from res/values/settings.xml,
 * read through the application Context held by LorneRelConnectSharedPreferenceManager. The app
 * server client keeps the session cookie set at login and names the stored FRANCHISE_ID (the centre
 * a director works on) in a Franchise-Id header; the directions client sends neither.
 * Timeouts surface as java.net.SocketTimeoutException. Callbacks run on the main thread, as
 * Retrofit does on a device; it only detects a device by its VM name, so this is set explicitly.
 */
public class LorneRelStaffDirectorServiceBase {

    private static final long TIMEOUT_SECONDS = 30;

    private static final Executor MAIN_THREAD = new Executor() {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    };

    private static Retrofit appServerRetrofit;

    private static LorneRelStaffServiceInterface staffServiceInterface;

    private static LorneRelDirectorServiceInterface providerServiceInterface;

    private static LorneRelStaffServiceInterface directionsInterface;

    public LorneRelStaffDirectorServiceBase() {
    }

    /**
     * Staff ("sub…") endpoints on the app server.
     */
    protected LorneRelStaffServiceInterface getStaffServiceInterface() {
        synchronized (LorneRelStaffDirectorServiceBase.class) {
            if (staffServiceInterface == null) {
                staffServiceInterface = getAppServerRetrofit().create(LorneRelStaffServiceInterface.class);
            }
            return staffServiceInterface;
        }
    }

    /**
     * Director ("staff…") endpoints on the app server.
     */
    protected LorneRelDirectorServiceInterface getProviderServiceInterface() {
        synchronized (LorneRelStaffDirectorServiceBase.class) {
            if (providerServiceInterface == null) {
                providerServiceInterface = getAppServerRetrofit().create(LorneRelDirectorServiceInterface.class);
            }
            return providerServiceInterface;
        }
    }

    /**
     * The staff interface built on the directions address; only getRoutes is called on it.
     */
    protected LorneRelStaffServiceInterface getInterface() {
        synchronized (LorneRelStaffDirectorServiceBase.class) {
            if (directionsInterface == null) {
                OkHttpClient client = timeouts(new OkHttpClient.Builder()).build();
                directionsInterface = new Retrofit.Builder()
                        .baseUrl(getAppContext().getString(R.string.directions_base_url))
                        .client(client)
                        .callbackExecutor(MAIN_THREAD)
                        .addConverterFactory(GsonConverterFactory.create())
                        .build()
                        .create(LorneRelStaffServiceInterface.class);
            }
            return directionsInterface;
        }
    }

    private static Retrofit getAppServerRetrofit() {
        if (appServerRetrofit == null) {
            OkHttpClient client = timeouts(new OkHttpClient.Builder())
                    .cookieJar(new SessionCookieJar())
                    .addInterceptor(new Interceptor() {
                        @Override
                        public Response intercept(Chain chain) throws IOException {
                            long franchiseId = LorneRelConnectSharedPreferenceManager.getInstance().getSharedPreferences().getLong("FRANCHISE_ID");
                            return chain.proceed(chain.request().newBuilder().header("Franchise-Id", String.valueOf(franchiseId)).build());
                        }
                    })
                    .build();
            appServerRetrofit = new Retrofit.Builder()
                    .baseUrl(getAppContext().getString(R.string.app_server_base_url))
                    .client(client)
                    .callbackExecutor(MAIN_THREAD)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return appServerRetrofit;
    }

    private static OkHttpClient.Builder timeouts(OkHttpClient.Builder builder) {
        return builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }

    private static Context getAppContext() {
        return LorneRelConnectSharedPreferenceManager.getInstance().getAppContext();
    }

    /**
     * In-memory cookies per host, for the life of the process. A cookie replaces an earlier one of
     * the same name, domain and path; an expired one (such as a logout's) just removes it.
     */
    static class SessionCookieJar implements CookieJar {

        private final Map<String, List<Cookie>> cookiesByHost = new HashMap<>();

        @Override
        public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            List<Cookie> stored = cookiesByHost.get(url.host());
            if (stored == null) {
                stored = new ArrayList<>();
                cookiesByHost.put(url.host(), stored);
            }
            for (Cookie cookie : cookies) {
                Iterator<Cookie> iterator = stored.iterator();
                while (iterator.hasNext()) {
                    Cookie old = iterator.next();
                    if (old.name().equals(cookie.name()) && old.domain().equals(cookie.domain())
                            && old.path().equals(cookie.path())) {
                        iterator.remove();
                    }
                }
                if (cookie.expiresAt() > System.currentTimeMillis()) {
                    stored.add(cookie);
                }
            }
        }

        @Override
        public synchronized List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> matching = new ArrayList<>();
            List<Cookie> stored = cookiesByHost.get(url.host());
            if (stored != null) {
                long now = System.currentTimeMillis();
                for (Cookie cookie : stored) {
                    if (cookie.expiresAt() > now && cookie.matches(url)) {
                        matching.add(cookie);
                    }
                }
            }
            return matching;
        }
    }
}
