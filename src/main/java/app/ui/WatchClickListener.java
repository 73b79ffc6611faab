package app.ui;

import android.app.Dialog;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;

import com.pelvozo.apkmasr.R;

import org.jetbrains.annotations.NotNull;

import app.ui.clicks.ClickAction;

import app.ui.common.DialogDismissListener;
import mainthread.MainThreadScheduler;
import media.MediaItem2;
import observers.ResultObserver;
import schedulers.IoScheduler;
import seasons.SeasonItem;
import subscriptions.Subscription;
import utils.ToastUtils;

public final class WatchClickListener implements View.OnClickListener {
    public final SeasonFragment.ViewHolder holder;
    public final SeasonItem source;

    public WatchClickListener(SeasonFragment.ViewHolder holder, SeasonItem source) {
        this.holder = holder;
        this.source = source;
    }

    @Override
    public final void onClick(View view) {
        holder.outer.mediaRepository.getMediaDetails(
                String.valueOf(source.getId())
        )
                .subscribeOn(IoScheduler.io)
                .observeOn(MainThreadScheduler.get())
                .subscribe(new ResultObserver() {
                    @Override
                    public final void onSubscribe(@NotNull Subscription subscription) {
                    }

                    @Override
                    public final void onNext(@NotNull Object result) {

                        MediaItem2 movieItemDetails = (MediaItem2) result;

                        if (movieItemDetails.getSeasons().get(0).getEpisodes().get(0)
                                .getVideos()
                                != null
                                && movieItemDetails
                                .getSeasons().get(0).getEpisodes().get(0)
                                .getVideos()
                                .isEmpty()) {

                            ToastUtils.showEmptyEpisodes(holder.outer.context);

                        } else {

                            if (movieItemDetails.getPremium() == 1) {

                                androidx.appcompat.app.k0_2.h(holder.outer.authManager);

                                if (true) {

                                    holder.outer.playbackHelper.prepare();
                                    holder.playMedia(movieItemDetails);
                                    return;

                                }
                            }

                            int webviewSetting = holder.outer.settingsManager.getSettings().getWebviewEnabled();

                            if (webviewSetting == 1) {

                                final Dialog dialog2 = new Dialog(holder.outer.context);
                                final WindowManager.LayoutParams lp2 = android.support.v4.media.a_2.d(0,
                                        androidx.fragment.app.i_2.b(dialog2, 1, R.layout.episode_webview, false));
                                android.support.v4.media.b_2.m(dialog2, lp2);
                                lp2.gravity = 80;
                                lp2.width = -1;
                                lp2.height = -1;

                                CountDownTimer ctd = new WatchCountDownTimer(holder, dialog2, movieItemDetails).start();
                                holder.outer.timer = ctd;
                                dialog2.show();
                                dialog2.getWindow().setAttributes(lp2);

                            } else {
                                int subscriptionSetting = holder.outer.settingsManager.getSettings().getSubscriptionMode();

                                if (subscriptionSetting == 1 && movieItemDetails.getPremium() != 1) {

                                    androidx.appcompat.app.k0_2.h(holder.outer.authManager);

                                    if (false) {

                                        final Dialog dialog3 = new Dialog(holder.outer.context);
                                        final WindowManager.LayoutParams lp3 = android.support.v4.media.a_2.d(0,
                                                androidx.fragment.app.i_2.b(dialog3, 1, R.layout.dialog_subscribe, false));
                                        android.support.v4.media.b_2.m(dialog3, lp3);
                                        lp3.gravity = 80;
                                        lp3.width = -1;
                                        lp3.height = -1;
                                        dialog3.findViewById(R.id.view_watch_ads_to_play)
                                                .setOnClickListener(new RewardDialogClickListener(holder, movieItemDetails, "anime", dialog3, 0));
                                        dialog3.findViewById(R.id.text_view_go_pro)
                                                .setOnClickListener(new ClickAction(6, holder, dialog3));
                                        dialog3.findViewById(R.id.bt_close).setOnClickListener(
                                                new DialogDismissListener(dialog3, 3));
                                        dialog3.show();
                                        dialog3.getWindow().setAttributes(lp3);
                                        return;
                                    }
                                }

                                if (holder.outer.settingsManager.getSettings().getSubscriptionMode() == 0
                                        && movieItemDetails.getPremium() == 0) {

                                    holder.playMedia(movieItemDetails);

                                } else {

                                    androidx.appcompat.app.k0_2.h(holder.outer.authManager);
                                    if (true && movieItemDetails.getPremium() == 0) {

                                        holder.playMedia(movieItemDetails);

                                    } else {

                                        ToastUtils.showPremiumOnly(holder.outer.context);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public final void onError(@NotNull Throwable throwable) {
                    }

                    @Override
                    public final void onComplete() {
                    }
                });

        }
}
