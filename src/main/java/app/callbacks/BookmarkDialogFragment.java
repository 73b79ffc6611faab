package app.callbacks;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.pelvozo.apkmasr.R;

import app.dialogs.DialogCallback;
import bookmarks.Bookmark;
import databinding.DialogBrowserBookmarkBinding;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * The browser's bookmark editor: opened on a bookmark (under "bookmark" in its arguments), it shows
 * the bookmark's name and link for editing. Apply stores the edit, delete takes the bookmark out,
 * cancel and the back key close it; the outcome goes to the activity that showed it, as a
 * {@link DialogCallback}. The buttons are wired when the dialog shows (DialogShowListener), as the
 * alert dialog makes them only then, so that a refused edit keeps the dialog open.
 */
public class BookmarkDialogFragment extends DialogFragment {

    public BookmarkViewModel viewModel;
    public DialogBrowserBookmarkBinding binding;
    public AlertDialog alertDialog;
    /** The database work started from the buttons; dropped when the dialog goes. */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public static BookmarkDialogFragment newInstance(Bookmark bookmark) {
        BookmarkDialogFragment dialog = new BookmarkDialogFragment();
        Bundle args = new Bundle();
        args.putParcelable("bookmark", bookmark);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        viewModel = new BookmarkViewModel(requireContext());
        binding = new DialogBrowserBookmarkBinding(LayoutInflater.from(requireContext()).inflate(R.layout.dialog_browser_bookmark, null));
        Bookmark bookmark = getArguments().getParcelable("bookmark");
        if (bookmark != null) {
            binding.name.setText(bookmark.name);
            binding.url.setText(bookmark.url);
        }
        alertDialog = new AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.browser_bookmark_edit))
                .setView(binding.getRoot())
                .setPositiveButton(R.string.browser_bookmark_apply, null)
                .setNegativeButton(R.string.browser_bookmark_cancel, null)
                .setNeutralButton(R.string.browser_bookmark_delete, null)
                .create();
        alertDialog.setOnShowListener(new DialogShowListener(this, 0));
        alertDialog.setOnKeyListener(new BackKeyListener(this));
        return alertDialog;
    }

    /** Hands the outcome to the showing activity and closes the dialog. */
    public void sendResult(Intent data, DialogCallback.ResultCode resultCode) {
        if (getActivity() instanceof DialogCallback) {
            ((DialogCallback) getActivity()).onDialogResult(data, resultCode);
        }
        disposables.clear();
        dismiss();
    }

    @Override
    public void onDestroy() {
        disposables.clear();
        super.onDestroy();
    }
}
