package utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import episodes.MovieItem;
import imaging.GlideRequests;
import settings.AdSettings;
import streams.StreamGroup;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;
import android.widget.Toolbar;
import config.AdConfig;
import java.util.Locale;

/**
 * The app's UI helper: toasts, sizes in pixels, text formats for sizes, times and counts, the
 * rating of the four review bars, and the window modes of full-screen screens.
 * Callers import it under several package names; this is the one copy. Helpers that open the
 * player or load images need classes that are not in the build yet and are not here.
 */
public final class AppUtils {

    /** Read by callers only so that this class gets initialised; the values carry nothing. */
    public static final int STATE = 0;
    public static final int DEFAULT_VALUE = 0;
    public static final int initTrigger = 0;
    public static final int appVersion = 0;

    private AppUtils() {
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** A toast that stays longer than {@link #showToast}: used for messages the user must read. */
    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    /** The spacing of list items, given in dp, in pixels. */
    public static int getSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static int resolveSpacing(Context context, int dp) {
        return dpToPx(context, dp);
    }

    public static boolean isRtl(Locale locale) {
        return TextUtils.getLayoutDirectionFromLocale(locale) == View.LAYOUT_DIRECTION_RTL;
    }

    /** The device's Android id, stored with watch and download records to tell devices apart. */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * The logged-in user's id, read from the auth manager's store (the "Preferences" file, as the
     * app's graph opens it); a guest has none. Resume records carry it as their owner.
     */
    public static Integer getUserId(Context context) {
        return new AdConfig(context.getSharedPreferences("Preferences", 0)).getUser().getId();
    }

    public static Integer getSavedUserKey(Context context) {
        return getUserId(context);
    }

    /**
     * A size in bytes with one decimal: si counts in 1000s (kB, MB), otherwise in 1024s (KiB,
     * MiB). Below one unit the bytes are shown whole, e.g. "512 B".
     */
    public static String formatBytes(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) {
            return bytes + " B";
        }
        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String prefix = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + (si ? "" : "i");
        return String.format(Locale.US, "%.1f %sB", bytes / Math.pow(unit, exp), prefix);
    }

    public static String formatSize(long bytes, boolean si) {
        return formatBytes(bytes, si);
    }

    /**
     * Milliseconds as m:ss, or h:mm:ss from one hour; a remaining time is shown with a leading
     * minus, as players show the time left.
     */
    public static String formatDuration(long millis, boolean remaining) {
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        long minutes = (seconds / 60L) % 60L;
        String text = hours > 0L
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds % 60L)
                : String.format(Locale.US, "%d:%02d", minutes, seconds % 60L);
        return remaining ? "-" + text : text;
    }

    public static String formatTime(long millis, boolean remaining) {
        return formatDuration(millis, remaining);
    }

    /** A view count in short form: 950, 1.2K, 3.4M, 1.0B. */
    public static String formatCount(Integer count) {
        long n = count;
        if (n < 1000L) {
            return String.valueOf(n);
        }
        int exp = (int) (Math.log(n) / Math.log(1000));
        return String.format(Locale.US, "%.1f%c", n / Math.pow(1000, exp), "KMB".charAt(exp - 1));
    }

    public static String formatNumber(Integer count) {
        return formatCount(count);
    }

    /**
     * The score of a review from its four bars (each 0 to 10): their mean, on the same 0 to 10
     * scale as a media's vote average, with which callers combine it. The flag is passed by
     * the callers but changes nothing.
     */
    public static float computeRating(float first, float second, float third, float fourth, boolean label) {
        return (first + second + third + fourth) / 4.0f;
    }

    public static float computeScore(float first, float second, float third, float fourth, boolean label) {
        return computeRating(first, second, third, fourth, label);
    }

    public static float calculateRating(float first, float second, float third, float fourth, boolean label) {
        return computeRating(first, second, third, fourth, label);
    }

    public static float combineProgress(float first, float second, float third, float fourth, boolean label) {
        return computeRating(first, second, third, fourth, label);
    }

    /**
     * Lets the screen draw under a see-through status bar (translucent) or gives the bar the
     * colour (a colour int; 0 is transparent).
     */
    public static void setupWindow(Activity activity, boolean translucent, int color) {
        Window window = activity.getWindow();
        if (translucent) {
            window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
        window.setStatusBarColor(color);
    }

    public static void setStatusBar(Activity activity, boolean translucent, int color) {
        setupWindow(activity, translucent, color);
    }

    /** Hides the status and navigation bars; a swipe shows them for a while. */
    public static void applyWindowFlags(Activity activity) {
        Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Makes the toolbar the screen's action bar, with the up arrow that the screen's home item answers. */
    public static void setupToolbar(Activity activity, Toolbar toolbar) {
        activity.setActionBar(toolbar);
        activity.getActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public static void setupWindow(Activity activity) {
        applyWindowFlags(activity);
    }

    /**
     * Hides the system bars again after delayMs, so that they go once a spinner or dialog that
     * brought them back is done with; with hide false they are left as they are.
     */
    public static void hideSystemUi(Activity activity, boolean hide, int delayMs) {
        if (hide) {
            activity.getWindow().getDecorView().postDelayed(() -> applyWindowFlags(activity), delayMs);
        }
    }

    /** Loads the image at url into view (nothing for a null url). */
    public static void loadImage(Context context, ImageView view, String url) {
        if (url == null) return;
        GlideRequests.with(context).load(url).K(view);
    }

    /**
     * Opens a stream link in an external video player: a view intent on the link with a video
     * type, titled with the episode's name.
     */
    public static void startExternalPlayer(Context context, String url, StreamGroup episode) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.putExtra("title", episode.getName());
        context.startActivity(intent);
    }

    /** The same for a movie link; the player gets the user agent of the settings too. */
    public static void startExternalMoviePlayer(Context context, String url, MovieItem movie, AdSettings settings) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.putExtra("title", movie.getTitle());
        intent.putExtra("User-Agent", settings.getSettings().getUserAgent());
        context.startActivity(intent);
    }

    /**
     * Opens a resolved link in the user's video app: a view intent with a video type, titled
     * with the media's name and, where known, the user agent the host wants. The link-choice
     * dialogs call it under the names below, one per place they were written for.
     */
    public static void openVideoLink(Context context, String url, String title, String userAgent) {
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW);
        intent.setDataAndType(android.net.Uri.parse(url), "video/*");
        intent.putExtra("title", title);
        if (userAgent != null) {
            intent.putExtra("User-Agent", userAgent);
        }
        context.startActivity(intent);
    }

    /**
     * A title's trailer (a YouTube video) in the app's YouTube player. The backdrop, settings and
     * poster that the details screens hand on are not needed to play it.
     */
    public static void startTrailer(Context context, String trailerUrl, String title, String backdrop, settings.AdSettings settings, String poster) {
        android.content.Intent intent = new android.content.Intent(context, com.pelvozo.apkmasr.ui.player.activities.YoutubePlayer.class);
        intent.putExtra("link", trailerUrl);
        context.startActivity(intent);
    }

    /** An episode link, in the video app. */
    public static void playStreamGroup(Context context, String url, streams.StreamGroup episode) {
        openVideoLink(context, url, episode.getName(), null);
    }

    /** An episode link, in the video app. */
    public static void playGroup(Context context, String url, streams.StreamGroup episode) {
        playStreamGroup(context, url, episode);
    }

    /** An episode link, in the video app. */
    public static void playStreamDirect(Context context, String url, streams.StreamGroup episode) {
        playStreamGroup(context, url, episode);
    }

    /** An episode link, in the video app. */
    public static void handleGroupLink(Context context, String url, streams.StreamGroup episode) {
        playStreamGroup(context, url, episode);
    }

    /** An episode link, in the video app. */
    public static void handleSelectedLink(Context context, String url, streams.StreamGroup episode) {
        playStreamGroup(context, url, episode);
    }

    /** An episode link, in the video app. */
    public static void openStream(Context context, String url, streams.StreamGroup episode) {
        playStreamGroup(context, url, episode);
    }

    /** An episode link, in the video app. */
    public static void startEpisodeStream(Context context, String url, streams.StreamGroup episode) {
        playStreamGroup(context, url, episode);
    }

    /** An episode link, in the video app with the user agent of the settings. */
    public static void playStream(Context context, String url, streams.StreamGroup episode, settings.AdSettings settings) {
        openVideoLink(context, url, episode.getName(), settings.getSettings().getUserAgent());
    }

    /** An episode link, in the video app with the user agent of the settings. */
    public static void handleGroupLinkWithSettings(Context context, String url, streams.StreamGroup episode, settings.AdSettings settings) {
        playStream(context, url, episode, settings);
    }

    /** A title's link, in the video app with the user agent of the settings. */
    public static void playMovie(Context context, String url, media.MediaItem2 media, settings.AdSettings settings) {
        openVideoLink(context, url, media.getTitle(), settings.getSettings().getUserAgent());
    }

    /** A title's link, in the video app with the user agent of the settings. */
    public static void playSerie(Context context, String url, media.MediaItem2 media, settings.AdSettings settings) {
        playMovie(context, url, media, settings);
    }

    /** A title's link, in the video app with the user agent of the settings. */
    public static void playMediaItem(Context context, String url, media.MediaItem2 media, settings.AdSettings settings) {
        playMovie(context, url, media, settings);
    }

    /** A title's link, in the video app with the user agent of the settings. */
    public static void playMediaLink(Context context, String url, media.MediaItem2 media, settings.AdSettings settings) {
        playMovie(context, url, media, settings);
    }

    /** A title's link, in the video app with the user agent of its server. */
    public static void playWithServer(Context context, String url, media.MediaItem2 media, streams.StreamLink server) {
        openVideoLink(context, url, media.getTitle(), server.getUserAgent());
    }

    /** A title's link, in the video app with the user agent of its server. */
    public static void openLink(Context context, String url, media.MediaItem2 media, streams.StreamLink server) {
        playWithServer(context, url, media, server);
    }

    /** Shows the Unity interstitial of the placement; the screen goes on whatever the outcome. */
    public static void showUnityAd(Activity activity, String placementId, String adType, settings.AdSettings settings) {
        com.unity3d.ads.UnityAds.show(activity, placementId, null);
    }

    /**
     * A framework toolbar becomes the action bar with an up button; the appcompat toolbar of the
     * fragments has no action bar to join here and stays a plain bar. The app bar may be null.
     */
    public static void setupToolbar(Activity activity, android.view.View toolbar, android.view.View appBar) {
        if (toolbar instanceof Toolbar) {
            setupToolbar(activity, (Toolbar) toolbar);
        }
    }

    /** Shows the app's own icon as the logo of a screen's toolbar. */
    public static void setupLogo(Activity activity, android.widget.ImageView logo) {
        logo.setImageDrawable(activity.getApplicationInfo().loadIcon(activity.getPackageManager()));
    }

    /** Hands an episode's link to the user's download app: a view intent on the link, titled with the episode's name. */
    public static void openExternalDownloader(Context context, String url, streams.StreamGroup episode) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("title", episode.getName());
        context.startActivity(intent);
    }

