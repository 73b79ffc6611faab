package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

/**
 * The content part of the home page (fragment_home): the account header, the featured row with
 * its placeholder, the continue-watching row and the rows of the viewer's list, related, cast,
 * similar and suggested items, each with its title. It binds the views of the page that
 * FragmentHomeBinding already inflated, so both bindings show the same views.
 */
public class HomeContentBinding {
    public final Header header;
    public final RecyclerView seasonsList;
    public final View seasonsPlaceholder;
    public final TextView continueWatchingTitle;
    public final View continueWatchingContainer;
    public final TextView continueWatchingLabel;
    public final RecyclerView continueWatchingList;
    public final TextView favouritesTitle;
    public final RecyclerView favouritesList;
    public final TextView relatedTitle;
    public final RecyclerView relatedList;
    public final TextView castTitle;
    public final RecyclerView castList;
    public final TextView similarTitle;
    public final RecyclerView similarList;
    public final TextView suggestionsTitle;
    public final RecyclerView suggestionsList;

    public HomeContentBinding(View root) {
        header = new Header(root);
        seasonsList = root.findViewById(R.id.seasons_list);
        seasonsPlaceholder = root.findViewById(R.id.seasons_placeholder);
        continueWatchingTitle = root.findViewById(R.id.continue_watching_title);
        continueWatchingContainer = root.findViewById(R.id.continue_watching_container);
        continueWatchingLabel = root.findViewById(R.id.continue_watching_label);
        continueWatchingList = root.findViewById(R.id.continue_watching_list);
        favouritesTitle = root.findViewById(R.id.favourites_title);
        favouritesList = root.findViewById(R.id.favourites_list);
        relatedTitle = root.findViewById(R.id.related_title);
        relatedList = root.findViewById(R.id.related_list);
        castTitle = root.findViewById(R.id.cast_title);
        castList = root.findViewById(R.id.cast_list);
        similarTitle = root.findViewById(R.id.similar_title);
        similarList = root.findViewById(R.id.similar_list);
        suggestionsTitle = root.findViewById(R.id.suggestions_title);
        suggestionsList = root.findViewById(R.id.suggestions_list);
    }

    /** The account header: its layout and the user's picture. */
    public static class Header {
        public final View layout;
        public final ImageView avatar;

        public Header(View root) {
            layout = root.findViewById(R.id.header_layout);
            avatar = root.findViewById(R.id.header_avatar);
        }
    }
}
