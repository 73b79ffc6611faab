package app.dispatch;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.FileUriExposedException;
import android.util.Log;

import java.io.File;

import entities.DownloadInfo;
import model.InfoRecord;

/**
 * Opens a download that has ended from the screen that shows the downloads: the file goes to the
 * app the user views such files with. Without a screen, or without a file, nothing opens.
 */
public final class ActivityHolder {

    private ActivityHolder() {
    }

    public static void open(Activity activity, InfoRecord record) {
        DownloadInfo info = record.info;
        if (activity == null || info.dirPath == null || info.fileName == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(new File(info.dirPath, info.fileName)), "*/*");
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("ActivityHolder", "No app opens " + info.fileName);
        } catch (FileUriExposedException e) {
            Log.e("ActivityHolder", "Cannot hand " + info.fileName + " to another app", e);
        }
    }
}
