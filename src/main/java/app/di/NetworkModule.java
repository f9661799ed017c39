/*
 * Assembles the HTTP stack by hand, from JSON mapping up to the ApiClient that the request classes
 * in the other modules take. Codec objects feed provideGson, whose converter goes with the HTTP
 * client, the scalars converter and the RxJava2 adapter into provideRetrofit, and
 * provideApiService wraps the result. Image loading gets its own Picasso client. No method keeps
 * state, so each call builds new objects.
 */
package app.di;

import auth.SettingsData;
import app.model.ApiClient;
import app.network.RetrofitApiClient;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.soltaro.android.gpstracker.TRKL_GPSTrackerApplication;
import com.soltaro.android.gpstracker.mvp.model.AppConstants;
import com.soltaro.android.gpstracker.network.CustomMapObjectDeserializer;
import com.soltaro.android.gpstracker.network.CustomObjectTypeAdapter;
import com.soltaro.android.gpstracker.network.DateTimeDeserializer;
import com.soltaro.android.gpstracker.network.DateTimeSerializer;
import com.soltaro.android.gpstracker.network.LocalDateDeserializer;
import com.soltaro.android.gpstracker.network.LocalDateSerializer;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import org.joda.time.DateTime;
import org.joda.time.LocalDate;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class NetworkModule {

    CustomMapObjectDeserializer provideMapObjectDeserializer() {
        return new CustomMapObjectDeserializer();
    }

    CustomObjectTypeAdapter provideObjectTypeAdapter() {
        return new CustomObjectTypeAdapter();
    }

    DateTimeDeserializer provideDateTimeDeserializer() {
        return new DateTimeDeserializer();
    }

    DateTimeSerializer provideDateTimeSerializer() {
        return new DateTimeSerializer();
    }

    Gson provideGson(final DateTimeDeserializer dateTimeDeserializer, final DateTimeSerializer dateTimeSerializer,
                     final LocalDateSerializer localDateSerializer, final LocalDateDeserializer localDateDeserializer,
                     final CustomObjectTypeAdapter customObjectTypeAdapter, final CustomMapObjectDeserializer customMapObjectDeserializer) {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        // Lenient parsing accepts JSON that strict mode rejects, such as unquoted names or
        // single-quoted strings.
        gsonBuilder.setLenient();
        // registerTypeAdapter matches the exact declared type, so this covers fields typed Map but
        // not ones typed as a concrete map class.
        gsonBuilder.registerTypeAdapter(Map.class, customMapObjectDeserializer);
        // DateTime and LocalDate each get two registered objects, a deserializer and a serializer,
        // so reading and writing these types go through custom code rather than Gson's reflection.
        gsonBuilder.registerTypeAdapter(DateTime.class, dateTimeDeserializer);
        gsonBuilder.registerTypeAdapter(DateTime.class, dateTimeSerializer);
        gsonBuilder.registerTypeAdapter(LocalDate.class, localDateDeserializer);
        gsonBuilder.registerTypeAdapter(LocalDate.class, localDateSerializer);
        return gsonBuilder.create();
    }

    GsonConverterFactory provideGsonConverterFactory(final Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    LocalDateDeserializer provideLocalDateDeserializer() {
        return new LocalDateDeserializer();
    }

    LocalDateSerializer provideLocalDateSerializer() {
        return new LocalDateSerializer();
    }

    OkHttpClient provideHttpClient(final SettingsData settings) {
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs request and response lines, headers and full bodies of every call.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Application interceptors run in the order added, so SettingsData handles each request
        // before the BODY logger sees it; calls time out after 10 seconds trying to connect, or
        // when one read waits over 1 minute or one write over 30 seconds, and the null cache keeps
        // API responses off disk.
        return new OkHttpClient()
                .newBuilder()
                .addInterceptor(settings)
                .addInterceptor(loggingInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(1, TimeUnit.MINUTES)
                .writeTimeout(30, TimeUnit.SECONDS)
                .cache(null)
                .build();
    }

    Picasso providePicasso(final TRKL_GPSTrackerApplication app) {
        // Images use a separate client: no settings interceptor, a disk cache in the picasso-cache
        // folder under the app cache directory, and only a connect timeout set, so reads and
        // writes keep OkHttp's 10-second defaults.
        final File cacheDir = new File(app.getCacheDir(), "picasso-cache");
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        // Limit is 30 * 1024 * 1024 = 31,457,280 bytes; OkHttp evicts older entries beyond that.
        final Cache cache = new Cache(cacheDir, 30 * 1024 * 1024);

        final OkHttpClient httpClient = new OkHttpClient()
                .newBuilder()
                .addInterceptor(loggingInterceptor)
                .connectTimeout(10, TimeUnit.SECONDS)
                .cache(cache)
                .build();
        return new Picasso.Builder(app)
                .downloader(new OkHttp3Downloader(httpClient))
                .build();
    }

    ApiClient provideApiService(final Retrofit retrofit) {
        return new RetrofitApiClient(retrofit);
    }

    Retrofit provideRetrofit(final OkHttpClient httpClient, final GsonConverterFactory gsonConverterFactory, final ScalarsConverterFactory converterFactory, final RxJava2CallAdapterFactory rxAdapterFactory) {
        // Retrofit rejects a base URL whose path does not end in a slash with
        // IllegalArgumentException.
        final String baseUrl = AppConstants.SERVER_URL;

        // Converter factories are consulted in the order added, so Gson is offered each type
        // before the scalars converter.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                .addConverterFactory(gsonConverterFactory)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(rxAdapterFactory)
                .build();
    }

    RxJava2CallAdapterFactory provideRxAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    ScalarsConverterFactory provideConverterFactory() {
        return ScalarsConverterFactory.create();
    }

}
