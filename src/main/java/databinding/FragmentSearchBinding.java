package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

/**
 * The binding of fragment_search, the search screen: the query field and its clear button, the
 * suggestions shown before a query, and the results with their header, count and filters.
 */
public class FragmentSearchBinding extends ViewDataBinding {
    public final EditText searchInput;
    public final ImageView clearButton;
    public final ProgressBar progressBar;
    public final ProgressBar loader;
    public final View contentLayout;
    public final View suggestionsLayout;
    public final RecyclerView suggestionsList;
    public final View idleLayout;
    public final View placeholderLayout;
    public final View noResultsLayout;
    public final View resultsHeader;
    public final TextView resultsCount;
    public final View filterBar;
    public final View filtersLayout;
    public final RecyclerView resultsList;

    public FragmentSearchBinding(View root) {
        super(root);
        searchInput = root.findViewById(R.id.search_input);
        clearButton = root.findViewById(R.id.clear_button);
        progressBar = root.findViewById(R.id.search_progress);
        loader = root.findViewById(R.id.search_loader);
        contentLayout = root.findViewById(R.id.search_content);
        suggestionsLayout = root.findViewById(R.id.suggestions_layout);
        suggestionsList = root.findViewById(R.id.suggestions_list);
        idleLayout = root.findViewById(R.id.idle_layout);
        placeholderLayout = root.findViewById(R.id.placeholder_layout);
        noResultsLayout = root.findViewById(R.id.no_results_layout);
        resultsHeader = root.findViewById(R.id.results_header);
        resultsCount = root.findViewById(R.id.results_count);
        filterBar = root.findViewById(R.id.filter_bar);
        filtersLayout = root.findViewById(R.id.filters_layout);
        resultsList = root.findViewById(R.id.results_list);
    }
}