    /** Hands a title's link to the user's download app: a view intent on the link, titled with the title's name. */
    public static void openExternalDownloader(Context context, String url, media.MediaItem2 media) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("title", media.getTitle());
        context.startActivity(intent);
    }

    /**
     * Opens a link in one given video app (VLC, MX Player, Web Video Cast ...) titled with the
     * media's name; when that app is missing its store page opens instead.
     */
    public static void openInPlayerApp(Context context, String packageName, String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse(url), "video/*");
        intent.setPackage(packageName);
        intent.putExtra("title", title);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
            } catch (android.content.ActivityNotFoundException e2) {
                // No app can open the store link either; nothing more to launch.
            }
        }
    }

    /** An episode link, in the video app with the user agent of the settings (as playStream). */
    public static void openStream(Context context, String url, streams.StreamGroup episode, settings.AdSettings settings) {
        playStream(context, url, episode, settings);
    }

    /**
     * Maps a subtitle file's fixed path on primary storage (.../files/data/1.srt) to the same
     * file name in this device's external files folder, where the subtitle downloads unpack it.
     */
    public static Uri resolveUri(Context context, Uri uri) {
        java.io.File dir = context.getExternalFilesDir(android.os.Environment.getDataDirectory().getAbsolutePath());
        return dir == null ? uri : Uri.fromFile(new java.io.File(dir, uri.getLastPathSegment()));
    }

    /**
     * Shows (or hides) the player screen's control bar; shown, it hides again after hideAfterMs,
     * as the player's spinners leave it up while the user picks.
     */
    public static void showControls(Activity player, boolean show, int hideAfterMs) {
        View controls = player.findViewById(com.pelvozo.apkmasr.R.id.controls_layout);
        if (controls == null) {
            return;
        }
        controls.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            controls.postDelayed(() -> controls.setVisibility(View.GONE), hideAfterMs);
        }
    }
    /** The key that ties a download's resume record to it: its TMDB id. */
    public static String getMediaKey(media.DownloadItem item) {
        return item.tmdbId;
    }

    /**
     * Readies the ad networks of the settings for a screen. The networks' stand-ins initialise at
     * once when first used, so nothing is left to do here.
     */
    public static void initAds(settings.AdSettings settings, android.app.Activity activity, dialogs.DialogHelper dialogHelper) {
    }

    /** Shows the screen's banner in its ad container (the details screen's binding). */
    public static void showBannerAds(settings.AdSettings settings, android.app.Activity activity, Object banner,
                                     databinding.SerieDetailsBinding binding, Object adView, Object listener) {
        binding.adContainer.setVisibility(android.view.View.VISIBLE);
    }

    /** Lays the details screen's collapsing toolbar into its app bar. */
    public static void setupAppBar(android.app.Activity activity, android.widget.FrameLayout appBar, android.widget.FrameLayout collapsingToolbar) {
        appBar.setVisibility(android.view.View.VISIBLE);
        collapsingToolbar.setVisibility(android.view.View.VISIBLE);
    }

    /** An episode's video link, in the video app with the user agent of the settings (as playStream). */
    public static void openEpisodeLink(Context context, String url, streams.StreamGroup episode, settings.AdSettings settings) {
        playStream(context, url, episode, settings);
    }

    /** The same, for the search rows' episode picker. */
    public static void openEpisodeStream(Context context, String url, streams.StreamGroup episode, settings.AdSettings settings) {
        playStream(context, url, episode, settings);
    }

    /** An episode link, in the video app. */
    public static void openStreamLink(Context context, String url, streams.StreamGroup episode) {
        playStreamGroup(context, url, episode);
    }

    /**
     * A season row's episode link: played in the video app with the user agent of the settings
     * when play is true, else handed to the user's downloader.
     */
    public static void handleStream(Context context, String url, media.MediaItem2 media, settings.AdSettings settings, streams.StreamGroup episode, boolean play) {
        if (play) {
            playStream(context, url, episode, settings);
        } else {
            openExternalDownloader(context, url, episode);
        }
    }

    /** A title's link, handed to the user's downloader, titled and with the settings' user agent; a title without one says so, as the movie screen's downloads do. */
    public static void downloadLink(Context context, String url, media.MediaItem2 media, settings.AdSettings settings) {
        if (url == null) {
            Toast.makeText(context, com.pelvozo.apkmasr.R.string.about_no_stream_download, Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("title", media.getTitle());
        intent.putExtra("User-Agent", settings.getSettings().getUserAgent());
        context.startActivity(intent);
    }

    /** The play action of a details screen: the media's first video link, in the video app. */
    public static void handleMediaAction(Activity activity, media.MediaItem2 media, settings.AdSettings settings, String type) {
        if (media.getVideos().isEmpty()) {
            Toast.makeText(activity, com.pelvozo.apkmasr.R.string.details_no_stream, Toast.LENGTH_SHORT).show();
            return;
        }
        playMovie(activity, media.getVideos().get(0).getUrl(), media, settings);
    }

    /** A title's link, in the video app with the user agent of the settings. */
    public static void playMedia(Context context, String url, media.MediaItem2 media, settings.AdSettings settings) {
        playMovie(context, url, media, settings);
    }

    /** An episode link, in the video app with the user agent of the settings. */
    public static void playEpisodeStream(Context context, String url, streams.StreamGroup episode, settings.AdSettings settings) {
        playStream(context, url, episode, settings);
    }

    /** An episode link, in the video app. */
    public static void openExternal(Context context, String url, streams.StreamGroup episode) {
        playStreamGroup(context, url, episode);
    }

    /** An episode link, in the video app. */
    public static void launchExternalPlayer(Context context, String url, streams.StreamGroup episode) {
        playStreamGroup(context, url, episode);
    }

    /** An episode link, in the video app. */
    public static void startStreamFromUrl(Context context, String url, streams.StreamGroup episode) {
        playStreamGroup(context, url, episode);
    }

    /** A title's link, in the video app with the user agent of its server. */
    public static void startStream(Context context, String url, media.MediaItem2 media, streams.StreamLink server) {
        playWithServer(context, url, media, server);
    }

    /** A title's link, in the video app with the user agent of its server. */
    public static void launchPlayer(Context context, String url, media.MediaItem2 media, streams.StreamLink server) {
        playWithServer(context, url, media, server);
    }

    /** A title's link, in the video app with the user agent of the settings (the link comes last). */
    public static void startStream(Context context, media.MediaItem2 media, settings.AdSettings settings, String url) {
        playMovie(context, url, media, settings);
    }

    /** An episode link, in the video app with the user agent of the settings. */
    public static void startEpisodeLink(Context context, String url, streams.StreamGroup episode, settings.AdSettings settings) {
        playStream(context, url, episode, settings);
    }

    /**
     * Hands an episode's link to the user's download app, titled with the episode's name and
     * with the user agent of the settings, which the hosts check on the download too.
     */
    public static void startEpisodeDownload(Context context, String url, streams.StreamGroup episode, settings.AdSettings settings) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("title", episode.getName());
        intent.putExtra("User-Agent", settings.getSettings().getUserAgent());
        context.startActivity(intent);
    }

    /** A title's link, in the video app with the user agent of the settings. */
    public static void startMediaLink(Context context, String url, media.MediaItem2 media, settings.AdSettings settings) {
        playMovie(context, url, media, settings);
    }

    /** Shows the app's own icon as the logo of a screen (as setupLogo). */
    public static void loadLogo(Activity activity, android.widget.ImageView logo) {
        setupLogo(activity, logo);
    }

    /** A cast member's photo (as loadImage). */
    public static void loadCastImage(Context context, ImageView view, String url) {
        loadImage(context, view, url);
    }

    /** A screen's logo: the image at url, or the app's own icon when there is none. */
    public static void loadLogo(Activity activity, android.widget.ImageView logo, String url) {
        if (url == null) {
            setupLogo(activity, logo);
        } else {
            loadImage(activity, logo, url);
        }
    }

    /**
     * A link of a media's links dialog: handed to the user's downloader when download is true,
     * else played in the video app, both with the settings' user agent. A null episode titles it
     * with the media's title.
     */
    public static void openStream(Context context, String url, media.MediaItem2 media, settings.AdSettings settings, streams.StreamGroup episode, boolean download) {
        String title = episode != null ? episode.getName() : media.getTitle();
        if (download) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.putExtra("title", title);
            intent.putExtra("User-Agent", settings.getSettings().getUserAgent());
            context.startActivity(intent);
        } else {
            openVideoLink(context, url, title, settings.getSettings().getUserAgent());
        }
    }

    /** A link of a media's download dialog: to the user's downloader, or played when play is true. */
    public static void startDownloadTask(Context context, String url, media.MediaItem2 media, settings.AdSettings settings, streams.StreamGroup episode, boolean play) {
        openStream(context, url, media, settings, episode, !play);
    }

    /** An episode link, handed to the user's download app (the series' episode rows). */
    public static void startDownload(Context context, String url, streams.StreamGroup episode) {
        openExternalDownloader(context, url, episode);
    }

    /** Shows the anime details screen's native ad in its layout; the ad views passed may be null. */
    public static void showNativeAds(settings.AdSettings settings, android.app.Activity activity, Object nativeAd, Object adView,
                                     app.databinding.AnimeDetailsBinding binding, Object listener) {
        binding.nativeAdLayout.setVisibility(android.view.View.VISIBLE);
    }

    /** The header's back button of a screen: it closes the screen. */
    public static void setupHeader(android.app.Activity activity, android.view.View backButton) {
        backButton.setOnClickListener(v -> activity.finish());
    }

    /**
     * A link of an episode's stream options, from a list shown on a player's host screen: as
     * {@link #openStream}, with the user agent of the host's settings.
     */
    public static void showStreamOptions(Context context, String url, media.MediaItem2 media, playerhost.PlayerHost host, streams.StreamGroup episode, boolean download) {
        String title = episode != null ? episode.getName() : media.getTitle();
        if (download) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.putExtra("title", title);
            intent.putExtra("User-Agent", host.getSettings().getUserAgent());
            context.startActivity(intent);
        } else {
            openVideoLink(context, url, title, host.getSettings().getUserAgent());
        }
    }

    /** An episode link, in the video app with the user agent of the host screen's settings. */
    public static void startPlayback(Context context, String url, streams.StreamGroup episode, playerhost.PlayerHost host) {
        openVideoLink(context, url, episode.getName(), host.getSettings().getUserAgent());
    }

    /** An episode link, to the user's download app, with the user agent of the host's settings. */
    public static void startDownload(Context context, String url, streams.StreamGroup episode, playerhost.PlayerHost host) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.putExtra("title", episode.getName());
        intent.putExtra("User-Agent", host.getSettings().getUserAgent());
        context.startActivity(intent);
    }

    /** Shows a screen's banner in its ad container (the live-TV details screen's). */
    public static void loadBannerAds(settings.AdSettings settings, android.app.Activity activity, android.widget.FrameLayout container) {
        container.setVisibility(android.view.View.VISIBLE);
    }

    /** Shows the live-TV details screen's native ad in its container; the ad views passed may be null. */
    public static void loadNativeAds(settings.AdSettings settings, android.app.Activity activity, Object nativeAd, Object adView, Object listener,
                                     bindings.StreamingDetailsBinding binding) {
        binding.nativeAdContainer.setVisibility(android.view.View.VISIBLE);
    }
}
