package alerts;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import app.ui.callbacks.ClickHandler;

/**
 * A message with an OK button. OK is handled by app.ui.callbacks.ClickHandler kind 8, which hands
 * {@link #listener} BUTTON_POSITIVE as the dialog's own button would, and only then dismisses, so
 * the listener still sees the dialog open.
 */
public class ConfirmDialogFragment extends DialogFragment {

    /** Told when OK is pressed; set by whoever shows the dialog. */
    public DialogInterface.OnClickListener listener;

    public static ConfirmDialogFragment newInstance(String message, DialogInterface.OnClickListener listener) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString("message", message);
        fragment.setArguments(args);
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setMessage(getArguments().getString("message"))
                .setPositiveButton(android.R.string.ok, null)
                .create();
        // The button exists only once shown; its own listener would dismiss before ClickHandler runs.
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                .setOnClickListener(new ClickHandler(this, 8)));
        return dialog;
    }
}
