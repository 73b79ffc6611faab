package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvozo.apkmasr.R;

/**
 * The binding of fragment_favourite_movies: the favourites tab's lists and their empty view.
 */
public class FavouriteMoviesBinding extends ViewDataBinding {
    public final FrameLayout emptyView;
    public final RecyclerView listView;
    public final RecyclerView moviesList;
    public final RecyclerView recyclerView;

    public FavouriteMoviesBinding(View root) {
        super(root);
        emptyView = root.findViewById(R.id.empty_view);
        listView = root.findViewById(R.id.list_view);
        moviesList = root.findViewById(R.id.movies_list);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
