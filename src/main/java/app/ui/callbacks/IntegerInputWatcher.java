/*
 * Keeps the dialog's segment count in step with the segments text field. Each edit that parses as
 * an int is written to the shared params and announced with notifyPropertyChanged(16). Text that
 * does not parse is replaced with the view model's default.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * Text watcher for the integer text field that stores the entered segment count if it is a
 * valid number and resets the field otherwise.
 */
public final class IntegerInputWatcher implements TextWatcher {
    private final AddDownloadDialog owner;

    public IntegerInputWatcher(AddDownloadDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onTextChanged(CharSequence input, int start, int before, int count) {
    }

    @Override
    public final void beforeTextChanged(CharSequence input, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable segmentsInput) {
        AddDownloadDialog dialog = this.owner;
        // Empty text is ignored, so the previous segment count stays in params.
        if (TextUtils.isEmpty(segmentsInput)) {
            return;
        }
        try {
            int segments = Integer.parseInt(segmentsInput.toString());
            PlayerViewState view = dialog.viewModel.params;
            view.segments = segments;
            view.notifyPropertyChanged(16);
        } catch (NumberFormatException exception) {
            // Setting the text fires this watcher again with the default value, which then parses
            // and is stored. For example, 99999999999 overflows int, fails to parse, and is
            // replaced by the default.
            dialog.binding.segmentsField.setText(
                    String.valueOf(dialog.viewModel.defaultSegments)
            );
        }
    }
}
