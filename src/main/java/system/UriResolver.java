package system;

import android.content.Context;
import android.os.Environment;

/**
 * Resolves the download manager's places in the file system.
 */
public final class UriResolver {

    public final Context context;

    public UriResolver(Context context) {
        this.context = context;
    }

    /**
     * The shared Download folder; the app's own external files folder where that is not
     * available.
     */
    public String getDefaultDownloadPath() {
        java.io.File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        }
        return dir == null ? context.getFilesDir().getAbsolutePath() : dir.getAbsolutePath();
    }
}
