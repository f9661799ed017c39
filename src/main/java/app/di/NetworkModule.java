package app.di;

import app.data.SettingsData;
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
import retrofit2.Retrofit;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Wires JSON handling, HTTP clients, image loading and Retrofit into the ApiClient. Each method
 * builds a new object, so any sharing must come from the caller's scoping.
 */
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

    /**
     * Registers a Map adapter and a paired serializer and deserializer for each of two date types,
     * so values are written in the same form they are read.
     */
    Gson provideGson(final DateTimeDeserializer dateTimeDeserializer, final DateTimeSerializer dateTimeSerializer,
                     final LocalDateSerializer localDateSerializer, final LocalDateDeserializer localDateDeserializer,
                     final CustomObjectTypeAdapter customObjectTypeAdapter, final CustomMapObjectDeserializer customMapObjectDeserializer) {
        final GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.d();
        // Every Map field is read through the custom deserializer instead of the default one.
        gsonBuilder.c(Map.class, customMapObjectDeserializer);
        gsonBuilder.c(mf.b_2.class, dateTimeDeserializer);
        gsonBuilder.c(mf.b_2.class, dateTimeSerializer);
        gsonBuilder.c(mf.o_2.class, localDateDeserializer);
        gsonBuilder.c(mf.o_2.class, localDateSerializer);
        return gsonBuilder.create();
    }

    eg.a_2 provideGsonConverterFactory(final Gson gson) {
        return eg.a_2.f(gson);
    }

    LocalDateDeserializer provideLocalDateDeserializer() {
        return new LocalDateDeserializer();
    }

    LocalDateSerializer provideLocalDateSerializer() {
        return new LocalDateSerializer();
    }

    /**
     * The settings object is added to the client chain before the logging interceptor. Connect,
     * read and write limits are set separately, so a slow response gets one minute while a
     * connection attempt gets ten seconds.
     */
    he.b0_2 provideHttpClient(final SettingsData settings) {
        final ve.a_2 loggingInterceptor = new ve.a_2();
        loggingInterceptor.e(ve.a_2.a_3.BODY);

        return new he.b0_2()
                .F()
                .a(settings)
                .a(loggingInterceptor)
                .d(10, TimeUnit.SECONDS)
                .I(1, TimeUnit.MINUTES)
                .N(30, TimeUnit.SECONDS)
                .c(null)
                .b();
    }

    Picasso providePicasso(final TRKL_GPSTrackerApplication app) {
        // Images are cached on disk under the app cache directory, up to 30 * 1024 * 1024 =
        // 31,457,280 bytes (30 MiB).
        final File cacheDir = new File(app.getCacheDir(), "picasso-cache");
        final ve.a_2 loggingInterceptor = new ve.a_2();
        loggingInterceptor.e(ve.a_2.a_3.BODY);

        final he.c_2 cache = new he.c_2(cacheDir, 30 * 1024 * 1024);

        // A separate client is used for images, so the API client keeps its own settings and time
        // limits.
        final he.b0_2 httpClient = new he.b0_2()
                .F()
                .a(loggingInterceptor)
                .d(10, TimeUnit.SECONDS)
                .c(cache)
                .b();
        return new Picasso.Builder(app)
                .downloader(new OkHttp3Downloader(httpClient))
                .build();
    }

    ApiClient provideApiService(final Retrofit retrofit) {
        return new RetrofitApiClient(retrofit);
    }

    /**
     * Both converter factories are added in order; Retrofit uses the first one that accepts a
     * type, so moving the Gson factory changes which converter handles a body.
     */
    Retrofit provideRetrofit(final he.b0_2 httpClient, final eg.a_2 gsonConverterFactory, final fg.k_2 converterFactory, final dg.g_2 rxAdapterFactory) {
        // Every request path resolves against this fixed server URL from AppConstants.
        final String baseUrl = AppConstants.SERVER_URL;

        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .g(httpClient)
                .b(gsonConverterFactory)
                .b(converterFactory)
                .a(rxAdapterFactory)
                .build();
    }

    dg.g_2 provideRxAdapterFactory() {
        return dg.g_2.d();
    }

    fg.k_2 provideConverterFactory() {
        return fg.k_2.f();
    }

}
