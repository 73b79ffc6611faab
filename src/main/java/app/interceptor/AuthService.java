package app.interceptor;

/**
 * The account service that ServiceProvider builds with Retrofit on the API server's client (with
 * the JSON headers of HeaderInterceptor kind 1). No caller asks it for a request yet, so it
 * declares none.
 */
public interface AuthService {
}
