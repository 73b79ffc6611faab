package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/**
 * The binding of row_item_choosed, a chosen-for-you cell: poster, label and premium badge on the
 * card, title and subtitle below.
 */
public class RowItemChoosedBinding extends ViewDataBinding {
    public final LinearLayout itemContainer;
    public final ImageView image;
    public final TextView label;
    public final ImageView premiumBadge;
    public final TextView title;
    public final TextView subtitle;

    public RowItemChoosedBinding(View root) {
        super(root);
        itemContainer = root.findViewById(R.id.item_container);
        image = root.findViewById(R.id.image);
        label = root.findViewById(R.id.label);
        premiumBadge = root.findViewById(R.id.premium_badge);
        title = root.findViewById(R.id.title);
        subtitle = root.findViewById(R.id.subtitle);
    }
}
