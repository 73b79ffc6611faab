package app.ui.callbacks;

import android.view.View;

/**
 * Click listener of the add-download dialog's buttons, by kind. Kind 1 (add user agent) asks for
 * a user agent string with the first commit's alert (ClickDispatcher kind 0, "add_user_agent_dialog");
 * the dialog stores a non-empty answer, so that the spinner offers it from then on.
 */
public final class ClickForwarder implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickForwarder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        new ClickDispatcher(target, 0).onClick(view);
    }
}
