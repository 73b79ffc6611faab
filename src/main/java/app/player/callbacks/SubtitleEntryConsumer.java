package app.player.callbacks;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;
import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

import app.zip.ZipExtractor;
import app.zip.model.DownloadFileResponse;

/**
 * Unpacks one entry of a downloaded subtitle archive (file) into the player's app-specific
 * external files directory, for the subtitle observers of the player (app.dispatch.SwitchCallback).
 * kind picks the name it gets by the subtitle's type: 0 "1.vtt", 1 "1.srt", any other "1.ass".
 */
public final class SubtitleEntryConsumer implements Consumer {

    public final EasyPlexMainPlayer.SubtitleObserver observer;
    public final File file;
    public final int kind;

    public SubtitleEntryConsumer(EasyPlexMainPlayer.SubtitleObserver observer, File file, int kind) {
        this.observer = observer;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final void accept(Object entry) {
        String name = kind == 0 ? "1.vtt" : kind == 1 ? "1.srt" : "1.ass";
        try {
            ZipExtractor zipExtractor = new ZipExtractor(file);
            String directory = String.valueOf(observer.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
            zipExtractor.extract(((DownloadFileResponse) entry).path, directory, name);
        } catch (ZipException e) {
            e.printStackTrace();
            return;
        }
        Log.f("TAG", "file unzip completed");
    }
}
