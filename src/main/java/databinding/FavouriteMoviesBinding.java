package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pelvozo.apkmasr.R;

/**
 * The binding of fragment_favourite_movies: the favourites tab's grid and its empty view. The tabs
 * give the grid its layout as recyclerView and their observers fill it as listView or moviesList:
 * the three are the one grid.
 */
public class FavouriteMoviesBinding extends ViewDataBinding {
    public final FrameLayout emptyView;
    public final RecyclerView listView;
    public final RecyclerView moviesList;
    public final RecyclerView recyclerView;

    public FavouriteMoviesBinding(View root) {
        super(root);
        emptyView = root.findViewById(R.id.empty_view);
        recyclerView = root.findViewById(R.id.recycler_view);
        listView = recyclerView;
        moviesList = recyclerView;
    }
}
