package subtitlezip;

import android.os.Environment;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.io.IOException;

import app.zip.ZipExtractor;
import app.zip.model.DownloadFileResponse;
import util.SubtitleDownloadTask;

/**
 * Told when the subtitle archive that loadSubtitles downloads (subs.zip) for an episode's or a
 * movie's fallback subtitle is on disk: its first entry is written into the player's files
 * directory under the name of its type (fileName), where SubtitleApplyRunnable picks it up. The
 * kind and data are the shrunk callback's case and the subtitle(s) it was made for; every case
 * unpacks the same way. A movie's and an anime episode's subtitle in the user's language are
 * unpacked by the first commit's app.dispatch.SwitchCallback 5 and its default kind.
 */
public final class SubtitleZipCallback implements SubtitleDownloadTask.Listener {
    /** The name the unpacked subtitle gets in the player's files directory. */
    public static final String SUBTITLE_FILE = "1.srt";

    public final int kind;
    public final EasyPlexMainPlayer.SubtitleObserver owner;
    public final Object data;

    public SubtitleZipCallback(int kind, EasyPlexMainPlayer.SubtitleObserver owner, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    /**
     * The name a zipped subtitle (data: the subtitle or the list it was picked from, whose first
     * one counts) is unpacked to: 1.vtt or 1.ass by its type, else 1.srt, as SwitchCallback's
     * SubtitleEntryConsumer names it.
     */
    public static String fileName(Object data) {
        Object first = data instanceof java.util.List ? ((java.util.List<?>) data).get(0) : data;
        String type = first instanceof subtitles.SubtitleTrack ? ((subtitles.SubtitleTrack) first).getType() : null;
        return "vtt".equals(type) || "ass".equals(type) ? "1." + type : SUBTITLE_FILE;
    }

    /** The directory the subtitle is unpacked into. */
    public static File directory(EasyPlexMainPlayer player) {
        return player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
    }

    @Override
    public void onFileDownloaded(File file) throws IOException {
        final ZipExtractor zip = new ZipExtractor(file);
        for (DownloadFileResponse entry : zip.getEntries()) {
            zip.extract(entry.path, String.valueOf(directory(owner.player)), fileName(data));
            return;
        }
    }
}
