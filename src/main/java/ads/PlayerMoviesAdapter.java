/*
 * Lists media items with poster and badge, sets up the configured interstitial ad provider, and
 * starts playback of a picked item. Binding a row loads the poster, on the first bind since
 * attachment or since the last playMovie initialises the ad SDK named in the config, and wires a
 * click action carrying the holder and item. playMovie works on the first link of the first group
 * of the first season: in server mode 1 it opens a server-picking dialog; otherwise it opens an
 * embed page, resolves the link behind a progress dialog, or plays the URL directly.
 * progressDialog, serverLink and context are shared with QualityLinksListener, which reads them
 * when its callbacks run.
 */
package ads;

import bindings.PlayerMovieItemBinding;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.MovieAdapter;
import app.ui.clicks.ClickAction;
import repository.AdsConfig;
import dialogs.DialogUtils;
import app.dispatch.DispatchingCallback;
import app.links.StreamLink;
import app.ui.listeners.DismissClickListener3;
import app.ui.list.QualityAdapter;
import app.ui.list.ServerAdapter;
import media.MediaItem2;
import playback.PlaybackRequest;
import settings.AdConfigProvider;
import settings.AdSettings;
import com.google.android.gms.cast.framework.SessionManager;
import app.resolver.LinkResolver;
import subtitles.SubtitleTrack;
import app.util.AppSettings;
import utils.AppUtils;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import playerhost.PlayerHost;

public final class PlayerMoviesAdapter extends MovieAdapter {

    /**
     * Always an EasyPlexMainPlayer, as the constructor's parameter type requires, so the casts to
     * it in this class hold.
     */
    public final Context context;
    /**
     * playMovie casts this to EasyPlexMainPlayer to reach its loading view, so a host of another
     * type makes that call throw ClassCastException.
     */
    public final PlayerHost host;
    public final SessionManager settings;

    /**
     * Guards the one-time provider setup in onBindViewHolder. playMovie and the adapter detach
     * callback clear it, so the next bind sets a provider up again.
     */
    public boolean adLoaded = false;
    /**
     * Created and loaded on bind only when the provider is appnext; the adapter's detach callback
     * sets it back to null.
     */
    public Interstitial appnextAd;
    public final AdSettings appConfig;
    public final AdConfigProvider userSession;
    public final AdsConfig dataSource;

    /**
     * Subtitle URL picked by playMovie; it goes into every PlaybackRequest built here and in
     * QualityLinksListener, which reads it at callback time, so a later playMovie call changes
     * what a pending resolution uses.
     */
    public String serverLink;

    public MaxInterstitialAd applovinAd;
    /**
     * Created anew for each resolving call in playMovie; the resolver callbacks, the cancel button
     * and QualityLinksListener dismiss whichever dialog is stored here at that moment.
     */
    public ProgressDialog progressDialog;
    /**
     * Replaced on each resolving call, so only the latest resolver is held by the adapter.
     */
    public LinkResolver linkResolver;

