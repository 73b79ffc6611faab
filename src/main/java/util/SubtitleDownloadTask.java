package util;

import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

/**
 * Downloads one subtitle file (or a zip of them) to a fixed path off the main thread, then hands
 * the file to its listener on the main thread. A failed download reaches no listener.
 */
public final class SubtitleDownloadTask extends AsyncTask<String, Void, File> {

    /** Told of the file once it is on disk. */
    public interface Listener {
        void onFileDownloaded(File file) throws IOException;
    }

    public final String path;
    public final Listener listener;

    public SubtitleDownloadTask(String path, Listener listener) {
        this.path = path;
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... urls) {
        File file = new File(path);
        try (InputStream in = new URL(urls[0]).openStream(); OutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) {
            return;
        }
        try {
            listener.onFileDownloaded(file);
        } catch (IOException ignored) {
            // An unreadable archive leaves the media without that subtitle.
        }
    }
}
