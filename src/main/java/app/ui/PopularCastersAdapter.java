/*
 * Lists cast members in a RecyclerView as name and photo cards. The list can be given in the
 * constructor or replaced through setItems, which redraws every row, and a null list shows no
 * rows. Each holder binds the member at its position and wires a click action carrying that
 * member.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvozo.apkmasr.R;

import java.util.List;

import app.credits.CastMember;
import app.ui.clicks.ClickAction;
import databinding.ItemPopularCastersBinding;
import utils.AppUtils;

public final class PopularCastersAdapter extends RecyclerView.Adapter {

    public List<CastMember> items;
    public Context context;

    /**
     * Leaves context and items null, so the list is empty until setItems is called, and loadImage
     * is handed a null context unless the field is set.
     */
    public PopularCastersAdapter() {
    }

    /** The home page's casters dialog starts the list with the given casters. */
    public PopularCastersAdapter(Context context, List<CastMember> items) {
        this.context = context;
        this.items = items;
    }

    /** Shows the given casters (a paged list or any list) in place of the current ones. */
    public void setItems(List<CastMember> items) {
        this.items = items;
        // notifyDataSetChanged rebinds all visible rows, since no per-item changes are computed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        ((CasterViewHolder) holder).onBind(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // Inflated with attachToRoot false, because RecyclerView attaches the row itself.
        final ItemPopularCastersBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.item_popular_casters,
                parent,
                false,
                (DataBindingComponent) null);
        return new CasterViewHolder(binding);
    }

    public final class CasterViewHolder extends RecyclerView.ViewHolder {
        public static final int ITEM_TYPE = 0x00;
        @NonNull
        public final ItemPopularCastersBinding binding;

        public CasterViewHolder(@NonNull final ItemPopularCastersBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onBind(int position) {
            final CastMember item = items.get(position);
            binding.casterName.setText(item.getName());
            AppUtils.loadImage(context, binding.casterImage, item.getProfilePath());
            // Passes click code 8 with this holder and the bound member to ClickAction.
            binding.casterItem.setOnClickListener(new ClickAction(8, this, item));
        }
    }
}
