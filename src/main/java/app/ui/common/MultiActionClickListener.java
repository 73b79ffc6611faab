/*
 * One click listener whose kind value chooses among six actions, with the three Object slots
 * holding that action's inputs. Kind 0 sends a movie suggestion typed in an EditText, 1 starts a
 * download for a DownloadAdapter row, 2 removes a media item from the watchlist and refreshes
 * after a delay, 3 shows a rewarded ad from the configured provider, 4 opens the share sheet, and
 * any other kind downloads the first stream of a media item. The casts in each case are the
 * contract: objects of the wrong type for a kind are not caught when the listener is built and
 * only throw ClassCastException on click.
 */
package app.ui.common;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import browse.MovieFavouritesAdapter;
import browse.RemovedFromWatchlistObserver;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.streaming.StreamingetailsActivity;

import app.ui.list.DownloadAdapter;

import media.MediaItem2;

import app.ui.listeners.MultiObserver;

import repository.MovieRepository;

import app.streaming.callbacks.AppodealRewardCallbacks;
import app.streaming.callbacks.LevelPlayRewardListener;
import app.streaming.callbacks.MaxRewardListener;
import app.streaming.callbacks.UnityAdsShowListener;

import schedulers.IoScheduler;

import app.stream.DownloadCodes.DownloadCodesNested.DownloadCodesDeep;

import tasks.DelayedAction;

import utils.AppUtils;

import streams.StreamLink;

