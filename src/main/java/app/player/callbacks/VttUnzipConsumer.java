/*
 * Unpacks a downloaded subtitle archive for one of two callers chosen by kind at construction.
 * Both branches wrap file in a ZipExtractor and resolve the output directory from a Context
 * reached through target. A ZipException is logged through the platform log with its throwable,
 * and the method then returns before the completion log. kind and target must match, because
 * accept casts target without a check.
 */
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
 * Extracts a downloaded subtitle archive into app-specific external storage. Kind 0 needs a
 * SubtitleDownloadCallback target and writes 1.vtt; any other kind needs an EpisodeAdapter2.ViewHolder and
 * writes 1.ass.
 */
public final class VttUnzipConsumer implements Consumer {

    /**
     * Holds either a SubtitleDownloadCallback or an EpisodeAdapter2.ViewHolder; a pairing that
     * does not match kind throws ClassCastException in accept.
     */
    public final Object target;
    /**
     * Only 0 selects the callback branch; any other value, negatives included, selects the
     * ViewHolder branch.
     */
    public final int kind;
    public final File file;


    public VttUnzipConsumer(Object target, File file, int kind) {
        this.kind =kind;
        this.target = target;
        this.file = file;
    }


    @Override
    public final void accept(Object p0) {
        switch (this.kind) {
            case 0: {
                SubtitleDownloadCallback callback = (SubtitleDownloadCallback) this.target;
                File file = this.file;
                // p0 must be a DownloadFileResponse; its path is the first argument to extract.
                DownloadResponse downloadResponse = (DownloadFileResponse) p0;

                try {
                    ZipExtractor zipExtractor = new ZipExtractor(file);
                    // The directory comes from the callback's player, with the data directory's
                    // absolute path as the type argument; a null result becomes "null".
                    String absolutePath = String.valueOf(callback.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                    zipExtractor.extract(downloadResponse.path, absolutePath, "1.vtt");
                } catch (ZipException e) {
                    // The failure is logged with its throwable, and returning keeps the success
                    // log from being written.
                    android.util.Log.e("TAG", "file unzip failed", e);
                    return;
                }

                Log.f("TAG", "file unzip completed");
                break;
            }
            default: {
                EpisodeAdapter2.ViewHolder holder = (EpisodeAdapter2.ViewHolder) this.target;
                File file = this.file;
                DownloadResponse downloadResponse = (DownloadFileResponse) p0;

                try {
                    ZipExtractor zipExtractor = new ZipExtractor(file);
                    // The ViewHolder reaches its Context through the outer adapter, so that
                    // context must be set when this runs.
                    String absolutePath = String.valueOf(holder.outer.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
                    zipExtractor.extract(downloadResponse.path, absolutePath, "1.ass");
                } catch (ZipException e) {
                    android.util.Log.e("TAG", "file unzip failed", e);
                    return;
                }

                Log.f("TAG", "file unzip completed");
            }
        }
    }
}
