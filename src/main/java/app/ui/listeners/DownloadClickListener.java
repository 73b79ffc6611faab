/*
 * Gates an episode's download button. The app-wide setting is checked first, then the media's own
 * flag, and the holder shows its download options for this media and position only when both are
 * nonzero.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Toast;

import com.pelvozo.apkmasr.R;

import streams.StreamGroup;
import utils.ToastUtils;

public final class DownloadClickListener implements View.OnClickListener {
   public final EpisodesAdapter.AdLoader2 holder;
   public final StreamGroup media;
   public final int position;

   public DownloadClickListener(EpisodesAdapter.AdLoader2 holder, StreamGroup media, int position) {
      this.holder = holder;
      this.media = media;
      this.position = position;
   }

   @Override
   public void onClick(View view) {
      EpisodesAdapter adapter = this.holder.adapter;
      // 0 means disabled. The global check comes first, so the per-media message appears only when
      // downloads are on app-wide.
      if (adapter.settingsManager.getSettings().getEnableDownload() == 0) {
         ToastUtils.showToast(adapter.context, adapter.context.getString(R.string.download_disabled));
      } else if (this.media.getEnableDownload() == 0) {
         Toast.makeText(adapter.context, R.string.download_is_currently_not_available_for_this_media, Toast.LENGTH_SHORT).show();
      } else {
         this.holder.showDownloadOptions(this.media, this.position);
      }

   }
}
