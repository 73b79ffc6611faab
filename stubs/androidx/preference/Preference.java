package androidx.preference;

import android.content.Context;

/**
 * Stand-in for androidx.preference's Preference: a setting with a key and a summary text. The
 * shrunk callers use one-letter names: E sets the summary, e_2 is the click listener (d).
 */
public class Preference {

    private final Context context;
    private CharSequence summary;

    public Preference(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /** setSummary. */
    public void E(CharSequence summary) {
        this.summary = summary;
    }

    public CharSequence getSummary() {
        return summary;
    }

    /** Told when the preference is clicked. */
    public interface e_2 {
        void d(Preference preference);
    }
}
