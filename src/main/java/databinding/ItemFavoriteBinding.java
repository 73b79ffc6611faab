package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvozo.apkmasr.R;

/**
 * The binding of item_favorite, a row of the favourites list: the whole row opens the item
 * (primaryAction), the end icon removes it (secondaryAction).
 */
public class ItemFavoriteBinding {
    public final View root;
    public final View primaryAction;
    public final View secondaryAction;
    public final ImageView poster;
    public final TextView title;

    public ItemFavoriteBinding(View root) {
        this.root = root;
        primaryAction = root.findViewById(R.id.primary_action);
        secondaryAction = root.findViewById(R.id.secondary_action);
        poster = root.findViewById(R.id.favorite_poster);
        title = root.findViewById(R.id.favorite_title);
    }

    public static ItemFavoriteBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return new ItemFavoriteBinding(inflater.inflate(R.layout.item_favorite, parent, false));
    }
}
