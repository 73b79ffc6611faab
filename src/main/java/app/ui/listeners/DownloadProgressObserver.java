/*
 * Updates one episode row's progress bar and size label from each DownloadProgress item it
 * receives. An item applies only if its media id equals this media's id as a string and its device
 * id matches this device; any other item resets and hides both views. onSubscribe, onComplete and
 * onError do nothing.
 */
package app.ui.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import streams.StreamGroup;
import observers.ResultObserver;
import downloads.DownloadProgress;
import subscriptions.Subscription;
import utils.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class DownloadProgressObserver implements ResultObserver {
   public final EpisodesAdapter.AdLoader2 holder;
   public final StreamGroup media;

   public DownloadProgressObserver(EpisodesAdapter.AdLoader2 holder, StreamGroup media) {
      this.holder = holder;
      this.media = media;
   }

   @Override
   public void onSubscribe(@NotNull Subscription subscription) {
   }

   @SuppressLint({"TimberArgCount", "SetTextI18n"})
   @Override
   public void onNext(@NotNull Object result) {
      // Every item is cast to DownloadProgress, so an item of another type throws
      // ClassCastException.
      DownloadProgress downloadProgress  = (DownloadProgress)result;
      // The null checks run before equals, so an item with no media id or no downloaded count
      // takes the reset path instead of throwing.
      if (downloadProgress.getMediaId() != null && downloadProgress.getDownloaded() != null && downloadProgress.getMediaId().equals(String.valueOf(this.media.getId())) && AppUtils.getDeviceId(this.holder.adapter.context).equals(downloadProgress.getDeviceId())) {
         // Percent of total as a double. For example, 250 downloaded of 1000 gives 25.0, and the
         // int cast then sets the bar to 25.
         double exactProgress = (double)downloadProgress.getDownloaded().intValue() * 100.0D / ((double)downloadProgress.getTotal().intValue());
         this.holder.binding.progressBar.setVisibility(View.VISIBLE);
         this.holder.binding.progressText.setVisibility(View.VISIBLE);
         this.holder.binding.progressBar.setProgress((int)exactProgress);
         this.holder.binding.progressText.setText(AppUtils.formatSize(com.facebook.appevents.cloudbridge.b_2.a(downloadProgress, downloadProgress.getTotal().intValue()), true));
      } else {
         // The bar is reset before it is hidden, so it starts from 0 if it is shown again.
         this.holder.binding.progressBar.setProgress(0);
         this.holder.binding.progressBar.setVisibility(View.GONE);
         this.holder.binding.progressText.setVisibility(View.GONE);
      }

   }

   @Override
   public void onComplete() {
   }

   @Override
   @SuppressLint("ClickableViewAccessibility")
   public void onError(@NotNull Throwable e) {
   }
}
