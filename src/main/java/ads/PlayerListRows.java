package ads;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;

import media.MediaItem2;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

/**
 * What the player's poster lists (LiveTvAdapter, MoviePlayerAdapter, PlayerLauncher) share: the
 * row, its binding, the item identity and the ad gate in front of playback.
 */
final class PlayerListRows {

    private PlayerListRows() {
    }

    /** Titles are the same item when their ids match. */
    @SuppressLint("DiffUtilEquals")
    static final DiffUtil.ItemCallback DIFF = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            return ((MediaItem2) oldItem).getId().equals(((MediaItem2) newItem).getId());
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    };

    static View inflate(ViewGroup parent) {
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.row_player_media, parent, false);
    }

    /** Poster, and the badge only for a visibility flag of 1; a tap runs onTap. */
    static void bind(Context context, View row, MediaItem2 media, View.OnClickListener onTap) {
        com.bumptech.glide.Glide.g(context).load(media.getPosterUrl()).into((ImageView) row.findViewById(R.id.poster));
        row.findViewById(R.id.badge).setVisibility(media.getVisibilityFlag() == 1 ? View.VISIBLE : View.GONE);
        row.setOnClickListener(onTap);
    }

    /**
     * True when playback must wait for an ad: the user has no paid plan (the stored account's
     * status, as the serie's episode gate reads it) and an ad network is set. The caller then
     * shows {@link #showAdGate}.
     */
    static boolean needsAd(Context context, String network) {
        return androidx.appcompat.app.k0_2.h(((EasyPlexMainPlayer) context).authManager) != 1 && network != null && !network.isEmpty();
    }

    /**
     * The watch-to-unlock dialog; its ad button gets the listener made for the dialog, which
     * dismisses it when the ad starts, and its go-pro button the row's premium-page kind of
     * app.ui.listeners.ClickHandler2 (8, 9 or 10).
     */
    static void showAdGate(Context context, java.util.function.Function<Dialog, View.OnClickListener> adButton,
            java.util.function.Function<Dialog, View.OnClickListener> goPro) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.watch_to_unlock);
        dialog.findViewById(R.id.view_watch_ads_to_play).setOnClickListener(adButton.apply(dialog));
        dialog.findViewById(R.id.text_view_go_pro).setOnClickListener(goPro.apply(dialog));
        dialog.findViewById(R.id.bt_close).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
