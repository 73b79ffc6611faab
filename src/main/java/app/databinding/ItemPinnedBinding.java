package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/**
 * The binding of item_pinned, a pinned cell of the home screen: poster, label, premium and new
 * badges, title and rating.
 */
public class ItemPinnedBinding extends ViewDataBinding {
    public final LinearLayout itemContainer;
    public final ImageView image;
    public final TextView label;
    public final ImageView premiumBadge;
    public final ImageView newBadge;
    public final TextView title;
    public final RatingBar ratingBar;
    public final TextView ratingValue;

    public ItemPinnedBinding(View root) {
        super(root);
        itemContainer = root.findViewById(R.id.item_container);
        image = root.findViewById(R.id.image);
        label = root.findViewById(R.id.label);
        premiumBadge = root.findViewById(R.id.premium_badge);
        newBadge = root.findViewById(R.id.new_badge);
        title = root.findViewById(R.id.title);
        ratingBar = root.findViewById(R.id.rating_bar);
        ratingValue = root.findViewById(R.id.rating_value);
    }
}
