package settings;

import androidx.databinding.ObservableBoolean;

/**
 * The user session object that the graph's AppServiceProvider hands out and that
 * RepositoryProvider passes, with the ad settings, to the media list. The callers only make it
 * and pass it on.
 */
public final class UserSession {

    /** The list layout flag that each new media row writes (settings' layout flag equal to 1). */
    public final ObservableBoolean enabled = new ObservableBoolean();
}
