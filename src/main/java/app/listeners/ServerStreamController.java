package app.listeners;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.cast.framework.CastSession;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.util.ArrayList;
import java.util.List;

import app.stream.StreamResolverActivity;
import config.AdConfig;
import media.MediaItem2;
import playback.PlaybackRequest;
import seasons.SeasonItem;
import settings.AdSettings;
import streams.StreamGroup;
import streams.StreamLink;

/**
 * Plays a fetched item from a screen: the option handlers of this package hand the item to its
 * {@link ServerChooser}, which plays it on one of three paths (the movie's servers, or the first
 * season's links as a serie or as an anime), lets the user pick a server, or casts it.
 */
public class ServerStreamController {

    public final Activity activity;
    public final AdSettings settings;
    /** The signed-in user; the premium checks of the option handlers read it. */
    public final AdConfig authManager;
    /** The interstitial waiting to be shown; cleared once shown. */
    public InterstitialAd interstitialAd;
    public final PlayerLauncher playerLauncher;
    /** The screen and the settings under the names a row's reward-ad click reads them by. */
    public final Activity context;
    public final AdSettings adSettings;
    /** The AppLovin rewarded ad that may gate a play, made with the controller. */
    public final MaxRewardedAd appLovinAd;
    /** The AdMob rewarded ad that may gate a play; null until one is loaded. */
    public RewardedAd rewardedAd;

    public ServerStreamController(Activity activity, AdSettings settings, AdConfig authManager) {
        this.activity = activity;
        this.settings = settings;
        this.authManager = authManager;
        this.playerLauncher = new PlayerLauncher(activity);
        this.context = activity;
        this.adSettings = settings;
        this.appLovinAd = MaxRewardedAd.getInstance(settings.getSettings().getApplovinAdUnitId(), activity);
    }

    /** Shows a wait dialog while the player starts; it goes when the screen is left. */
    public static final class PlayerLauncher {
        private final Activity activity;
        private ProgressDialog dialog;

        PlayerLauncher(Activity activity) {
            this.activity = activity;
            activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity a, Bundle b) {
                }

                @Override
                public void onActivityStarted(Activity a) {
                }

                @Override
                public void onActivityResumed(Activity a) {
                }

                @Override
                public void onActivityPaused(Activity a) {
                }

                @Override
                public void onActivityStopped(Activity a) {
                }

                @Override
                public void onActivitySaveInstanceState(Activity a, Bundle b) {
                }

                @Override
                public void onActivityDestroyed(Activity a) {
                    if (a == activity) {
                        dismissDialog();
                        a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    }
                }
            });
        }

        private void dismissDialog() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        public void launch() {
            if (dialog == null) {
                dialog = new ProgressDialog(activity);
                dialog.setCancelable(true);
            }
            dialog.show();
        }
    }

    /** Plays, casts or offers the servers of an item for its controller. */
    public static class ServerChooser {

        /** Read by the Appnext callbacks; no ad state is kept across items. */
        public static int adState;

        public final ServerStreamController controller;
        /** The controller, under the name a row's reward-ad click reads it by. */
        public final ServerStreamController owner;

        public ServerChooser(ServerStreamController controller) {
            this.controller = controller;
            this.owner = controller;
        }

        /** Plays the movie's first server link. */
        public void playFirst(MediaItem2 item) {
            StreamLink link = item.getVideos().get(0);
            play(item, "0", link.getUrl(), link.getServer());
        }

        /** Plays the first link of the first season as a serie. */
        public void playSecond(MediaItem2 item) {
            StreamLink link = firstSeasonLink(item);
            play(item, "1", link.getUrl(), link.getServer());
        }

        /** Plays the first link of the first season as an anime. */
        public void playThird(MediaItem2 item) {
            StreamLink link = firstSeasonLink(item);
            play(item, "anime", link.getUrl(), link.getServer());
        }

        /** Plays url, picked from the server list, with the given title. */
        public void playExternal(MediaItem2 item, String url, String title) {
            PlaybackRequest request = PlaybackRequest.create(item.getId(), null, title, item.getType(), title, url,
                    item.getBackdropPath(), null, null, null, null, null, null, null, 0, item.getTmdbId(),
                    item.getPremium(), 0, item.getImdbExternalId(), item.getPosterPath(), item.getSkipIntroFlag(),
                    item.getSkipIntroStart(), null, null, item.getVoteAverage(), null, null, 0);
            start(request);
        }

        /** Sends url to the connected Cast device. */
        public void castTo(MediaItem2 item, String url) {
            CastSession session = com.facebook.appevents.cloudbridge.b_2.b(controller.activity);
            if (session != null) {
                StreamResolverActivity.StreamResolverTask.castStream(null, session, url, item);
            }
        }

        /** Loads a fresh interstitial for the next play. */
        public void loadAd() {
            InterstitialAd.load(controller.activity, controller.settings.getSettings().getAdMobInterstitialUnitId(),
                    new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
                        @Override
                        public void onAdLoaded(InterstitialAd interstitialAd) {
                            controller.interstitialAd = interstitialAd;
                        }
                    });
        }

        /** Offers the item's servers; the pick plays on the path named by type ("0", "1", "2"). */
        public static void selectServer(MediaItem2 item, ServerChooser chooser, String type) {
            List<StreamLink> links = "0".equals(type) ? item.getServers()
                    : ((StreamGroup) ((SeasonItem) item.getSeasons().get(0)).getGroups().get(0)).getLinks();
            ArrayList<servers.ServerOption> options = new ArrayList<>();
            String[] names = new String[links.size()];
            for (int i = 0; i < links.size(); i++) {
                options.add(new servers.ServerOption(links.get(i).getServer(), links.get(i).getUrl()));
                names[i] = links.get(i).getServer();
            }
            new AlertDialog.Builder(chooser.controller.activity)
                    .setItems(names, new ServerOptionClickListener(new ServerDialogState(chooser), item, options))
                    .show();
        }

        private static StreamLink firstSeasonLink(MediaItem2 item) {
            return (StreamLink) ((StreamGroup) ((SeasonItem) item.getSeasons().get(0)).getGroups().get(0))
                    .getLinks().get(0);
        }

        private void play(MediaItem2 item, String type, String url, String server) {
            PlaybackRequest request = PlaybackRequest.create(item.getId(), null, item.getTitle(), type, item.getTitle(),
                    url, item.getBackdropPath(), null, null, null, null, null, null, null, 0, item.getTmdbId(),
                    item.getPremium(), 0, item.getImdbExternalId(), item.getPosterPath(), item.getSkipIntroFlag(),
                    item.getSkipIntroStart(), null, null, item.getVoteAverage(), server, null, 0);
            start(request);
        }

        private void start(PlaybackRequest request) {
            Intent intent = new Intent(controller.activity, EasyPlexMainPlayer.class);
            intent.putExtra("easyplex_media_key", request);
            controller.activity.startActivity(intent);
        }

        /** What the server list's click listener works on. */
        public static final class ServerDialogState {
            public final ServerChooser chooser;

            public ServerDialogState(ServerChooser chooser) {
                this.chooser = chooser;
            }
        }
    }
}
