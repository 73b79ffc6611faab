package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.pelvozo.apkmasr.R;

/**
 * The binding of fragment_home: the main screen's drawer, pull-to-refresh scroller with the ad
 * slot and the genres row, and the loading indicator shown while the home content loads.
 */
public class FragmentHomeBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final SwipeRefreshLayout swipeRefresh;
    public final ScrollView scrollView;
    public final FrameLayout adContainer;
    public final RecyclerView genresList;
    public final View loadingView;

    public FragmentHomeBinding(View root) {
        super(root);
        drawerLayout = root.findViewById(R.id.drawer_layout);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
        scrollView = root.findViewById(R.id.scroll_view);
        adContainer = root.findViewById(R.id.ad_container);
        genresList = root.findViewById(R.id.genres_list);
        loadingView = root.findViewById(R.id.loading_view);
    }
}
