package com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.bookmarks;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.downloadmanager.core.storage.AppDatabase;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.callbacks.ActivityCallback;
import app.callbacks.CallbackDispatcher;
import app.callbacks.RankedEntry;
import app.dispatch.MediaDispatcher;
import app.dispatch.TaskAction;
import bookmarks.Bookmark;
import databinding.ActivityBrowserBookmarksBinding;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import repository.BrowserRepository;

/**
 * The download manager browser's bookmarks: the list of kept bookmarks, newest first. A tap hands
 * the bookmark back to the browser (result "action_open_bookmark"); a row's menu edits it (in
 * {@link EditBookmarkActivity}, whose outcome comes back through {@link #editBookmarkLauncher} as a
 * snackbar), shares its link or deletes it. The list is read again after each change.
 */
public class BrowserBookmarksActivity extends AppCompatActivity implements BookmarksAdapter.ClickListener {

    /** The request code of the bookmark editor started from this screen. */
    public static final int REQUEST_CODE = 1;

    public ActivityBrowserBookmarksBinding binding;
    public BookmarksAdapter adapter;
    public BrowserRepository repository;
    /** Opens the bookmark editor; its result goes to app.callbacks.CallbackDispatcher (kind 0). */
    public ActivityResultLauncher<Intent> editBookmarkLauncher;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final Scheduler mainThread = Schedulers.from(new Handler(Looper.getMainLooper())::post);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityBrowserBookmarksBinding(LayoutInflater.from(this).inflate(R.layout.activity_browser_bookmarks, null));
        setContentView(binding.getRoot());
        adapter = new BookmarksAdapter(this);
        binding.bookmarkList.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this));
        binding.bookmarkList.setAdapter(adapter);
        repository = new BrowserRepository(AppDatabase.getInstance(this));
        editBookmarkLauncher = new ActivityResultLauncher<Intent>() {
            @Override
            public void b(Intent input) {
                startActivityForResult(input, REQUEST_CODE);
            }
        };
        loadBookmarks();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            new CallbackDispatcher(this, 0).onActivityResult(new ActivityResult(resultCode, data));
            loadBookmarks();
        }
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }

    /** Reads the bookmarks and shows them newest first (app.callbacks.CallbackDispatcher, kind 1). */
    public final void loadBookmarks() {
        MediaDispatcher toEntry = new MediaDispatcher(0);
        disposables.add(Single.fromCallable(() -> {
                    List<RankedEntry> entries = new ArrayList<>();
                    for (Bookmark bookmark : repository.database.bookmarkDao().getAll()) {
                        entries.add((RankedEntry) toEntry.apply(bookmark));
                    }
                    Collections.sort(entries);
                    return entries;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread)
                .subscribe(new CallbackDispatcher(this, 1), error -> Log.e("BrowserBookmarksActivity", Log.getStackTraceString(error))));
    }

    /** Shows the bookmarks read; the empty view stands in for an empty list. */
    public final void setBookmarks(List<RankedEntry> bookmarks) {
        adapter.submitList(bookmarks);
        binding.emptyViewBookmarks.setVisibility(bookmarks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** Deletes the bookmarks, tells how many went (or that they could not), and reads the list again. */
    public final void deleteBookmarks(List<Bookmark> bookmarks) {
        disposables.add(Single.fromCallable(() -> repository.database.bookmarkDao().delete(bookmarks).callable.call())
                .subscribeOn(Schedulers.io())
                .observeOn(mainThread)
                .subscribe(count -> {
                    new ActivityCallback(0, this, bookmarks).accept(count);
                    loadBookmarks();
                }, new TaskAction(1, this, bookmarks)));
    }
}
