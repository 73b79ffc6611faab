package dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

import io.reactivex.rxjava3.subjects.PublishSubject;

/**
 * The download manager's plain alert dialog: a title, a message or a layout of its own, and a
 * positive and a negative button. It answers no one directly: each button (and the back key, sent
 * by its hosts) goes out on {@link #events} as an {@link Event} tagged with the dialog's fragment
 * tag, so that the screen which showed it picks out its own dialog's events.
 */
public class BaseAlertDialog extends DialogFragment {

    /** The events of every alert dialog shown; hosts filter them by dialogTag. */
    public static final PublishSubject<Event> events = PublishSubject.create();

    /** What happened to a dialog. */
    public enum EventType {
        POSITIVE_BUTTON_CLICKED,
        NEGATIVE_BUTTON_CLICKED,
        BACK
    }

    /** One event of the dialog shown under dialogTag. */
    public static class Event {
        public final String dialogTag;
        public final EventType type;

        public Event(String dialogTag, EventType type) {
            this.dialogTag = dialogTag;
            this.type = type;
        }
    }

    /** A layout id of 0 shows the message alone; a null text leaves that button out. */
    public static BaseAlertDialog newInstance(String title, String message, int layoutId,
            String positiveText, String negativeText, boolean cancelable) {
        BaseAlertDialog dialog = new BaseAlertDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putInt("layout_id", layoutId);
        args.putString("positive_text", positiveText);
        args.putString("negative_text", negativeText);
        args.putBoolean("cancelable", cancelable);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setTitle(args.getString("title"))
                .setMessage(args.getString("message"))
                .setCancelable(args.getBoolean("cancelable"));
        int layoutId = args.getInt("layout_id");
        if (layoutId != 0) {
            builder.setView(LayoutInflater.from(requireContext()).inflate(layoutId, null));
        }
        if (args.getString("positive_text") != null) {
            builder.setPositiveButton(args.getString("positive_text"),
                    (d, which) -> events.onNext(new Event(getTag(), EventType.POSITIVE_BUTTON_CLICKED)));
        }
        if (args.getString("negative_text") != null) {
            builder.setNegativeButton(args.getString("negative_text"),
                    (d, which) -> events.onNext(new Event(getTag(), EventType.NEGATIVE_BUTTON_CLICKED)));
        }
        return builder.create();
    }
}
