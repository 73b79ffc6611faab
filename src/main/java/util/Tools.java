package util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import java.io.File;

/**
 * Helpers of the player screen: the device id that resume records are tied to, subtitle locations
 * and the immersive system UI.
 */
public final class Tools {

    private Tools() {
    }

    /**
     * The device's Android id. Resume records saved on the server carry it, so a position saved on
     * one device is not applied on another.
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /**
     * A subtitle location as the player's source takes it: a link with a scheme stays as it is, a
     * bare path (a downloaded file) becomes a file uri.
     */
    public static Uri resolveUri(Context context, Uri uri) {
        if (uri.getScheme() != null) {
            return uri;
        }
        return Uri.fromFile(new File(uri.toString()));
    }

    /**
     * Hides the status and navigation bars. With delayed set, the bars are hidden after delayMillis,
     * so that a control touched now stays usable first.
     */
    public static void hideSystemUi(Activity activity, boolean delayed, int delayMillis) {
        Runnable hide = () -> activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (delayed) {
            new Handler(Looper.getMainLooper()).postDelayed(hide, delayMillis);
        } else {
            hide.run();
        }
    }

    /**
     * Hands a download link to the 1DM download manager app, titled with the media's (or the
     * episode's) name; when that app is missing its store page opens instead.
     */
    public static void startExternalDownload(Context context, String link, media.MediaItem2 media,
            settings.AdSettings settings, streams.StreamGroup episode, boolean isEpisode) {
        String packageName = "idm.internet.download.manager";
        String title = episode != null && isEpisode ? episode.getEpisodeName() : media.getTitle();
        android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(link))
                .setPackage(packageName)
                .putExtra(android.content.Intent.EXTRA_TITLE, title);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new android.content.Intent(android.content.Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName));
        }
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (android.content.ActivityNotFoundException e) {
            // No app can open the store link either; nothing more to launch.
        }
    }
}
