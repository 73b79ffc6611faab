package downloads;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.AppDatabase;

import engine.DownloadEngine;
import entities.DownloadInfo;

/** The downloads tab's data: the downloads kept, and the engine that deletes them. */
public final class DownloadsViewModel extends ViewModel {

    public final DownloadEngine engine;
    public final LiveData<List<DownloadInfo>> downloads;

    public DownloadsViewModel(DownloadEngine engine, AppDatabase database) {
        this.engine = engine;
        this.downloads = database.dao().observeAll();
    }
}
