/*
 * Shows a list of genre items as image tiles in a RecyclerView. Callers set items and context
 * directly before the list binds. Each bind loads the item's image URL through Glide into the row
 * and attaches a click listener that carries the holder and the item. Rows are inflated through
 * data binding, and the holder keeps the binding plus a reference back to this adapter. The
 * constructor also prepares an empty live-data holder for a category string and a paging
 * configuration of twelve items that other code can read.
 */
package app.category;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.lifecycle.p0_2;
import androidx.recyclerview.widget.RecyclerView;

import bindings.RowItemCategoryBinding;

import cache.GlideOptions;

import com.pelvozo.apkmasr.R;
import com.bumptech.glide.l_2;

import repository.AdsConfig;

import app.ui.MediaGridAdapter;

import genres.GenreItem;

import imaging.GlideRequests;

import java.util.List;

import app.ui.listeners.DispatchClickListener;

import results.MovieListResult;

public final class CategoryAdapter extends RecyclerView.Adapter {

  public final AdsConfig listener;
  public final MediaGridAdapter navigator;
  /**
   * Created empty in the constructor; nothing in this class sets a value on it.
   */
  public final p0_2<String> categoryLiveData;
  /**
   * Set from outside; a null list shows no rows, and it must be non-null whenever a bind runs.
   */
  public List<GenreItem> items;
  /**
   * Set from outside; it must be non-null before the first bind, because each Glide request is
   * built from it.
   */
  public Context context;
  /**
   * Paging settings built once in the constructor: placeholders off, and page size, prefetch
   * distance and initial load size all set to 12.
   */
  public final MovieListResult.Config requestOptions;

  public CategoryAdapter(AdsConfig listener, MediaGridAdapter navigator) {
    super();
    this.listener = listener;
    this.navigator = navigator;
    p0_2<String> liveData = new p0_2<>();
    this.categoryLiveData = liveData;
    MovieListResult.Config.Builder builder = new MovieListResult.Config.Builder();
    builder.placeholdersEnabled = false;
    builder.setPageSize(12);
    builder.prefetchDistance = 12;
    builder.initialLoadSize = 12;
    MovieListResult.Config pageConfig = builder.build();
    this.requestOptions = pageConfig;
  }

  @Override
  public final int getItemCount() {
    List itemList = this.items;
    int count;
    // Items are null until they are set, so the adapter reports 0 rows instead of throwing.
    if (itemList != null) {
      count = itemList.size();
    } else {
      count = 0;
    }

    return count;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    CategoryViewHolder viewHolder = (CategoryViewHolder) holder;
    CategoryAdapter adapter = this;
    // RecyclerView passes a position below getItemCount, so it indexes the list directly.
    GenreItem item = adapter.items.get(position);
    // Builds the image request from the item's image URL with the default strategy from
    // GlideOptions, using the stored context.
    l_2 request = GlideRequests.with(adapter.context)
            .j().M(item.getImageUrl()).l().j(GlideOptions.DEFAULT_STRATEGY);
    RowItemCategoryBinding binding = viewHolder.binding;
    request.K(binding.image);
    // A fresh listener on each bind ties the click to the item now in this row, so a recycled row
    // never reports its previous item.
    DispatchClickListener listener = new DispatchClickListener(9, viewHolder, item);
    binding.container.setOnClickListener(listener);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    int version = RowItemCategoryBinding.bindingVersion;
    DataBinderMapperImpl mapper = g_2.a;
    // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
    RowItemCategoryBinding viewDataBinding = (RowItemCategoryBinding) ViewDataBinding.inflateInternal(
            inflater,
            R.layout.row_item_category, parent, false, null);

    RecyclerView.ViewHolder viewHolder = new CategoryViewHolder(viewDataBinding);
    return viewHolder;
  }


  /**
   * Holds one inflated row binding; its root view is the view that RecyclerView recycles.
   */
  public final class CategoryViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType;

    public final RowItemCategoryBinding binding;
    /** The adapter of the row, as the row's click reads it. */
    public final CategoryAdapter adapter = CategoryAdapter.this;

    static {
      viewType = 0;
    }


    public CategoryViewHolder(RowItemCategoryBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
