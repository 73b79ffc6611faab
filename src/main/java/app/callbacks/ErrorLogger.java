package app.callbacks;

import io.reactivex.rxjava3.functions.Consumer;

import logging.AppLogger;

/**
 * The on-error of a download-manager dialog's request. Kind 1 (the bookmark dialog's apply) is the
 * first commit's app.dispatch.SwitchCallback of the same kind: the dialog hands back
 * "result_action_apply_changes_failed" with the bookmark. Kind 0 (the bookmark dialog's delete):
 * the failure is logged with the item it concerned, and the dialog stays open.
 */
public final class ErrorLogger implements Consumer<Throwable> {

    public final int kind;
    public final Object owner;
    public final Object item;

    public ErrorLogger(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void accept(Throwable error) {
        if (kind == 1) {
            new app.dispatch.SwitchCallback(kind, owner, item).accept(error);
            return;
        }
        AppLogger.tree.log("Unable to handle %s: %s", item, error.getMessage());
    }
}
