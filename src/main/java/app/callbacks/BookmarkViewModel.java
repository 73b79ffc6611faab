package app.callbacks;

import android.content.Context;

import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.AppDatabase;

import repository.BrowserRepository;

/**
 * The bookmark editor's view model: the browser's repository, through whose database the editor
 * stores, replaces and deletes the bookmark it was opened on.
 */
public class BookmarkViewModel {
    public final BrowserRepository repository;

    public BookmarkViewModel(Context context) {
        repository = new BrowserRepository(AppDatabase.getInstance(context));
    }
}
