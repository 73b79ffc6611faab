package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/**
 * The binding of row_item_category, a genre cell of the home screen's category list: its picture
 * in a tappable frame.
 */
public class RowItemCategoryBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final ImageView image;
    /** Read before a row is inflated (the generated binding's version); always 0. */
    public static final int bindingVersion = 0;

    public RowItemCategoryBinding(View root) {
        super(root);
        container = root.findViewById(R.id.container);
        image = root.findViewById(R.id.image);
    }
}
