package app.interceptor;

import api.ApiHolder;

/**
 * One of the holders of an API client that the graph's providers read (as {@link ApiHolder}).
 * The app talks to one server, so its client and Retrofit are ApiHolder's; RemoteProvider builds
 * the config service from them.
 */
public final class ApiConfig {

    public static final rp.b0_2 httpClient = ApiHolder.httpClient;
    public static final yu.a0_2 retrofit = ApiHolder.retrofit;
}
