/*
 * Closes the given dialog when its view is clicked. Every selector value, the nineteen listed
 * cases and the default alike, runs the same dismiss, so the selector changes nothing about
 * behavior.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    /**
     * Set once, so this listener is tied to the same dialog for its whole life.
     */
    public final Dialog dialog;
    /**
     * Read only by the switch, where all branches are identical; any int, including a negative
     * one, behaves the same.
     */
    public final int selector;

    public DismissClickListener(final Dialog dialog, final int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    /**
     * Ignores the clicked view. Each branch dismisses and returns, so a new selector value needs
     * no new case to work.
     */
    @Override
    public final void onClick(final View view) {
        switch (this.selector) {
            case 0: {
                this.dialog.dismiss();
                return;
            }
            case 1: {
                this.dialog.dismiss();
                return;
            }
            case 2: {
                this.dialog.dismiss();
                return;
            }
            case 3: {
                this.dialog.dismiss();
                return;
            }
            case 4: {
                this.dialog.dismiss();
                return;
            }
            case 5: {
                this.dialog.dismiss();
                return;
            }
            case 6: {
                this.dialog.dismiss();
                return;
            }
            case 7: {
                this.dialog.dismiss();
                return;
            }
            case 8: {
                this.dialog.dismiss();
                return;
            }
            case 9: {
                this.dialog.dismiss();
                return;
            }
            case 10: {
                this.dialog.dismiss();
                return;
            }
            case 11: {
                this.dialog.dismiss();
                return;
            }
            case 12: {
                this.dialog.dismiss();
                return;
            }
            case 13: {
                this.dialog.dismiss();
                return;
            }
            case 14: {
                this.dialog.dismiss();
                return;
            }
            case 15: {
                this.dialog.dismiss();
                return;
            }
            case 16: {
                this.dialog.dismiss();
                return;
            }
            case 17: {
                this.dialog.dismiss();
                return;
            }
            case 18: {
                this.dialog.dismiss();
                return;
            }
            default: {
                this.dialog.dismiss();
            }
        }
    }
}
