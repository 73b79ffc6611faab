package app.databinding;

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
 * The binding of item_episodes_genres: a latest-episode row: still, title, play and more buttons, and the menu anchor.
 */
public class ItemEpisodesGenresBinding extends ViewDataBinding {
    public final ImageView image;
    public final FrameLayout menuAnchor;
    public final ImageButton moreButton;
    public final ImageButton playButton;
    public final TextView titleView;

    public ItemEpisodesGenresBinding(View root) {
        super(root);
        image = root.findViewById(R.id.image);
        menuAnchor = root.findViewById(R.id.menu_anchor);
        moreButton = root.findViewById(R.id.more_button);
        playButton = root.findViewById(R.id.play_button);
        titleView = root.findViewById(R.id.title_view);
    }

    /** Inflates item_episodes_genres under parent, unattached: the list adds the row itself. */
    public static ItemEpisodesGenresBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (ItemEpisodesGenresBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_episodes_genres, parent, attachToParent, null);
    }
}
