/*
 * Static factory methods whose results feed one another. The client from provideOkHttpClient goes
 * into provideRetrofit, and that Retrofit goes into provideApiService, so they are needed in that
 * order. provideDatabase stands apart and needs only the Application.
 */
package app.di;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import androidx.room.Room;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.util.Date;

import app.network.ApiService;
import app.network.interceptor.UserAgentInterceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;
import ru.velraren.bonustv.R;
import ru.velraren.database.BonusDatabase;
import ru.velraren.network.moshiAdapters.CategoriesArrayListMoshiAdapter;
import ru.velraren.network.moshiAdapters.ChannelArrayListMoshiAdapter;
import ru.velraren.network.moshiAdapters.EpgArrayListMoshiAdapter;

/**
 * The providers of the application graph's shared instances: the HTTP client, Retrofit and its API
 * service, and the database.
 */
public final class AppModule {
    private AppModule() {
    }

    /** The OkHttp client shared by Retrofit, Glide and the player; it sends the app's User-Agent. */
    public static OkHttpClient provideOkHttpClient(Context context) {
        String version;
        try {
            // getPackageInfo throws when the package is not found, and any exception falls back to
            // version 1.0 so a client is still built.
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "1.0";
        }
        // With package com.example.tv, version 2.3, Android 11 and model ModelX, the header reads
        // com.example.tv/2.3 (Android 11; ModelX).
        String userAgent = context.getPackageName() + "/" + version + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        return new OkHttpClient.Builder().addInterceptor(new UserAgentInterceptor(userAgent)).build();
    }

    public static ApiService provideApiService(Retrofit retrofit) {
        // Retrofit builds a proxy of the ApiService interface whose calls use this Retrofit's base
        // URL, client and converters.
        return retrofit.create(ApiService.class);
    }

    /** Retrofit on the base URL setting (string api_base_url), parsing JSON with Moshi. */
    public static Retrofit provideRetrofit(Context context, OkHttpClient client) {
        // Moshi consults adapters in the order they were added. The three list adapters and the
        // null-safe Date adapter therefore claim their types before the reflective
        // KotlinJsonAdapterFactory, which is added last.
        Moshi moshi = new Moshi.Builder()
                .add(new CategoriesArrayListMoshiAdapter())
                .add(new ChannelArrayListMoshiAdapter())
                .add(new EpgArrayListMoshiAdapter())
                .add(Date.class, new Rfc3339DateJsonAdapter().nullSafe())
                .add(new KotlinJsonAdapterFactory())
                .build();
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.api_base_url))
                .client(client)
                .addConverterFactory(new MoshiConverterFactory(moshi, false, false, false))
                .build();
    }

    public static BonusDatabase provideDatabase(Application application) {
        // On a schema version with no migration, fallbackToDestructiveMigration makes Room drop
        // and recreate the tables, losing the stored data instead of failing to open.
        return Room.databaseBuilder(application, BonusDatabase.class, "bonus_database")
                .fallbackToDestructiveMigration()
                .build();
    }
}
