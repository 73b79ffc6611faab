package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import ads.EpisodeAdapter2;
import app.zip.ZipExtractor;
import app.zip.model.DownloadFileResponse;
import app.zip.model.DownloadResponse;

/**
 * Extracts a downloaded VTT subtitle archive of an episode row of the player's list as 1.vtt into
 * app-specific external storage, for each entry the archive lists. The target is the row
 * (EpisodeAdapter2.ViewHolder); the list passes kind 1.
 */
public final class SubtitleUnzipConsumer implements Consumer {

    public final EpisodeAdapter2.ViewHolder target;
    public final File file;
    public final int kind;

    public SubtitleUnzipConsumer(EpisodeAdapter2.ViewHolder target, File file, int kind) {
        this.target = target;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final void accept(Object entry) {
        // The entry must be a DownloadFileResponse, or the cast throws ClassCastException.
        DownloadResponse downloadResponse = (DownloadFileResponse) entry;
        try {
            ZipExtractor zipExtractor = new ZipExtractor(file);
            // getExternalFilesDir returns null when storage is unavailable, and String.valueOf
            // then turns that into the text "null".
            String absolutePath = String.valueOf(target.outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            zipExtractor.extract(downloadResponse.path, absolutePath, "1.vtt");
            Log.f("TAG", "file unzip completed");
        } catch (ZipException e) {
            e.printStackTrace();
            Log.f("TAG", "file unzip failed");
        }
    }
}
