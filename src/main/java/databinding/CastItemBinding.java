package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/**
 * The binding of list_item_cast, the cast row of a details screen: the cast member's picture and
 * name.
 */
public class CastItemBinding extends ViewDataBinding {
    public final LinearLayout castItem;
    public final ImageView castImage;
    public final TextView castName;

    public CastItemBinding(View root) {
        super(root);
        castItem = root.findViewById(R.id.cast_item);
        castImage = root.findViewById(R.id.cast_image);
        castName = root.findViewById(R.id.cast_name);
    }
}
