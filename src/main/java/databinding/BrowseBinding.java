package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pelvozo.apkmasr.R;

/**
 * The binding of browse_fragment, the browse screen: its toolbar row (toolbar and logo), the
 * tabs and the pager whose pages they title.
 */
public class BrowseBinding extends ViewDataBinding {
    public final ToolbarLayout toolbarLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public BrowseBinding(View root) {
        super(root);
        toolbarLayout = new ToolbarLayout(root.findViewById(R.id.toolbar_layout));
        tabLayout = root.findViewById(R.id.tab_layout);
        viewPager = root.findViewById(R.id.view_pager);
    }

    /** The included toolbar row: the toolbar and the app's logo beside it. */
    public static final class ToolbarLayout {
        public final Toolbar toolbar;
        public final ImageView logo;

        public ToolbarLayout(View row) {
            toolbar = row.findViewById(R.id.toolbar);
            logo = row.findViewById(R.id.logo);
        }
    }
}
