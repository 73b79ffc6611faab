package app.player.callbacks;

import android.os.Environment;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;
import java.util.List;

import app.zip.ZipExtractor;
import net.lingala.zip4j.exception.ZipException;
import subtitles.SubtitleFile;
import util.SubtitleDownloadTask;

/**
 * Told when the subtitle archive picked in the player's subtitle dialog (row index of list) is on
 * disk: it unpacks every entry of the archive into the player's external files folder under the
 * fixed name the delayed loaders read, 1.vtt for a vtt pick, 1.ass for an ssa pick and 1.srt for
 * any other. A loader scheduled before the unpack finishes finds the older file.
 */
public final class SubtitleDownloadCallback implements SubtitleDownloadTask.Listener {

    public final int index;
    public final SubtitleListObserver owner;
    public final List list;
    /** The player the unzip consumers write for. */
    public final EasyPlexMainPlayer player;

    public SubtitleDownloadCallback(int index, SubtitleListObserver owner, List list) {
        this.index = index;
        this.owner = owner;
        this.list = list;
        this.player = owner.player;
    }

    @Override
    public void onFileDownloaded(File file) throws ZipException {
        String type = ((SubtitleFile) list.get(index)).getType();
        String archive = player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()) + "/subs.zip";
        if ("vtt".equals(type)) {
            new ZipExtractor(archive).getEntries().forEach(new VttFileUnzipConsumer(this, file));
        } else if ("ssa".equals(type)) {
            new ZipExtractor(archive).getEntries().forEach(new AssFileUnzipConsumer(this, file));
        } else {
            new ZipExtractor(archive).getEntries().forEach(new SrtUnzipConsumer(this, file));
        }
    }
}
