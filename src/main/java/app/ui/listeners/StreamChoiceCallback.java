/*
 * Closes the server dialog first, then calls k0_2.h with the adapter's access manager and starts
 * an in-app download for this media at position. The download uses the media's first StreamLink
 * together with the URL of the server that was picked. The external-downloader branch runs only
 * when the guard is true.
 */
package app.ui.listeners;

import android.app.Dialog;

import java.util.ArrayList;

import streams.StreamGroup;
import streams.StreamLink;
import servers.EpisodeServerItem;
import app.ui.list.QualityAdapter;
import utils.AppUtils;

/**
 * Handles a server pick in the download dialog for one episode. `which` indexes streams, whose
 * items must be EpisodeServerItem.
 */
public final class StreamChoiceCallback implements QualityAdapter.QualitySelectListener {
   public final EpisodesAdapter.AdLoader2.ClickListener holder;
   public final Dialog dialog;
   public final ArrayList streams;
   public final StreamGroup media;
   public final int position;

   public StreamChoiceCallback(EpisodesAdapter.AdLoader2.ClickListener holder, Dialog dialog, ArrayList streams, StreamGroup media, int position) {
      this.holder = holder;
      this.dialog = dialog;
      this.streams = streams;
      this.media = media;
      this.position = position;
   }

   @Override
   public void onServerSelected(int which) {
      this.holder.getClass();
      // The dialog is dismissed before any branch, so it closes even if the lookups below throw.
      this.dialog.dismiss();
      boolean externalPlayer = this.holder.loader.adapter.settingsManager.getSettings().getPlayerMode() == 0;
      EpisodesAdapter adapter = this.holder.loader.adapter;
      androidx.appcompat.app.k0_2.h(adapter.accessManager);
      // always false, so the in-app download is used
      externalPlayer &= 1 != 1;
      if (externalPlayer) {
         String url = ((EpisodeServerItem)this.streams.get(which)).url;
         AppUtils.openExternalDownloader(adapter.context, url, this.media);
      } else {
         String url = ((EpisodeServerItem)this.streams.get(which)).url;
         // This is the media's first link, whatever server was picked; only the URL comes from the
         // pick. Throws if the media has no links.
         StreamLink streamLink = (StreamLink)this.media.getStreamLinks().get(0);
         this.holder.loader.startDownload(this.position, this.media, streamLink, url);
      }
   }
}
