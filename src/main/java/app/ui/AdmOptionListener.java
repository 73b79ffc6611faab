package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;

import app.ui.list.DownloadAdapter;
import media.MediaItem2;
import streams.StreamLink;
import utils.AppUtils;

/**
 * Click listener of three dialogs and rows; kind picks the branch, and target and payload are cast
 * to its types. Kinds 0 (a details screen's) and 1 (an episode row's): the "go pro" text of the
 * subscribe dialog opens the offers page and closes the dialog. Kind 3: an anime row opens its details screen. Kind 7 (and any other): the ADM choice
 * of the download options hands the link to ADM, or to its store page when it is missing.
 */
public final class AdmOptionListener implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object payload;

    public AdmOptionListener(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1: {
                Context context = kind == 0 ? (Context) target : ((EpisodesAdapter.EpisodeViewHolder) target).itemView.getContext();
                Dialog dialog = (Dialog) payload;
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://offers.example")));
                dialog.dismiss();
                return;
            }
            case 3: {
                MediaListAdapter.MediaViewHolder hero = (MediaListAdapter.MediaViewHolder) target;
                MediaItem2 anime = (MediaItem2) payload;
                Context context = hero.itemView.getContext();
                Intent intent = new Intent(context, AnimeDetailsActivity.class);
                intent.putExtra("movie", anime);
                context.startActivity(intent);
                return;
            }
            default: {
                DownloadAdapter.DownloadViewHolder holder = (DownloadAdapter.DownloadViewHolder) target;
                StreamLink item = (StreamLink) payload;
                DownloadAdapter outer = holder.outer();
                AppUtils.openInPlayerApp(outer.context, "com.dv.adm", item.getLink(), outer.media.getTitle());
                return;
            }
        }
    }
}
