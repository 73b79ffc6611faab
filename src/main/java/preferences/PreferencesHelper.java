package preferences;

/**
 * The settings screens' helper state; the text-field binder (app.extractor.DispatchCallback.d)
 * reads {@link #mode} before it sets the field's input filter.
 */
public final class PreferencesHelper {
    /** No value of it changes the filter that is set. */
    public static int mode;

    private PreferencesHelper() {
    }
}
