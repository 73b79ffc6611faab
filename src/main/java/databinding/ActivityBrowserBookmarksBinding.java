package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

/**
 * The binding of activity_browser_bookmarks, the browser's bookmarks screen: the list of
 * bookmarks, its empty view, and the layouts that the screen's snackbars are shown on.
 */
public class ActivityBrowserBookmarksBinding extends ViewDataBinding {
    public final View rootLayout;
    public final View coordinatorLayout;
    public final RecyclerView bookmarkList;
    public final TextView emptyViewBookmarks;

    public ActivityBrowserBookmarksBinding(View root) {
        super(root);
        rootLayout = root.findViewById(R.id.root_layout);
        coordinatorLayout = root.findViewById(R.id.coordinator_layout);
        bookmarkList = root.findViewById(R.id.bookmark_list);
        emptyViewBookmarks = root.findViewById(R.id.empty_view_bookmarks);
    }
}
