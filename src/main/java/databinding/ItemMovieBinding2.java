package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.pelvozo.apkmasr.R;

/**
 * The binding of item_movie_2: a favourites row: poster, title, the row itself and its action button.
 */
public class ItemMovieBinding2 extends ViewDataBinding {
    public final ImageButton actionButton;
    public final FrameLayout itemContainer;
    public final ImageView poster;
    public final TextView title;

    public ItemMovieBinding2(View root) {
        super(root);
        actionButton = root.findViewById(R.id.action_button);
        itemContainer = root.findViewById(R.id.item_container);
        poster = root.findViewById(R.id.poster);
        title = root.findViewById(R.id.title);
    }

    /** Inflates item_movie_2 under parent, unattached: the list adds the row itself. */
    public static ItemMovieBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
        return (ItemMovieBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_movie_2, parent, false, null);
    }
}
