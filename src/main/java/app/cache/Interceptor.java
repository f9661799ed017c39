package app.cache;

import http.Request;
import http.Response;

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
