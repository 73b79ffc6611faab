package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/**
 * The binding of movie_row, a text row of the player's side panels: the source lists show the
 * server in {@link #label}; the episode links list shows its title in {@link #title} and the
 * {@link #badge} for a flagged link.
 */
public class MovieRowBinding extends ViewDataBinding {
    public final TextView label;
    public final TextView title;
    public final View badge;

    public MovieRowBinding(View root) {
        super(root);
        label = root.findViewById(R.id.label);
        title = root.findViewById(R.id.title);
        badge = root.findViewById(R.id.badge);
    }

    /** Inflates movie_row under parent, unattached: the list adds the row itself. */
    public static MovieRowBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return (MovieRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.movie_row, parent, false, null);
    }
}
