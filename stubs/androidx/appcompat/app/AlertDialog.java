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
}
