package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chivorn.smartmaterialspinner.SmartMaterialSpinner;
import com.pelvozo.apkmasr.R;

/**
 * The binding of fragment_category, the browse tabs' layout: the category spinner with its filter
 * button, the grid of the category's movies (or of the genres) and the empty view.
 */
public class FragmentCategoryBinding extends ViewDataBinding {
    public final SmartMaterialSpinner categorySpinner;
    /** The spinner, under the name the type tab binds. */
    public final SmartMaterialSpinner typeSpinner;
    /** The paged list's adapter of the source tabs (browse.SourcesFragment), set by the tab. */
    public browse.SearchFragment.ResultsAdapter adapter;
    public final ImageView filterButton;
    /** The filter button, under the name the settings tab binds. */
    public final ImageView actionButton;
    public final View emptyView;
    public final RecyclerView recyclerView;

    public FragmentCategoryBinding(View root) {
        super(root);
        categorySpinner = root.findViewById(R.id.category_spinner);
        typeSpinner = categorySpinner;
        filterButton = root.findViewById(R.id.filter_button);
        actionButton = filterButton;
        emptyView = root.findViewById(R.id.empty_view);
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