public final class MultiActionClickListener implements android.view.View.OnClickListener {
    /**
     * Chooses the action in onClick. Values other than 0 to 4 go to the default download branch.
     */
    public final int kind;
    /**
     * The first slot is the host for each kind (fragment, view holder, activity or nested download
     * object). The second holds the data, and the third holds a dialog, or a second string for
     * kind 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public MultiActionClickListener(int switcher, Object first, Object second, Object third) {
        this.kind = switcher;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(android.view.View view) {
        int switcher = this.kind;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (switcher) {
            case 0:
                DetailsFragment detailsFragment = (DetailsFragment) obj3;
                android.widget.EditText editText = (android.widget.EditText) obj2;
                android.app.Dialog dialog = (android.app.Dialog) obj;
                editText.getText();
                // Empty text is not sent. A missing user name is replaced by "User".
                if (!android.text.TextUtils.isEmpty(editText.getText())) {
                    // The session must hold a current user. Only that user's name may be null, and
                    // the else branch replaces it.
                    String username = detailsFragment.session.current().getName();
                    if (username != null) {
                        detailsFragment.feedbackViewModel.suggestMovie(username, editText.getText().toString());
                    } else {
                        detailsFragment.feedbackViewModel.suggestMovie("User", editText.getText().toString());
                    }
                    // The fragment view is the lifecycle owner, and earlier observers from it are
                    // removed so only one observer is active.
                    detailsFragment.feedbackViewModel.result.removeObservers(detailsFragment.getViewLifecycleOwner());
                    MultiObserver answer = new MultiObserver(1, detailsFragment, dialog);
                    // The flag is true only for the duration of observe, the call in which
                    // LiveData can hand a new observer the value it already holds if the owner is
                    // started.
                    answer.stale = true;
                    detailsFragment.feedbackViewModel.result.observe(detailsFragment.getViewLifecycleOwner(), answer);
                    answer.stale = false;
                    return;
                }
                return;
            case 1:
                DownloadAdapter.DownloadViewHolder downloadViewHolder = (DownloadAdapter.DownloadViewHolder) obj3;
                String str = (String) obj2;
                android.app.Dialog dialog2 = (android.app.Dialog) obj;
                // outer() returns the enclosing adapter. Its context, media and prefs go to the
                // download task along with the string from the second slot.
                DownloadAdapter downloadAdapter = downloadViewHolder.outer();
                AppUtils.startDownloadTask(downloadAdapter.context, str, downloadAdapter.media, downloadAdapter.prefs, null, false);
                // The dialog closes after startDownloadTask returns. If that call throws, the
                // dialog stays open.
                dialog2.dismiss();
                return;
            case 2:
                MovieFavouritesAdapter.MovieViewHolder viewHolder = (MovieFavouritesAdapter.MovieViewHolder) obj3;
                MediaItem2 mediaItem = (MediaItem2) obj2;
                android.app.Dialog dialog3 = (android.app.Dialog) obj;
                MovieRepository movieRepository = viewHolder.adapter.preferences;
                String id = mediaItem.getId();
                // The removal request runs on the IO scheduler, and RemovedFromWatchlistObserver
                // receives its outcome for the same view holder.
                androidx.activity.f_2.d(movieRepository.api.removeFromWatchlist(id).subscribeOn(IoScheduler.IO)).subscribe(new RemovedFromWatchlistObserver(viewHolder));
                dialog3.dismiss();
                // DelayedAction is posted to the main looper 300 ms after the dismiss. It is
                // scheduled independently of the removal request, so it can run before that
                // request finishes.
                new android.os.Handler(android.os.Looper.getMainLooper()).postDelayed(new DelayedAction(viewHolder, 4), 300L);
                return;
            case 3:
                StreamingetailsActivity streamingetailsActivity = (StreamingetailsActivity) obj3;
                MediaItem2 mediaItem2 = (MediaItem2) obj2;
                android.app.Dialog dialog4 = (android.app.Dialog) obj;
                // The provider name is compared case-sensitively. The first name comes from a
                // string resource and the others are literals. A name that matches none shows no
                // ad, but the dialog below is still dismissed.
                String adProvider = streamingetailsActivity.settingsProvider.get().getAdProvider();
                if (streamingetailsActivity.getString(R.string.applovin).equals(adProvider)) {
                    // The listener is registered after showAd, and it is registered even when the
                    // ad was not ready and nothing was shown.
                    if (streamingetailsActivity.applovinAd.isReady()) {
                        streamingetailsActivity.applovinAd.showAd();
                    }
                    streamingetailsActivity.applovinAd.setListener(new MaxRewardListener(streamingetailsActivity, mediaItem2));
                } else if ("Ironsource".equals(adProvider)) {
                    com.ironsource.mediationsdk.IronSource.showRewardedVideo(streamingetailsActivity.settingsProvider.get().getIronSourceKey());
                    com.ironsource.mediationsdk.IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(streamingetailsActivity, mediaItem2));
                } else if ("AppNext".equals(adProvider)) {
                    streamingetailsActivity.showAppNextAd(mediaItem2);
                } else {
                    if ("UnityAds".equals(adProvider)) {
                        com.unity3d.ads.UnityAds.show(streamingetailsActivity, streamingetailsActivity.settingsProvider.get().getUnityPlacement(), new UnityAdsShowListener(streamingetailsActivity, mediaItem2));
                    } else if ("Admob".equals(adProvider)) {
                        streamingetailsActivity.showAdmobAd(mediaItem2);
                    } else if ("Facebook".equals(adProvider)) {
                        streamingetailsActivity.showFacebookAd(mediaItem2);
                    } else if ("Appodeal".equals(adProvider)) {
                        // The same value, 128, is passed in the Auto branch below.
                        com.appodeal.ads.Appodeal.show(streamingetailsActivity, 128);
                        com.appodeal.ads.Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(streamingetailsActivity, mediaItem2));
                    } else if ("Auto".equals(adProvider)) {
                        // nextInt(7) gives 0 to 6. A roll of 0 has no case and falls to default,
                        // which it shares with 4, so the Admob path is chosen with probability 2/7
                        // and each other path with 1/7. The provider tested first in the chain
                        // above is never picked here.
                        switch (new java.util.Random().nextInt(7)) {
                            case 1:
                                com.unity3d.ads.UnityAds.show(streamingetailsActivity, streamingetailsActivity.settingsProvider.get().getUnityPlacement(), new UnityAdsShowListener(streamingetailsActivity, mediaItem2));
                                break;
                            case 2:
                                com.appodeal.ads.Appodeal.show(streamingetailsActivity, 128);
                                com.appodeal.ads.Appodeal.setRewardedVideoCallbacks(new AppodealRewardCallbacks(streamingetailsActivity, mediaItem2));
                                break;
                            case 3:
                                streamingetailsActivity.showFacebookAd(mediaItem2);
                                break;
                            case 4:
                            default:
                                streamingetailsActivity.showAdmobAd(mediaItem2);
                                break;
                            case 5:
                                streamingetailsActivity.showAppNextAd(mediaItem2);
                                break;
                            case 6:
                                com.ironsource.mediationsdk.IronSource.showRewardedVideo(streamingetailsActivity.settingsProvider.get().getIronSourceKey());
                                com.ironsource.mediationsdk.IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardListener(streamingetailsActivity, mediaItem2));
                                break;
                        }
                    }
                }
                // Every provider path reaches this dismiss, including a name that matches none,
                // unless an ad call throws first.
                dialog4.dismiss();
                return;
            case 4:
                StreamingetailsActivity streamingetailsActivity2 = (StreamingetailsActivity) obj3;
                String str2 = (String) obj2;
                String str3 = (String) obj;
                streamingetailsActivity2.getClass();
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                Bundle bundle = new Bundle();
                // The text quotes str2, then adds the site name, a share link ending in str3 and
                // the app URL from settings. The SEND action with type text/plain lets the system
                // offer apps that accept plain text. startActivity throws
                // ActivityNotFoundException if no app accepts it.
                bundle.putString("android.intent.extra.TEXT", android.support.v4.media.session.g_2.h("Seen  '", str2, "' on ").append(streamingetailsActivity2.settingsProvider.get().getSiteName()).append("  yet ?").append(Uri.parse("https://share.example/streaming/" + str3)).append(" -  Install the application via ").append(Uri.parse(streamingetailsActivity2.settingsProvider.get().getAppUrl())).toString());
                intent.putExtras(bundle);
                intent.setType("text/plain");
                streamingetailsActivity2.startActivity(intent);
                return;
            // Any other kind downloads the first stream of the media item. An empty stream list
            // throws IndexOutOfBoundsException. The dialog is then dismissed.
            default:
                DownloadCodesDeep deep = (DownloadCodesDeep) obj3;
                MediaItem2 mediaItem3 = (MediaItem2) obj2;
                android.app.Dialog dialog5 = (android.app.Dialog) obj;
                String url = ((StreamLink) mediaItem3.getStreams().get(0)).getUrl();
                StreamLink firstLink = (StreamLink) mediaItem3.getStreams().get(0);
                // The context and ad settings come from the object two outer levels up from the
                // nested holder.
                AppUtils.downloadLink(deep.outer.outer.context, url, mediaItem3, deep.outer.outer.adSettings);
                dialog5.dismiss();
                return;
        }
    }
}
