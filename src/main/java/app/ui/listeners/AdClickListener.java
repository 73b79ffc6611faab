/*
 * Dispatches a click on selector to one of several playback, download or ad actions, casting the
 * four Object slots differently in each case. Cases 0 to 5 show an ad from the configured network
 * before a download, play the first stream of a title or episode, or start a download, and then
 * close the dialog they were given. Any other selector forwards the slots and the clicked view to
 * PayPalContinueButton.a. Values of the wrong type for a selector throw ClassCastException on
 * click.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.ui.clicks.ClickAction;
import app.stream.StreamSelectCallback;
import streams.StreamGroup;
import app.links.StreamLink;
import media.DownloadItem;
import media.MediaItem2;
import seasons.SeasonItem;
import app.stream.ResolverTaskCallback;
import app.ui.list.DownloadAdapter;
import app.episode.SeasonsAdapter;
import utils.AppUtils;

import com.pelvozo.apkmasr.ui.animes.AnimeDetailsActivity;
import com.appodeal.ads.Appodeal;
import com.paypal.pyplcheckout.instrumentation.constants.PEnums;
import com.paypal.pyplcheckout.ui.feature.home.customviews.PayPalContinueButton;
import com.unity3d.ads.UnityAds;

import java.util.ArrayList;
import java.util.Random;

public final class AdClickListener implements View.OnClickListener {
    public final Object target, value, item, extra;
    /**
     * Chosen at construction, so the same instance always takes the same branch.
     */
    public final int selector;

    public AdClickListener(final Object target, final Object value, final Object item, final Object extra, final int selector) {
        this.selector = selector;
        this.target = target;
        this.value = value;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.selector) {
            case 0: {
                final AnimeDetailsActivity activity = (AnimeDetailsActivity) this.target;
                final DownloadItem downloadItem = (DownloadItem) this.value;
                final MediaItem2 mediaItem = (MediaItem2) this.item;
                final Dialog dialog = (Dialog) this.extra;
                // Unlike ActionClickListener2, this compares network names with fixed literals. A
                // value that matches none, including one in different letter case, shows no ad and
                // only dismisses the dialog.
                final String adNetwork = activity.adSettings.getSettings().getAdNetwork();
                if ("UnityAds".equals(adNetwork)) {
                    UnityAds.show(activity, activity.adSettings.getSettings().getUnityPlacementId(), new UnityAdShowListener(downloadItem, mediaItem, activity));
                } else if ("Admob".equals(adNetwork)) {
                    activity.showAdmobAd(downloadItem, mediaItem);
                } else if ("Facebook".equals(adNetwork)) {
                    activity.showFacebookAd(downloadItem, mediaItem);
                } else if ("Appodeal".equals(adNetwork)) {
                    Appodeal.show(activity, 128);
                    Appodeal.setRewardedVideoCallbacks(new AnimeRewardCallbacks(downloadItem, mediaItem, activity));
                } else if ("Auto".equals(adNetwork)) {
                    // Auto picks uniformly from 0 to 3. A 1 shows Unity, a 3 shows Facebook, and
                    // both 0 and 2 show AdMob, so AdMob gets about half the clicks.
                    final int nextInt = new Random().nextInt(4);
                    if (nextInt != 1) {
                        if (nextInt != 3) {
                            activity.showAdmobAd(downloadItem, mediaItem);
                        } else {
                            activity.showFacebookAd(downloadItem, mediaItem);
                        }
                    } else {
                        UnityAds.show(activity, activity.adSettings.getSettings().getUnityPlacementId(), new UnityAdShowListener(downloadItem, mediaItem, activity));
                    }
                }
                dialog.dismiss();
                return;
            }
            case 1: {
                final app.listeners.DownloadAdapter.ContentNavigatorHolder mContentHandler = (app.listeners.DownloadAdapter.ContentNavigatorHolder) this.target;
                final String str = (String) this.value;
                final MediaItem2 mContentNavigator = (MediaItem2) this.item;
                final Dialog dialog2 = (Dialog) this.extra;
                // Uses the first episode of the first season; a title with no seasons or no
                // episodes throws IndexOutOfBoundsException.
                AppUtils.playStream(mContentHandler.owner.context, str, (StreamGroup) ((SeasonItem) mContentNavigator.getSeasons().get(0)).getEpisodes().get(0), mContentHandler.owner.adSettings);
                dialog2.hide();
                return;
            }
            case 2: {
                final app.listeners.DownloadAdapter.ContentNavigatorHolder.DownloadLinkHolder resolveListener = (app.listeners.DownloadAdapter.ContentNavigatorHolder.DownloadLinkHolder) this.target;
                final ArrayList list = (ArrayList) this.value;
                final MediaItem2 mContentNavigator2 = (MediaItem2) this.item;
                final Dialog dialog3 = (Dialog) this.extra;
                final app.listeners.DownloadAdapter.ContentNavigatorHolder mContentHandler2 = resolveListener.owner;
                // Plays the URL of the first resolved link against the first episode of the first
                // season; the link list must be non-empty.
                AppUtils.playEpisodeStream(mContentHandler2.owner.context, ((StreamLink) list.get(0)).url, (StreamGroup) ((SeasonItem) mContentNavigator2.getSeasons().get(0)).getEpisodes().get(0), mContentHandler2.owner.adSettings);
                dialog3.hide();
                return;
            }
            case 3: {
                final DownloadAdapter.DownloadViewHolder companion = (DownloadAdapter.DownloadViewHolder) this.target;
                final streams.StreamLink downloadLink = (streams.StreamLink) this.value;
                final String str2 = (String) this.item;
                final Dialog dialog4 = (Dialog) this.extra;
                // The download starts before the dialog closes, with the link and string passed on
                // unchanged.
                companion.startDownload(downloadLink, str2);
                dialog4.dismiss();
                return;
            }
            case 4: {
                final SeasonsAdapter episodesAdapter = (SeasonsAdapter) this.target;
                final String mContentHandler3 = (String) this.value;
                final StreamGroup streamGroup = (StreamGroup) this.item;
                final Dialog dialog4 = (Dialog) this.extra;
                // Plays the given URL for the given episode using the adapter's own context and
                // settings provider.
                AppUtils.playStream(episodesAdapter.context, mContentHandler3, streamGroup, episodesAdapter.settingsProvider);
                dialog4.dismiss();
                return;
            }
            case 5: {
                final StreamSelectCallback loader = (StreamSelectCallback) this.target;
                final ArrayList list2 = (ArrayList) this.value;
                final MediaItem2 media = (MediaItem2) this.item;
                final Dialog dialog5 = (Dialog) this.extra;
                final ResolverTaskCallback observer = loader.owner;
                // Takes the first resolved link's URL and the media item's first download link, so
                // both lists must be non-empty.
                AppUtils.startStream(observer.task.activity.context, ((StreamLink) list2.get(0)).url, media, (streams.StreamLink) media.getDownloadLinks().get(0));
                // Uses hide, not dismiss, as the other playback cases do.
                dialog5.hide();
                return;
            }
            default: {
                // Reached for any selector other than 0 to 5. The slots must then hold a
                // transition name, two strings and a ClickAction.
                PayPalContinueButton.a((PEnums.TransitionName) this.target, (String) this.value, (String) this.item, (ClickAction) this.extra, view);
            }
        }
    }
}
