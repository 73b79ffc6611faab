package com.pelvozo.apkmasr.ui.downloadmanager.ui.browser.bookmarks;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.BookmarkDialogFragment;
import app.dialogs.DialogCallback;
import bookmarks.Bookmark;

/**
 * Shows the bookmark editor ({@link BookmarkDialogFragment}) on the bookmark passed under
 * "bookmark" and hands its outcome back to the bookmarks screen: an OK result carries the
 * editor's action ("result_action_apply_changes", "result_action_delete_bookmark" or their
 * "_failed" forms); the back key cancels.
 */
public class EditBookmarkActivity extends AppCompatActivity implements DialogCallback {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Bookmark bookmark = getIntent().getParcelableExtra("bookmark");
            BookmarkDialogFragment.newInstance(bookmark).show(getSupportFragmentManager(), "edit_bookmark_dialog");
        }
    }

    @Override
    public void onDialogResult(Intent data, ResultCode resultCode) {
        setResult(resultCode == ResultCode.OK ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }
}
