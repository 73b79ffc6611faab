package app.callbacks;

import io.reactivex.rxjava3.functions.Consumer;

import logging.AppLogger;

/**
 * The on-error of a download-manager dialog's request (kind 0: the bookmark dialog's delete): the
 * failure is logged with the item it concerned, and the dialog stays open.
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
        AppLogger.tree.log("Unable to handle %s: %s", item, error.getMessage());
    }
}
