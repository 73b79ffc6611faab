package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/**
 * The binding of item_popular_casters, the popular casters row of the home screen: the caster's
 * picture and name.
 */
public class ItemPopularCastersBinding extends ViewDataBinding {
    public final LinearLayout casterItem;
    public final ImageView casterImage;
    public final TextView casterName;

    public ItemPopularCastersBinding(View root) {
        super(root);
        casterItem = root.findViewById(R.id.caster_item);
        casterImage = root.findViewById(R.id.caster_image);
        casterName = root.findViewById(R.id.caster_name);
    }
}