    public PlayerMoviesAdapter(EasyPlexMainPlayer context, PlayerHost host, SessionManager settings, AdSettings appConfig, AdConfigProvider userSession, AdsConfig dataSource) {
        // diffCallback is static and so is initialised before any instance is built, which lets it
        // be passed to the super constructor.
        super(diffCallback);
        this.context = context;
        this.host = host;
        this.settings = settings;
        this.appConfig = appConfig;
        this.userSession = userSession;
        this.dataSource = dataSource;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PlayerMovieViewHolder viewHolder = (PlayerMovieViewHolder) holder;
        // A null item at this position throws here, before any view is touched.
        final MediaItem2 item = Objects.requireNonNull((MediaItem2) getItem(position));
        final PlayerMovieItemBinding binding = viewHolder.binding;
        AppUtils.loadImage(context, binding.poster, item.getPosterUrl());
        // The configured interstitial provider is set up only once until the adapter is detached
        if(!adLoaded) {
            // The type is compared with string resources; a null or unknown type matches no
            // branch, yet adLoaded is still set below, so nothing is tried again until the flag is
            // reset.
            String type = appConfig.getConfig().getAdProvider();
            if (context.getString(R.string.applovin).equals(type)) {
                applovinAd = new MaxInterstitialAd(appConfig.getConfig().getApplovinId(), (EasyPlexMainPlayer) context);
                applovinAd.loadAd();
            } else if (context.getString(R.string.appnext).equals(type)) {

                Appnext.init(context);
                appnextAd = new Interstitial(context, appConfig.getConfig().getAppnextId());
                appnextAd.loadAd();

            } else if (context.getString(R.string.ironsource).equals(type) && appConfig.getConfig().getIronSourceKey() != null) {

                // Reached only when the type is ironsource and a key is set; with a missing key
                // the appodeal test below fails on the type, so no provider is set up.
                IronSource.init(((EasyPlexMainPlayer) context), appConfig.getConfig().getIronSourceKey(), IronSource.AD_UNIT.INTERSTITIAL);
                IronSource.loadInterstitial();
            } else if (context.getString(R.string.appodeal).equals(type) && appConfig.getConfig().getAppodealKey() != null) {

                // Appodeal is only initialised here; no load or show call follows in this method.
                Appodeal.initialize((EasyPlexMainPlayer) context, appConfig.getConfig().getAppodealKey(), Appodeal.INTERSTITIAL);
            }
            // Set even when no branch matched, so every later bind skips the provider setup.
            adLoaded = true;
        }

        // Flag 1 shows the badge and any other value hides it; both branches are needed because
        // recycled rows keep the old visibility.
        if (item.getVisibilityFlag() == 1) {
            binding.badge.setVisibility(View.VISIBLE);
        } else {
            binding.badge.setVisibility(View.GONE);
        }
        // A fresh listener per bind so a recycled view carries the item it now shows.
        binding.container.setOnClickListener(new ClickAction(14, viewHolder, item));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        final PlayerMovieItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.row_player_movies_list, parent, false, null);
        return new PlayerMovieViewHolder(binding);
    }

    public final class PlayerMovieViewHolder extends RecyclerView.ViewHolder {
        public final PlayerMovieItemBinding binding;
        /** The adapter, as the ad and click callbacks reach it. */
        public final PlayerMoviesAdapter outer = PlayerMoviesAdapter.this;

        public PlayerMovieViewHolder(PlayerMovieItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static final int DEFAULT_TYPE = 0;
    }

    public void playMovie(MediaItem2 media) {
        adLoaded = false;
        ((EasyPlexMainPlayer) host).binding.loadingView.setVisibility(View.GONE);
        EasyPlexMainPlayer mainPlayer = (EasyPlexMainPlayer) context;
        mainPlayer.preparePlaybackData();
        mainPlayer.clearPlayerState();


        // Every path below reads index 0 of the seasons and groups, so media with no season or
        // group throws IndexOutOfBoundsException; the non-server path also needs at least one
        // link. Server mode 1 lists all links of that group, any other mode uses only the first
        // link.
        if (appConfig.getConfig().getServerMode() == 1) {
            // Entries keep the link order, so a picked index maps back to the same link: links
            // "Server A"/"720p" and "Server B"/"1080p" give "Server A - 720p" and "Server B -
            // 1080p".
            String[] player = new String[media.getSeasons().get(0).getGroups().get(0).getLinks().size()];
            for (int i = 0; i < media.getSeasons().get(0).getGroups().get(0).getLinks().size(); i++) {
                player[i] = media.getSeasons().get(0).getGroups().get(0).getLinks().get(i).getName() + " - " + media.getSeasons().get(0).getGroups().get(0).getLinks().get(i).getQuality();
            }
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.custom_dialog);
            dialog.setCancelable(true);
            final RecyclerView recyclerView = (RecyclerView) DialogUtils.findView(0, dialog.getWindow(), dialog, R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));


            final ServerAdapter adapter = new ServerAdapter(List.of(player));

            recyclerView.setAdapter(adapter);
            final View exitView = dialog.findViewById(R.id.bt_close);
            exitView.setOnClickListener(new DismissClickListener3(dialog, 12));
            // The listener is set before show, so no pick can arrive before it is in place; it is
            // given this adapter, the dialog and the media.
            adapter.listener = new DispatchingCallback(2,this, dialog, media);
            dialog.show();
        } else {
            // The global user agent is overwritten only by a non-empty value; otherwise the value
            // left by an earlier call stays in effect. The referer below follows the same rule.
            if (media.getSeasons().get(0).getGroups().get(0).getLinks().get(0).getUserAgent() != null && !media.getSeasons().get(0).getGroups().get(0).getLinks().get(0).getUserAgent().isEmpty()) {
                AppSettings.userAgent = media.getSeasons().get(0).getGroups().get(0).getLinks().get(0).getUserAgent();
            }
            if (media.getSeasons().get(0).getGroups().get(0).getLinks().get(0).getReferer() != null && !media.getSeasons().get(0).getGroups().get(0).getLinks().get(0).getReferer().isEmpty()) {
                AppSettings.referer = media.getSeasons().get(0).getGroups().get(0).getLinks().get(0).getReferer();
            }
            // Built from the season number, while the "S01" part of ep below is built from the
            // season name.
            final String seasonNo = String.valueOf(media.getSeasons().get(0).getNumber());
            final Integer runtime = androidx.appcompat.app.k0_2.i(media.getSeasons().get(0).getGroups().get(0));
            final String currentEpisodeName = media.getSeasons().get(0).getGroups().get(0).getName();
            final String currentEpisodeId = String.valueOf(media.getSeasons().get(0).getGroups().get(0).getEpisodeId());
            final String seasonName = media.getSeasons().get(0).getName();
            final String seasonOverview = media.getSeasons().get(0).getName();
            final String episodeId = String.valueOf(media.getSeasons().get(0).getGroups().get(0).getEpisodeId());
            final String image = media.getSeasons().get(0).getGroups().get(0).getStill();
            // A null rating throws NullPointerException and a non-numeric one
            // NumberFormatException, ending playMovie after the global user agent and referer may
            // already have been changed.
            final float rate = Float.parseFloat(media.getSeasons().get(0).getGroups().get(0).getRating());
            final String serverName = media.getSeasons().get(0).getGroups().get(0).getLinks().get(0).getName();
            // A season name "1", episode 3 and name "Pilot" give "S01E3 : Pilot". The "0" is
            // only prepended to a one-digit name, so a season name "12" gives "S12".
            final String ep = "S" + (seasonName != null && seasonName.length() == 1 ? "0" : "") + seasonName + "E" + media.getSeasons().get(0).getGroups().get(0).getEpisodeNumber() + " : " + media.getSeasons().get(0).getGroups().get(0).getName();
            final String embedUrl = media.getSeasons().get(0).getGroups().get(0).getLinks().get(0).getEmbedUrl();
            final String posterUrl = media.getPosterUrl();
            final Integer playbackPosition = media.getSeasons().get(0).getGroups().get(0).getDuration();
            final Integer seasonNumber = media.getSeasons().get(0).getGroups().get(0).getNumber();
            final int qualityPriority = media.getSeasons().get(0).getGroups().get(0).getLinks().get(0).getQualityRank();
            final int resumeDuration = media.getSeasons().get(0).getGroups().get(0).getLinks().get(0).getResumeDuration();
            final String language = media.getSeasons().get(0).getGroups().get(0).getLinks().get(0).getLanguage();
            final String lang = media.getSeasons().get(0).getGroups().get(0).getLinks().get(0).getLanguageName();
            // Only the last track's URL is kept. With no tracks, serverLink is null.
            serverLink = null;
            for (SubtitleTrack serverSearch : media.getSubtitleTracks()) {
                serverLink = serverSearch.getUrl();
            }

            // The embed type is checked first, so a link with both embed type 1 and resolve type 1
            // opens EmbedActivity, which receives only the URL under "link".
            if (media.getSeasons().get(0).getGroups().get(0).getLinks().get(0).getEmbedType() == 1) {
                final Intent intent = new Intent(context, EmbedActivity.class);
                intent.putExtra("link", embedUrl);
                context.startActivity(intent);
            } else if (media.getSeasons().get(0).getGroups().get(0).getLinks().get(0).getResolveType() == 1) {
                // A new resolver per call; the callback below is set before resolve is started at
                // the end of this branch, so no result can arrive without it.
                linkResolver = new LinkResolver(context);
                if (appConfig.getConfig().getSessionKey() != null) {
                    android.support.v4.media.session.g_2.k(appConfig);
                }
                // Not cancelable by back press or outside touch, so it closes only through the
                // cancel button or a resolver callback.
                progressDialog = new ProgressDialog(context, R.style.AlertDialogStyle2);
                progressDialog.setCancelable(false);
                linkResolver.callback = new LinkResolver.LinkResolverListener() {
                    @Override
                    public void onLinksResolved(ArrayList<StreamLink> episodes, boolean isDirectLink) {
                        // dismiss can throw IllegalArgumentException when the dialog's window is
                        // no longer attached, for example after the activity has gone; that case
                        // is swallowed so the result is still handled.
                        try {
                            if (progressDialog != null)
                                progressDialog.dismiss();
                        } catch (IllegalArgumentException ignored) {
                        }
                        // A direct result lets the user choose among all resolved links; any other
                        // result plays the first link at once, which throws if the list is null or
                        // empty.
                        if (isDirectLink) {
                            if (episodes != null && !episodes.isEmpty()) {
                                // Names keep the order of episodes, so the picked index in the
                                // quality list refers to the same resolved link.
                                String[] playerQuality = new String[episodes.size()];
                                for (int i = 0; i < episodes.size(); i++) {
                                    playerQuality[i] = episodes.get(i).name;
                                }
                                final Dialog dialog = new Dialog(context);
                                final RecyclerView recyclerView = (RecyclerView) DialogUtils.findView(0, androidx.fragment.app.i_2.c(dialog, R.layout.custom_dialog_quality, true), dialog, R.id.recyclerView);
                                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                                final QualityAdapter qualityAdapter = new QualityAdapter(List.of(playerQuality));
                                recyclerView.setAdapter(qualityAdapter);
                                final View exitView = dialog.findViewById(R.id.bt_close);
                                exitView.setOnClickListener(new DismissClickListener3(dialog, 10));
                                // The click listener gets a QualityLinksListener holding the same
                                // episode details, then the dialog, the media, the resolved list
                                // and those details again, in the order PlaybackRequest.create
                                // uses them.
                                qualityAdapter.listener = new SourceItemClickListener(new QualityLinksListener(PlayerMoviesAdapter.this, media, serverName, ep, image, runtime, seasonName, episodeId, seasonNo, currentEpisodeName, seasonOverview, currentEpisodeId, qualityPriority, posterUrl, playbackPosition, seasonNumber, rate, language, lang, resumeDuration), dialog, media, serverName, "1", ep, episodes, image, runtime, seasonName, episodeId, seasonNo, currentEpisodeName, seasonOverview, currentEpisodeId, qualityPriority, posterUrl, playbackPosition, seasonNumber, rate, language, lang, resumeDuration);
                                dialog.show();
                            } else {
                                // A null or empty direct result only shows a short message; the
                                // progress dialog is already closed and nothing is played.
                                Toast.makeText(context, "NULL", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            // serverLink is read when this callback runs, not when resolution
                            // started.
                            final PlaybackRequest movie = PlaybackRequest.create(media.getId(), null, serverName, "1", ep, episodes.get(0).url, image, null, runtime, seasonName, episodeId, seasonNo, currentEpisodeName, seasonOverview, null, currentEpisodeId, media.getVisibilityFlag(), qualityPriority, media.getImdbId(), posterUrl, playbackPosition, seasonNumber, serverLink, media.getBackdropUrl(), rate, language, lang, resumeDuration);
                            ((EasyPlexMainPlayer) context).startPlaybackData(movie);
                        }
                    }

                    @Override
                    public void onError() {
                        try {
                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        } catch (IllegalArgumentException ignored) {
                        }
                        // The progress dialog is closed and a short message shown; nothing is
                        // played and the user is left to pick again.
                        Toast.makeText(context, "جرب سيرفر اخر", Toast.LENGTH_SHORT).show();
                    }
                };
                progressDialog.setMessage("يرجى الإنتظار....");
                // The button only closes the progress dialog; the resolver keeps running in the
                // shown code, so a late result still runs the callback above.
                progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "الغاء", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialogInterface, int whichButton) {
                        if (progressDialog != null)
                            progressDialog.dismiss();
                    }
                });
                progressDialog.show();
                // Started after the progress dialog is shown, so a fast result dismisses a dialog
                // that is already visible.
                linkResolver.resolve(embedUrl);
            } else {
                // Neither embed nor resolve type is 1, so the embed URL is handed to the player as
                // the stream URL itself.
                final PlaybackRequest movie = PlaybackRequest.create(media.getId(), null, serverName, "1", ep, embedUrl, image, null, runtime, seasonName, episodeId, seasonNo, currentEpisodeName, seasonOverview, null, currentEpisodeId, media.getVisibilityFlag(), qualityPriority, media.getImdbId(), posterUrl, playbackPosition, seasonNumber, serverLink, media.getBackdropUrl(), rate, language, lang, resumeDuration);
                mainPlayer.startPlaybackData(movie);
            }
        }
    }



    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Rows are matched by id, so an item whose other fields change keeps its row and is
            // only rebound; a null id on the old item throws here.
            return ((MediaItem2) oldItem).getId().equals(((MediaItem2) newItem).getId());
        }

        @Override
        @SuppressLint("DiffUtilEquals")
        public boolean areContentsTheSame(Object oldItem, @NotNull Object newItem) {
            // Decides whether a matched row needs rebinding, using MediaItem2's own equals.
            return ((MediaItem2) oldItem).equals((MediaItem2) newItem);
        }
    };

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the flag makes the next bind after reattachment set the provider up again;
        // Appodeal's interstitial is destroyed whatever provider was configured.
        adLoaded = false;

        appnextAd = null;
        Appodeal.destroy(Appodeal.INTERSTITIAL);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow((PlayerMovieViewHolder) holder);
        // An item view leaving the window keeps the ad state; only the adapter being detached
        // resets it.
    }

    /** The last genre of the title picked in the server dialog; it goes with the title to the player. */
    public String currentGenre;

    /** The cancel button of the link-resolving progress dialog: it closes that dialog. */
    public static final class CancelClickListener implements DialogInterface.OnClickListener {
        public final PlayerMoviesAdapter adapter;

        public CancelClickListener(PlayerMoviesAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // progressDialog stays null until the first resolving call, so this check lets the
            // button run before then without a NullPointerException.
            if (adapter.progressDialog != null) {
                adapter.progressDialog.dismiss();
            }
        }
    }
}
