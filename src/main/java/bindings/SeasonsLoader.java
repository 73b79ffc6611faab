package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.pelvozo.apkmasr.R;

/**
 * The binding of item_relateds: a related-title card: poster and title.
 */
public class SeasonsLoader extends ViewDataBinding {
    // Read by the adapter to load this class; the value carries no meaning.
    public static int bindingVersion;

    public final FrameLayout card;
    public final ImageView poster;
    public final TextView title;

    public SeasonsLoader(View root) {
        super(root);
        card = root.findViewById(R.id.card);
        poster = root.findViewById(R.id.poster);
        title = root.findViewById(R.id.title);
    }
}
