package androidx.preference;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * Stand-in for androidx.preference's Preference: a setting with a title and a summary text,
 * shown by its screen as a row that tells its click listener when tapped. The shrunk callers use
 * one-letter names: E sets the summary, e_2 is the click listener (d).
 */
public class Preference {

    private final Context context;
    private CharSequence title;
    private CharSequence summary;
    private e_2 clickListener;
    /** The row that shows the preference, once its screen made it. */
    TextView row;

    public Preference(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        show();
    }

    public CharSequence getTitle() {
        return title;
    }

    /** setSummary. */
    public void E(CharSequence summary) {
        this.summary = summary;
        show();
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setOnPreferenceClickListener(e_2 listener) {
        clickListener = listener;
    }

    /** The row of this preference: its title over its summary; a tap tells the click listener. */
    View makeRow() {
        row = new TextView(context);
        row.setPadding(32, 24, 32, 24);
        row.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.d(this);
            }
        });
        show();
        return row;
    }

    private void show() {
        if (row != null) {
            row.setText(summary == null ? title : title + "\n" + summary);
        }
    }

    /** Told when the preference is clicked. */
    public interface e_2 {
        void d(Preference preference);
    }
}
