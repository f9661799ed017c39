package auth;

import com.soltaro.android.gpstracker.mvp.model.User;

import he.d0_2;
import he.f0_2;
import he.x_2;
import he.y_2;

/**
 * Adds a "dc" query value with the current time in milliseconds to every request. It also adds an
 * x-auth-token header when a token is set.
 */
public class SettingsData implements y_2 {
    private String baseUrl;
    private String token;

    @Override
    public f0_2 a(y_2.a_2 chain) {
        d0_2 request = chain.request();
        long date = System.currentTimeMillis();
        x_2 url = null;
        if(baseUrl != null) {
            // Takes the text of baseUrl between "//" and "/api/". This runs only when baseUrl has
            // been set.
            url = request.j().k().n(baseUrl.substring(baseUrl.indexOf("//") + 2,baseUrl.indexOf("/api/"))).c();
        } else {
            url = request.j();
        }
        url = url.k().b("dc", "" + date).c();
        d0_2 finalReq = null;
        System.out.println("attaching data:" + date);
        if(token != null) {
            System.out.println("Token found");
            finalReq = request.i().p(url).a("x-auth-token", token).b();
        } else {
            finalReq = request.i().p(url).b();
        }
        return chain.b(finalReq);
    }

    /**
     * A null user, or a user with a null token, clears any previous token.
     */
    public void setUser(User user) {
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
