package app.cache;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Turns an outgoing {@linkplain Request request} into a {@linkplain Response response}.
 */
public interface Interceptor {

  /**
   * @param request the outgoing request
   * @return the response for the request
   */
  Response intercept(Request request);
}
