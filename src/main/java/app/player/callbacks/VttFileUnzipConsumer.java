/*
 * Runs with a finished subtitle download: it unpacks the archive in file with ZipExtractor into
 * the player's app-specific external files directory under the name 1.vtt. The holder provides
 * only the player that resolves that directory.
 */
package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import app.zip.ZipExtractor;
import app.zip.model.DownloadFileResponse;
import app.zip.model.DownloadResponse;

public final class VttFileUnzipConsumer implements Consumer {

    public final SubtitleDownloadCallback holder;
    public final File file;

    public VttFileUnzipConsumer(SubtitleDownloadCallback holder, File file) {
        this.holder = holder;
        this.file = file;
    }

    @Override
    public final void accept(Object p0) {
        File file = this.file;
        // p0 must be a DownloadFileResponse, whose path is passed first to extract; any other type
        // throws ClassCastException.
        DownloadResponse downloadResponse = (DownloadFileResponse) p0;

        try {
            ZipExtractor zipExtractor = new ZipExtractor(file);
            // The data directory's absolute path serves as the type argument, and String.valueOf
            // renders a null directory as "null".
            String absolutePath = String.valueOf(holder.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            zipExtractor.extract(downloadResponse.path, absolutePath, "1.vtt");
        } catch (ZipException e) {
            // The early return skips the completion log, so that log appears only after a
            // successful extraction.
            e.printStackTrace();
            return;
        }

        Log.f("TAG", "file unzip completed");
    }
}
