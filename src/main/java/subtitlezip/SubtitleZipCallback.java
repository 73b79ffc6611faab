package subtitlezip;

import android.os.Environment;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.io.IOException;

import app.zip.ZipExtractor;
import app.zip.model.DownloadFileResponse;
import util.SubtitleDownloadTask;

/**
 * Told when the subtitle archive that loadSubtitles downloads (subs.zip) is on disk: its first
 * entry is written as 1.srt into the player's files directory, where SubtitleApplyRunnable picks
 * it up. The kind and data are the shrunk callback's case and the subtitle(s) it was made for;
 * every case unpacks the same way.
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

    /** The directory the subtitle is unpacked into. */
    public static File directory(EasyPlexMainPlayer player) {
        return player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath());
    }

    @Override
    public void onFileDownloaded(File file) throws IOException {
        final ZipExtractor zip = new ZipExtractor(file);
        for (DownloadFileResponse entry : zip.getEntries()) {
            zip.extract(entry.path, String.valueOf(directory(owner.player)), SUBTITLE_FILE);
            return;
        }
    }
}
