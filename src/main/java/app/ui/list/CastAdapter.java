/*
 * Binds a list of cast members into RecyclerView rows inflated from a data-binding layout, each
 * row showing a profile image and a name. setItems replaces the list and redraws every row. The
 * casting flag chosen at construction decides, on each bind, how the profile path is used. With
 * casting on, the path is loaded as given and the row gets click and long-press handlers. With
 * casting off, the path is prefixed with the base URL from the session's settings and no handlers
 * are attached.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.credits.CastMember;
import app.ui.LongClickToastListener;
import app.ui.listeners.ActionClickListener4;

import com.pelvozo.apkmasr.R;

import databinding.CastItemBinding;

import utils.AppUtils;

import java.util.List;

import settings.AdSettings;

public final class CastAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final AdSettings session;
    public final boolean casting;
    /**
     * Starts null, and getItemCount reports 0 until setItems supplies a list, so no row is bound
     * before then.
     */
    public List<CastMember> items;

    public CastAdapter(final AdSettings session, final Context context, final boolean casting) {
        super();
        this.session = session;
        this.context = context;
        this.casting = casting;
    }

    public void setItems(final List<CastMember> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (this.items != null) ? this.items.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CastViewHolder castViewHolder = (CastViewHolder) holder;

        // No null check is needed here, because RecyclerView binds only positions below
        // getItemCount, which is 0 while items is null.
        CastMember _item = items.get(position);

        // When casting, the profile path goes to the image loader unchanged, and the row also gets
        // click and long-press listeners that carry this holder and member.
        if (casting) {
            AppUtils.loadImage(context, castViewHolder.binding.castImage, _item.getProfilePath());
            castViewHolder.binding.castName.setText(_item.getName());
            castViewHolder.binding.castItem.setOnClickListener(new ActionClickListener4(10, castViewHolder, _item));
            castViewHolder.binding.castItem.setOnLongClickListener(new LongClickToastListener(castViewHolder, _item, 2));
        } else {
            // Profile paths are relative here, so the image base URL is prepended.
            AppUtils.loadImage(context, castViewHolder.binding.castImage,
                    session.getSettings().getImageBaseUrl() + _item.getProfilePath());
            castViewHolder.binding.castName.setText(_item.getName());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        CastItemBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.list_item_cast, parent, false, null);
        return new CastViewHolder(binding);
    }

    public final class CastViewHolder extends RecyclerView.ViewHolder {

        public static final int VIEW_TYPE = 0;
        public final CastItemBinding binding;

        public CastViewHolder(@NonNull CastItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /** The adapter of the row, as the long-press toast reads it. */
        public CastAdapter getOuter() {
            return CastAdapter.this;
        }

    }
}
