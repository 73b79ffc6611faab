package app.ui.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

import app.ui.ItemAdapter;
import browse.AnimeFavouritesAdapter;
import browse.ClickDispatcher;
import media.MediaItem2;

/**
 * Click listener of the anime cells; kind fixes what target and value are: 1 a pinned item of
 * kind anime (opens its details), 4 an anime favourite (asks before removing it; the confirm
 * button runs {@link ClickDispatcher} type 0, which removes it).
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final MediaItem2 value;

    public ActionClickListener3(int kind, Object target, MediaItem2 value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            ItemAdapter.ItemViewHolder holder = (ItemAdapter.ItemViewHolder) target;
            Context context = holder.itemView.getContext();
            Intent intent = new Intent(context, AnimeDetailsActivity.class);
            intent.putExtra("movie", value);
            context.startActivity(intent);
            return;
        }
        AnimeFavouritesAdapter.AnimeViewHolder holder = (AnimeFavouritesAdapter.AnimeViewHolder) target;
        Context context = holder.itemView.getContext();
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_remove_movie_from_history);
        ((TextView) dialog.findViewById(R.id.movietitle)).setText(value.getTitle());
        ((TextView) dialog.findViewById(R.id.text_overview_label)).setText(
                context.getString(R.string.are_you_sure_to_delete_from_your_watching_history) + " "
                        + value.getTitle() + context.getString(R.string.from_history));
        dialog.findViewById(R.id.view_delete_from_history).setOnClickListener(new ClickDispatcher(0, holder, value, dialog));
        dialog.findViewById(R.id.text_view_cancel).setOnClickListener(new DismissClickListener3(dialog, 6));
        dialog.findViewById(R.id.bt_close).setOnClickListener(new DismissClickListener3(dialog, 6));
        dialog.show();
    }
}
