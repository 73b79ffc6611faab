package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/**
 * The binding of item_movie, the poster cell of the media lists and grids: poster, labels and
 * badges on the card, title lines and the rating below it. The lists fill different subsets of
 * these views; the layout has no bound variables.
 */
public class ItemMovieBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final FrameLayout itemCard;
    public final ImageView poster;
    public final ImageView posterImage;
    public final TextView label;
    public final TextView mediaLabel;
    public final ImageView premiumBadge;
    public final ImageView episodeBadge;
    public final TextView title;
    public final TextView titleText;
    public final TextView movieTitle;
    public final TextView subLabel;
    public final TextView subtitleText;
    public final TextView infoText;
    public final TextView statusText;
    public final RatingBar ratingBar;
    public final TextView ratingText;
    /** A row's remove button, shown by the lists that offer one (browse.ListAdapter's account list). */
    public final View actionButton;

    public ItemMovieBinding(View root) {
        super(root);
        rootLayout = root.findViewById(R.id.root_layout);
        itemCard = root.findViewById(R.id.item_card);
        poster = root.findViewById(R.id.poster);
        posterImage = root.findViewById(R.id.poster_image);
        label = root.findViewById(R.id.label);
        mediaLabel = root.findViewById(R.id.media_label);
        premiumBadge = root.findViewById(R.id.premium_badge);
        episodeBadge = root.findViewById(R.id.episode_badge);
        title = root.findViewById(R.id.title);
        titleText = root.findViewById(R.id.title_text);
        movieTitle = root.findViewById(R.id.movie_title);
        subLabel = root.findViewById(R.id.sub_label);
        subtitleText = root.findViewById(R.id.subtitle_text);
        infoText = root.findViewById(R.id.info_text);
        statusText = root.findViewById(R.id.status_text);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingText = root.findViewById(R.id.rating_text);
        actionButton = root.findViewById(R.id.action_button);
    }

    /** Inflates a cell for the list {@code parent}, not yet attached to it. */
    public static ItemMovieBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflateInternal(inflater, R.layout.item_movie, parent, false, null);
    }

    /** Runs pending bindings; the layout binds no variables, so there is nothing to run. */
    public void refreshBindings() {
    }
}
