package app.ui.callbacks;

import android.view.View;

/**
 * Click listener of the add-download dialog's buttons, by kind. Kind 0 (cancel) is the first
 * commit's close of the dialog, ActionClickHandler's default kind: a fetch that is still running
 * stops, then the dialog closes.
 */
public final class ClickRelay implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickRelay(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        new ActionClickHandler((AddDownloadDialog) target, 1).onClick(view);
    }
}
