package app.ui.dialogs;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.AppDatabase;

import disposables.CompositeDisposable;

import entities.DownloadInfo;

import java.util.ArrayList;
import java.util.List;

import model.DownloadRecord;

import reactive.SingleTask;

import single.CallableSingle;

/**
 * A page of the download manager's main screen: the list of the kept downloads
 * ({@link #downloadManager}). Each refresh (app.callback.CallbackDispatcher kind 2) reads the
 * records from the download manager's database off the main thread and hands them to the list
 * there; the read is counted in {@link #count} on the way (com.stripe...paymentlauncher.a_2 kind 4).
 */
public class ToastMessages extends Fragment {

    /** Read by the query filter before it tests a value; no value of it changes the test. */
    public static int messageCount;

    public DownloadsModel viewModel;
    public final DownloadManager downloadManager = new DownloadManager();
    public final CompositeDisposable disposables = new CompositeDisposable();
    /** How many downloads the last read found. */
    public int count;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new DownloadsModel(AppDatabase.getInstance(requireContext().getApplicationContext()));
    }

    @Override
    public void onResume() {
        super.onResume();
        new app.callback.CallbackDispatcher(this, 2).accept(Boolean.TRUE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }

    /** The page's model: where its downloads are read. */
    public static final class DownloadsModel {
        public final Repository repository;

        public DownloadsModel(AppDatabase database) {
            repository = new Repository(new Api(database));
        }
    }

    /** The downloads' store, through its query {@link #api}. */
    public static final class Repository {
        public final Api api;

        public Repository(Api api) {
            this.api = api;
        }
    }

    /** The query of the kept downloads. */
    public static final class Api {
        public final AppDatabase database;

        public Api(AppDatabase database) {
            this.database = database;
        }

        /** A read of every kept download, done when subscribed. */
        public Read fetch() {
            return new Read(database);
        }
    }

    /** One read of the kept downloads as the list's rows. */
    public static final class Read {
        public final AppDatabase database;

        public Read(AppDatabase database) {
            this.database = database;
        }

        /** The read as a one-value source; it reads the database when subscribed. */
        public SingleTask<List<DownloadEntry>> asSingle() {
            return new CallableSingle<>(() -> {
                List<DownloadEntry> entries = new ArrayList<>();
                for (DownloadInfo info : database.dao().getAllInfo()) {
                    entries.add(new DownloadEntry(new DownloadRecord(info)));
                }
                return entries;
            });
        }
    }
}
