package config;

import api.ApiHolder;

/**
 * One of the holders of an API client that the graph's providers read (as {@link ApiHolder}).
 * The app talks to one server, so its client is ApiHolder's. The providers read the field to load
 * this class before they decode their values. Its keys are hidden in
 * the first commit; they are not written here, so the providers that read them stay out.
 */
public final class KeyStrings {

    public static final rp.b0_2 httpClient = ApiHolder.httpClient;
    public static final yu.a0_2 retrofit = ApiHolder.retrofit;

}
