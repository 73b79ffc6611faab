package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/**
 * The binding of row_player_movies_list, one movie of the player's movies list: the poster in a
 * tappable frame and the badge that the adapter shows for a flagged movie.
 */
public class PlayerMovieItemBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView poster;
    public final TextView badge;

    public PlayerMovieItemBinding(View root) {
        super(root);
        container = root.findViewById(R.id.container);
        poster = root.findViewById(R.id.poster);
        badge = root.findViewById(R.id.badge);
    }
}
