package b.a.a.a.v0.m.j1;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.room.Room;

import com.bumptech.glide.Glide;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.network.ApiService;
import app.network.interceptor.UserAgentInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import ru.velraren.bonustv.R;
import ru.velraren.database.BonusDatabase;
import ru.velraren.network.moshiAdapters.CategoriesArrayListMoshiAdapter;
import ru.velraren.network.moshiAdapters.ChannelArrayListMoshiAdapter;
import ru.velraren.network.moshiAdapters.EpgArrayListMoshiAdapter;

/**
 * The app's merged static members under the name the code calls them by: the providers of the
 * application graph (g0, h0, i0, j0), the binding adapters the layouts use (c0, s0) and the
 * coroutine scope factory (c).
 */
public final class c {
    private c() {
    }

    /** The OkHttp client shared by Retrofit, Glide and the player; it sends the app's User-Agent. */
    public static OkHttpClient g0(Context context) {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            version = "1.0";
        }
        String userAgent = context.getPackageName() + "/" + version + " (Android " + Build.VERSION.RELEASE + "; " + Build.MODEL + ")";
        return new OkHttpClient.Builder().addInterceptor(new UserAgentInterceptor(userAgent)).build();
    }

    public static ApiService h0(Retrofit retrofit) {
        return retrofit.create(ApiService.class);
    }

    /** Retrofit on the base URL setting (string api_base_url), parsing JSON with Moshi. */
    public static Retrofit i0(Context context, OkHttpClient client) {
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
                .addConverterFactory(new l.f0.a.a(moshi, false, false, false))
                .build();
    }

    public static BonusDatabase j0(Application application) {
        return Room.databaseBuilder(application, BonusDatabase.class, "bonus_database")
                .fallbackToDestructiveMigration()
                .build();
    }

    public static kotlinx.coroutines.CoroutineScope c(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    /** Loads the image at url into the view through the app's Glide setup. */
    public static void c0(ImageView view, String url) {
        Glide.with(view).load(url).into(view);
    }

    /** Shows an epoch-millisecond time as HH:mm in the device's time zone. */
    public static void s0(TextView view, long time) {
        view.setText(new SimpleDateFormat("HH:mm", new Locale("ru", "RU")).format(new Date(time)));
    }
}
