/*
 * Shows a list of media items as poster cards with titles in a RecyclerView. The items list is set
 * from outside. Each bind writes the title, loads the poster path through AppUtils.loadImage, and
 * attaches a click listener that carries the item and the view's context. Rows are inflated
 * through data binding from item_relateds.
 */
package app.episode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;
import androidx.recyclerview.widget.RecyclerView;

import bindings.SeasonsLoader;

import clicks.ActionClickListener;

import com.pelvozo.apkmasr.R;

import java.util.List;

import media.MediaItem2;

import utils.AppUtils;

public final class EpisodeAdapter extends RecyclerView.Adapter {
  public List<MediaItem2> items;

  public EpisodeAdapter() {
    super();
  }

  @Override
  public final int getItemCount() {
    List itemList = this.items;
    int count;
    // A null list means there are no rows yet, reported as 0.
    if (itemList != null) {
      count = itemList.size();
    } else {
      count = 0;
    }

    return count;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    EpisodeViewHolder viewHolder = (EpisodeViewHolder) holder;
    MediaItem2 item = this.items.get(position);
    SeasonsLoader binding = viewHolder.binding;
    // The context is taken from the row's own view, so the adapter needs no stored context.
    Context context = binding.poster.getContext();
    String title = item.getTitle();
    binding.title.setText(title);
    // Built fresh on each bind, so a recycled card opens the item it now shows.
    ActionClickListener listener = new ActionClickListener(11, item, context);
    binding.card.setOnClickListener(listener);
    AppUtils.loadImage(context, binding.poster, item.getPosterPath());
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    int version = SeasonsLoader.bindingVersion;
    DataBinderMapperImpl mapper = g_2.a;
    // Not attached to the parent here; RecyclerView attaches the row when it lays it out.
    SeasonsLoader binding = (SeasonsLoader) ViewDataBinding.inflateInternal(inflater, R.layout.item_relateds, parent, false, null);
    RecyclerView.ViewHolder viewHolder = new EpisodeViewHolder(binding);
    return viewHolder;
  }

  public final class EpisodeViewHolder extends RecyclerView.ViewHolder {

    public static final int viewType;
    public final SeasonsLoader binding;

    static {
      viewType = 0;
    }


    public EpisodeViewHolder(SeasonsLoader binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
