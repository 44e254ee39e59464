/*
 * Dagger module that wires the app's HTTP stack as singletons: a Gson with a Date adapter, an
 * OkHttpClient with fixed timeouts, and a Retrofit built from both with an RxJava 2 call adapter.
 * It also provides the IRetrofitAPI proxy that this Retrofit creates. Retrofit needs the Gson, the
 * client, the schedulers and the stored preferences, and the API needs Retrofit.
 */
package ru.calbelia.birds_russia.di;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;

import dagger.Provides;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import ru.calbelia.birds_russia.network.IRetrofitAPI;
import ru.calbelia.birds_russia.repository.PrefRepository;
import ru.calbelia.birds_russia.repository.common.SchedulersProvider;

import timber.log.Timber;

@dagger.Module
public class RetrofitModule {
    public static final boolean HTTP_LOCAL_SERVER = true;

    public static final String BASE_PORT = "80";
    public static final String BASE_HOST_URL = "10.0.2.2";
    /**
     * Joined as scheme, host and port; provideRetrofit falls back to this value.
     */
    public static final String BASE_URL = "http://" + BASE_HOST_URL + ":" + BASE_PORT;

    public static final String BASE_AUTHORIZATION_TOKEN = "Bearer <BASE_TOKEN>";

    public static final String VMTI_PORT = "80";
    public static final String VMTI_BASE_URL = "http://service.example:80";
    public static final String VMTI_HOST_URL = "service.example";

    public static final String VMTI_AUTHORIZATION_TOKEN = "Bearer <SERVICE_TOKEN>";

    public static String host() { return BASE_HOST_URL; }
    public static String port() { return BASE_PORT; }
    public static String url() { return BASE_URL; }


    /**
     * Applied in seconds to connect, read and write alike.
     */
    private static final int CONNECTION_TIMEOUT = 30;
    private static final boolean HTTP_LOGGING_ENABLED = false;

    @Provides @Singleton Gson
    provideGson() {
        return new GsonBuilder()
                .registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) ->
                        new Date(json.getAsJsonPrimitive().getAsLong()))
                .create();
    }


    @Provides @Singleton OkHttpClient
    provideOkHttpClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    private static void logMessage(String message) {
        Timber.d(message);
    }

    @Provides @Singleton Retrofit
    provideRetrofit(Gson gson, OkHttpClient okHttpClient, SchedulersProvider schedulers, PrefRepository prefs) {
        String baseUrl = PrefRepository.getNotificationBaseURL(prefs);
        // A stored base URL is used only when it is present and ends in "/". A null value, or one
        // ending in anything else such as a path ending in "api", falls back to url().
        if (baseUrl == null || !baseUrl.endsWith("/")) { baseUrl = url(); }

        return new Retrofit.Builder().client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(schedulers.io()))
                .baseUrl(baseUrl)
                .build();
    }

    @Provides @Singleton IRetrofitAPI
    provideRetrofitAPI(Retrofit retrofit) {
        return retrofit.create(IRetrofitAPI.class);
    }
}
