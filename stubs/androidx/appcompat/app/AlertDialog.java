package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * Stand-in for androidx.appcompat's AlertDialog (not served): the framework's alert dialog. Its
 * Builder keeps the title, the cancel flag and a list of items (plain or single choice); the
 * list is a ListView whose tap reports the item's index to the listener and closes the dialog
 * (a single-choice tap leaves it open, as the framework does). {@code Builder.a.m} is the cancel
 * flag under the shrinker's names, {@code m()} is show().
 */
public class AlertDialog extends android.app.AlertDialog {

    protected AlertDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** The builder's parameters under their obfuscated names: m is "cancelable". */
    public static final class AlertParams {
        public final Context context;
        public CharSequence title;
        public boolean m = true;
        public CharSequence[] items;
        public int checkedItem = -1;
        public boolean singleChoice;
        public DialogInterface.OnClickListener itemListener;
        public android.view.View view;
        /** Titles and listeners of the positive, negative and neutral buttons. */
        public final CharSequence[] buttons = new CharSequence[3];
        public final DialogInterface.OnClickListener[] buttonListeners = new DialogInterface.OnClickListener[3];

        AlertParams(Context context) {
            this.context = context;
        }
    }

    public static class Builder {
        public final AlertParams a;
        private final int themeResId;

        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, int themeResId) {
            a = new AlertParams(context);
            this.themeResId = themeResId;
        }

        public Builder setTitle(CharSequence title) {
            a.title = title;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            a.m = cancelable;
            return this;
        }

        public Builder setItems(CharSequence[] items, DialogInterface.OnClickListener listener) {
            a.items = items;
            a.itemListener = listener;
            a.singleChoice = false;
            return this;
        }

        public Builder setSingleChoiceItems(CharSequence[] items, int checkedItem, DialogInterface.OnClickListener listener) {
            a.items = items;
            a.checkedItem = checkedItem;
            a.itemListener = listener;
            a.singleChoice = true;
            return this;
        }

        /** The dialog's content view. */
        public Builder setView(android.view.View view) {
            a.view = view;
            return this;
        }

        /** A button with a title from resources; a null listener just closes the dialog. */
        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            a.buttons[0] = a.context.getText(textId);
            a.buttonListeners[0] = listener;
            return this;
        }

        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            a.buttons[1] = a.context.getText(textId);
            a.buttonListeners[1] = listener;
            return this;
        }

        public Builder setNeutralButton(int textId, DialogInterface.OnClickListener listener) {
            a.buttons[2] = a.context.getText(textId);
            a.buttonListeners[2] = listener;
            return this;
        }

        public AlertDialog create() {
            final AlertDialog dialog = new AlertDialog(a.context, themeResId);
            if (a.title != null) {
                dialog.setTitle(a.title);
            }
            dialog.setCancelable(a.m);
            if (a.items != null) {
                ListView list = new ListView(a.context);
                int row = a.singleChoice ? android.R.layout.simple_list_item_single_choice : android.R.layout.simple_list_item_1;
                list.setAdapter(new ArrayAdapter<>(a.context, row, a.items));
                if (a.singleChoice) {
                    list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                    if (a.checkedItem >= 0) {
                        list.setItemChecked(a.checkedItem, true);
                    }
                }
                final boolean closeOnTap = !a.singleChoice;
                final DialogInterface.OnClickListener listener = a.itemListener;
                list.setOnItemClickListener((parent, view, position, id) -> {
                    if (listener != null) {
                        listener.onClick(dialog, position);
                    }
                    if (closeOnTap) {
                        dialog.dismiss();
                    }
                });
                dialog.setView(list);
            }
            if (a.view != null) {
                dialog.setView(a.view);
            }
            int[] which = {BUTTON_POSITIVE, BUTTON_NEGATIVE, BUTTON_NEUTRAL};
            for (int i = 0; i < 3; i++) {
                if (a.buttons[i] != null) {
                    dialog.setButton(which[i], a.buttons[i], a.buttonListeners[i]);
                }
            }
            return dialog;
        }

        public AlertDialog show() {
            AlertDialog dialog = create();
            dialog.show();
            return dialog;
        }

        /** show() under its obfuscated name. */
        public AlertDialog m() {
            return show();
        }
    }

    /** getButton under its obfuscated name: the positive, negative or neutral button. */
    public android.widget.Button b(int whichButton) {
        return getButton(whichButton);
    }
}
