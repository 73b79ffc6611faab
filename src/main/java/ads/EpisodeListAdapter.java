/*
 * Shows one row per episode in a RecyclerView and turns a row's choice into playback in the
 * hosting player activity. Binding fills the image, title, number and overview, and wires resume
 * progress either from a local LiveData or from a single network fetch. On the first bind after
 * attachment it also sets up whichever interstitial network the settings name. A row click goes to
 * UnlockClickListener, and playEpisode then shows a server picker, opens an embed page, resolves
 * the link behind a progress dialog, or plays the first video directly. startPlayback builds a
 * PlaybackRequest for the player and saves a history entry off the main thread.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import binding.ProgressItemBinding;
import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;
import com.pelvozo.apkmasr.ui.player.activities.EmbedActivity;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.appnext.base.Appnext;
import com.appodeal.ads.Appodeal;
import com.ironsource.mediationsdk.IronSource;
import com.unity3d.ads.UnityAds;
import app.ui.listeners.NoOpUnityAdsLoadListener;
import app.ui.common.MultiTypeObserver2;
import repository.AdsConfig;
import media.DownloadItem;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import streams.StreamGroup;
import streams.StreamLink;
import playback.PlaybackRequest;
import app.player.PlayerController;
import app.resolver.LinkResolver;
import config.AdConfig;
import settings.AdConfigProvider;
import settings.AdSettings;
import utils.AppUtils;

import java.util.List;
import playerhost.PlayerHost;

/**
 * The holder type is the generic ViewHolder, but every holder this adapter creates is an
 * EpisodeViewHolder, and onBindViewHolder relies on that when it casts.
 */
