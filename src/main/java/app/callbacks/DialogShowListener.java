/*
 * On show, either wires the three buttons of the bookmark dialog's alert dialog to handlers or
 * forwards the event to an AppLovin mediation debugger helper, depending on kind.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.view.View;

import app.ui.callbacks.ClickHandler;
import app.ui.callbacks.DialogClickHandler;

import search.SearchClickListener;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final Object target;
    public final int kind;

    /**
     * The target comes first and kind second, the reverse of the field order.
     */
    public DialogShowListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                BookmarkDialogFragment bookmarkDialogFragment = (BookmarkDialogFragment) this.target;
                // -1 positive, -2 negative, -3 neutral button
                View button = bookmarkDialogFragment.alertDialog.b(-1);
                View button2 = bookmarkDialogFragment.alertDialog.b(-2);
                View button3 = bookmarkDialogFragment.alertDialog.b(-3);
                // Each handler is built with the fragment and 1, and is attached only when the
                // dialog shows.
                button.setOnClickListener(new ClickHandler(bookmarkDialogFragment, 1));
                button2.setOnClickListener(new SearchClickListener(bookmarkDialogFragment, 1));
                button3.setOnClickListener(new DialogClickHandler(bookmarkDialogFragment, 1));
                return;
            default:
                // Every kind other than 0 passes the target and the dialog interface to the helper
                // d.
                com.applovin.impl.mediation.debugger.ui.a.a_2.d((com.applovin.impl.mediation.debugger.ui.a.a_2) this.target, dialogInterface);
                return;
        }
    }
}
