/*
 * An OkHttp interceptor that rewrites each outgoing request. It can move the request to the host
 * and port of a configured base URL, appends a "dc" query parameter holding the current time in
 * milliseconds, and adds an x-auth-token header when a token is stored. setBaseUrl and setUser set
 * the state that each intercept call reads.
 */
package auth;

import com.soltaro.android.gpstracker.mvp.model.User;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class SettingsData implements Interceptor {
    private String baseUrl;
    private String token;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long date = System.currentTimeMillis();
        HttpUrl url = null;
        if(baseUrl != null) {
            // Takes the host and port of baseUrl. This runs only when baseUrl has been set.
            HttpUrl base = HttpUrl.get(baseUrl);
            url = request.url().newBuilder().host(base.host()).port(base.port()).build();
        } else {
            url = request.url();
        }
        // The timestamp is added rather than replaced, so a request that already has a dc
        // parameter ends up with two values.
        url = url.newBuilder().addQueryParameter("dc", "" + date).build();
        Request finalReq = null;
        System.out.println("attaching data:" + date);
        if(token != null) {
            System.out.println("Token found");
            // addHeader keeps any x-auth-token the caller already set, so both values would be
            // sent.
            finalReq = request.newBuilder().url(url).addHeader("x-auth-token", token).build();
        } else {
            finalReq = request.newBuilder().url(url).build();
        }
        return chain.proceed(finalReq);
    }

    public void setUser(User user) {
        // A null user, or a user without a token, clears the stored token, so later requests go
        // out without the header.
        if(user != null && user.getToken() != null) {
            this.token = user.getToken();
        } else {
            this.token = null;
        }
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }
}