public final class EpisodeListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Show-level media id that fills the media id, the show media id and both ids of the
     * DownloadItem written to history.
     */
    public final String mediaId;
    /**
     * Kept as text, and a single-character value gets a leading zero in the episode label built by
     * startPlayback.
     */
    public final String seasonNumber;
    public final String showTitle;
    public final String showImage;
    public final PlayerHost playerHost;
    public final AdSettings adSettings;
    public final AdConfig appSettings;
    public final AdConfigProvider sessionSettings;
    public final AdsConfig episodeRepository;
    /**
     * Always the EasyPlexMainPlayer passed to the constructor, and the many casts of it depend on
     * that.
     */
    public final Context context;
    /**
     * Assigned from outside the constructor; while it is null getItemCount reports 0 rows, so no
     * bind reads it.
     */
    public List<StreamGroup> episodes;
    /**
     * Keeps ad setup to the first bind rather than once per row. The adapter detach callback clears
     * it so the next bind sets the network up again.
     */
    public boolean adLoaded = false;
    /**
     * Set only when AppLovin is the configured network and has a unit id, and cleared again on
     * detach.
     */
    public MaxInterstitialAd interstitialAd;
    /**
     * Shared with the resolve callbacks, which reach it through EpisodeViewHolder.adapter and
     * dismiss it once links arrive or resolving fails; each supported-host resolve replaces it.
     */
    public ProgressDialog progressDialog;
    /**
     * Rebuilt by each startPlayback call, and the background history save reads this field when it
     * runs.
     */
    public DownloadItem currentVideo;
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Taking an EasyPlexMainPlayer rather than a plain Context is what makes the later casts of
     * context succeed.
     */
    public EpisodeListAdapter(String m, String s, String t, String si, PlayerHost ph, AdConfig as, AdSettings sp, AdConfigProvider ss, AdsConfig er, EasyPlexMainPlayer cont) {
        this.mediaId = m;
        this.seasonNumber = s;
        this.showTitle = t;
        this.showImage = si;
        this.context = cont;
        this.playerHost = ph;
        this.appSettings = as;
        this.adSettings = sp;
        this.sessionSettings = ss;
        this.episodeRepository = er;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        ProgressItemBinding binding = ProgressItemBinding.inflate(from, parent, false);
        return new EpisodeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        EpisodeViewHolder h = (EpisodeViewHolder) holder;
        StreamGroup episode = EpisodeListAdapter.this.episodes.get(position);

        AppUtils.loadImage(this.context, h.binding.episodeImage, episode.getImage());

        // Network setup happens once per attachment rather than per row. The flag is set even when
        // no branch matches, so a missing key is not retried until onDetachedFromRecyclerView
        // clears it.
        if (!adLoaded) {
            // Branches are tried in order, and the first whose string resource equals the
            // configured network wins. AppLovin, IronSource and Appodeal also need their key or
            // unit id to be non-null, while Appnext and Unity Ads are set up without that check.
            if (context.getString(R.string.applovin).equals(adSettings.getSettings().getAdNetwork()) && adSettings.getSettings().getApplovinInterstitialUnitId() != null) {
                interstitialAd = new MaxInterstitialAd(adSettings.getSettings().getApplovinInterstitialUnitId(), (EasyPlexMainPlayer) this.context);
                interstitialAd.loadAd();
            } else if (context.getString(R.string.appnext).equals(adSettings.getSettings().getAdNetwork())) {
                Appnext.init(this.context);
            } else if (context.getString(R.string.ironsource).equals(adSettings.getSettings().getAdNetwork()) && adSettings.getSettings().getIronsourceAppKey() != null) {
                IronSource.init(((EasyPlexMainPlayer) context), adSettings.getSettings().getIronsourceAppKey(), IronSource.AD_UNIT.INTERSTITIAL);
            } else if (context.getString(R.string.appodeal).equals(adSettings.getSettings().getAdNetwork()) && adSettings.getSettings().getAppodealAppKey() != null) {
                Appodeal.initialize((EasyPlexMainPlayer) context, adSettings.getSettings().getAppodealAppKey(), Appodeal.INTERSTITIAL, new AppodealInitCallback(0));
            } else if (context.getString(R.string.unityads).equals(adSettings.getSettings().getAdNetwork())) {
                UnityAds.load(adSettings.getSettings().getUnityInterstitialPlacementId(), new NoOpUnityAdsLoadListener());
            }
            adLoaded = true;
        }

        h.binding.episodeTitle.setText(episode.getName());
        // Episode 5 shows as "5 -"; the char '-' is appended as text because the left side is
        // already a String.
        h.binding.episodeNumber.setText(episode.getEpisodeNumber() + " " + '-');
        h.binding.episodeOverview.setText(episode.getOverview());

        // A recycled holder may still observe the previous episode's resume data, and removing
        // that observer first stops the old episode's updates from reaching this row.
        if (h.resumeData != null) {
            h.resumeData.removeObserver(h.resumeObserver);
            h.resumeData = null;
        }
        // A resumeOffline value of 1 observes stored resume data for the life of the activity. Any
        // other value asks the repository once, on an io thread, with the settings' api key, and
        // delivers the result to DownloadProgressListener on the main thread.
        if (adSettings.getSettings().getResumeOffline() == 1) {
            h.resumeObserver = new MultiTypeObserver2(2, h, episode);
            h.resumeData = episodeRepository.observeResume(episode.getId());
            h.resumeData.observe((EasyPlexMainPlayer) context, h.resumeObserver);
        } else {
            episodeRepository.fetchResume(String.valueOf(episode.getId()), adSettings.getSettings().apiKey).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DownloadProgressListener(h, episode));
        }

        h.binding.episodeItem.setOnClickListener(new UnlockClickListener(h, episode, position));

    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // An item view leaving the window keeps the ad state; only the adapter being detached
        // resets it.
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // Clearing the flag lets the next bind set the ad network up again, and the Appodeal
        // interstitial is destroyed whichever network was configured.
        adLoaded = false;
        interstitialAd = null;
        Appodeal.destroy(Appodeal.INTERSTITIAL);

    }

    /**
     * As an inner class it reads the adapter's settings, context and progress dialog directly, and
     * it exposes the adapter to the resolve callbacks through the adapter field.
     */
    public final class EpisodeViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final ProgressItemBinding binding;
        // Enclosing adapter, reached by the link resolver callbacks
        public final EpisodeListAdapter adapter = EpisodeListAdapter.this;
        /**
         * The resume LiveData and observer currently attached for this row, kept so
         * onBindViewHolder can remove them before the holder is reused.
         */
        private LiveData resumeData;
        private MultiTypeObserver2 resumeObserver;

        public EpisodeViewHolder(ProgressItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Hides the episode list, then prepares and releases the current player before starting
         * the chosen episode by one of four routes. It uses the server picker when
         * serverDialogSelection is 1; otherwise the first video's flags choose among an embed
         * page, the resolver, or direct playback.
         */
        @SuppressLint("StaticFieldLeak")
        public void playEpisode(StreamGroup episode, int position, Context context) {
            ((EasyPlexMainPlayer) playerHost).binding.episodesLayout.setVisibility(View.GONE);
            EasyPlexMainPlayer player = (EasyPlexMainPlayer) context;
            // preparePlaybackData runs before releasePlayer, and both run before any route below
            // starts the new video.
            player.preparePlaybackData();
            player.releasePlayer();

            if (adSettings.getSettings().getServerDialogSelection() == 1) {

                // One label per video in the form "server - lang", for example "S1 - en", so the
                // picked index lines up with the index into getVideos().
                String[] videos = new String[episode.getVideos().size()];

                for (int i = 0; i < episode.getVideos().size(); i++) {
                    videos[i] = episode.getVideos().get(i).getServer() + " - " + episode.getVideos().get(i).getLang();
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.MyAlertDialogTheme);
                builder.setTitle(context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(videos, new ServerSelectListener(position,context,episode,EpisodeViewHolder.this));
                builder.show();

            } else {

                // Without the picker only the first video is used, and an episode with no videos
                // throws IndexOutOfBoundsException here.
                String tmpLink = episode.getVideos().get(0).getLink();

                //embed player
                if (episode.getVideos().get(0).getEmbed() == 1) {
                    Intent intent = new Intent(EpisodeListAdapter.this.context, EmbedActivity.class);

                    intent.putExtra("link", tmpLink);
                    EpisodeListAdapter.this.context.startActivity(intent);
                }
                //use site resolver
                else if (episode.getVideos().get(0).getSupportedHosts() == 1) {

                    // Supported-host links go through LinkResolver. Its callback must be assigned
                    // before resolve is called so that results reach QualityResolveCallback.
                    LinkResolver resolver = new LinkResolver(context);

                    if (adSettings.getSettings().getResolverKey() != null) {
                        android.support.v4.media.session.g_2.k(adSettings);
                    }

                    // The back key cannot close the dialog; it closes only through the cancel
                    // button or when a callback dismisses it.
                    progressDialog = new ProgressDialog(context,R.style.AlertDialogStyle2);
                    progressDialog.setCancelable(false);

                    resolver.callback = new QualityResolveCallback(position,context,episode,EpisodeViewHolder.this);

                    progressDialog.setMessage("يرجى الإنتظار....");
                    progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "الغاء", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            if (progressDialog != null) {
                                progressDialog.dismiss();
                            }
                        }
                    });

                    progressDialog.show();

                    resolver.resolve(episode.getVideos().get(0).getLink());

                }

                //go to play
                else {
                    tmpLink = episode.getVideos().get(0).getLink();

                    startPlayback(position,episode,episode.getVideos().get(0),tmpLink);

                }

            }

        }

        /**
         * Builds the request for the player and records the episode in history. URLTwo is the URL
         * actually played and episodeTwo supplies the DRM fields, while the quality label and
         * stream type always come from the episode's first video.
         */
        public void startPlayback(int position,StreamGroup episode,StreamLink episodeTwo, String URLTwo) {
            StreamLink stream = episode.getVideos().get(0);

            String subtitle = episode.getImage() ;
            String quality = stream.getServer();
            // Season "2", episode 5 "Pilot" gives "S02E5 : Pilot", and season "12" gives
            // "S12E5 : Pilot".
            String infoName = "S" + (seasonNumber != null && seasonNumber.length() == 1 ? "0" : "") + seasonNumber + "E" + episode.getEpisodeNumber() + " : " + episode.getName();
            int qualityData = stream.getType();
            // Float.parseFloat throws NumberFormatException on non-numeric text and
            // NullPointerException on null, so a bad vote average stops playback here.
            float vote = Float.parseFloat(episode.getVoteAverage());
            int tmp = episodeTwo.getDrm();
            String v_1 = episodeTwo.getDrmUuid();
            String v_2 = episodeTwo.getDrmLicenceUri();

            // Speed index, IMDb id, selected subtitle, up-next label and show id are read from the
            // running player controller, so they carry over to the new episode.
            PlaybackRequest request = PlaybackRequest.create(
                    mediaId,
                    null,
                    quality,
                    "anime",
                    infoName,
                    URLTwo,
                    subtitle,
                    null,
                    androidx.appcompat.app.k0_2.i(episode),
                    seasonNumber,
                    String.valueOf(episode.getId()),
                    showTitle,
                    episode.getName(),
                    showImage,
                    position,
                    String.valueOf(episode.getId()),
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getSpeedIndex(),
                    qualityData,
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getImdbId(),
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getSubtitleSelected(),
                    episode.getRecapStart(),
                    episode.getHasRecap(),
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getUpNextLabel(),
                    ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getShowId(),
                    vote,
                    v_1,
                    v_2,
                    tmp
            );

            ((EasyPlexMainPlayer) context).startPlayback(request);



            currentVideo = new DownloadItem(mediaId,mediaId,subtitle,infoName,"","");


            currentVideo.setVoteAverage(Float.parseFloat ( episode.getVoteAverage()));
            currentVideo.showId = ((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getShowId();
            currentVideo.setSubtitleSelected(((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getSubtitleSelected());
            currentVideo.setTitle(infoName);
            currentVideo.setBackdropPath(episode.getImage());
            currentVideo.episodeNumber = episode.getEpisodeNumber();
            currentVideo.serieName = showTitle;
            currentVideo.type = "anime";
            currentVideo.setMediaId(mediaId);
            currentVideo.position = position;
            currentVideo.episodeId = String.valueOf(episode.getId());
            currentVideo.episodeName = episode.getName();
            currentVideo.episodeTmdb = String.valueOf(episode.getId());
            currentVideo.showMediaId = mediaId;
            currentVideo.seasonNumber = seasonNumber;
            currentVideo.posterPath = showImage;
            currentVideo.setImdbId(((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getImdbId());
            currentVideo.setSpeedIndex(((PlayerController) ((EasyPlexMainPlayer) context).getPlayerController()).getSpeedIndex());

            // userId is set only when the config id is non-null.
            if ( appSettings.getConfig().getId() != null) {
                currentVideo.userId = String.valueOf( appSettings.getConfig().getId());
            }

            // Save the history entry in the background
            Disposable disposable = Completable.fromAction(() -> episodeRepository.addToHistory(currentVideo)).subscribeOn(Schedulers.io()).subscribe();

            // Add the disposable to the CompositeDisposable
            disposables.add(disposable);

        }
    }

}
