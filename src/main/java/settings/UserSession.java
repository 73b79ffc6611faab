package settings;

/**
 * The user session object that the graph's AppServiceProvider hands out and that
 * RepositoryProvider passes, with the ad settings, to the media list. The callers only make it
 * and pass it on.
 */
public final class UserSession {
}
