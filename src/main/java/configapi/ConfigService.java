package configapi;

/**
 * The config service that RemoteProvider builds with Retrofit on the API server's client. No
 * caller asks it for a request yet, so it declares none.
 */
public interface ConfigService {
}
