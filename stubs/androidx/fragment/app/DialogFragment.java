package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.fragment's DialogFragment (not served): a fragment shown in a dialog.
 * show() adds it to the manager under its tag; its view (if it makes one) becomes the content of
 * the dialog from onCreateDialog, which is then shown. dismiss() closes the dialog and removes
 * the fragment; so does a dismiss of the dialog itself, as the real DialogFragment's dismiss
 * listener does.
 */
public class DialogFragment extends Fragment {

    private Dialog dialog;
    private FragmentManager manager;

    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(requireContext());
    }

    @Override
    View attach(FragmentActivity host, int containerViewId, String fragmentTag, ViewGroup container) {
        // The dialog exists before the view is made, as onCreateView may look it up.
        activity = host;
        dialog = onCreateDialog(getArguments());
        View view = super.attach(host, containerViewId, fragmentTag, null);
        if (view != null) {
            dialog.setContentView(view);
        }
        dialog.show();
        // The dialog's own dismiss (a button that closes it) leaves the manager too, so that a
        // later show under the same tag finds no stale fragment. Its window's detach tells of the
        // dismiss without taking the dismiss listener that a subclass may have set.
        dialog.getWindow().getDecorView().addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                leaveManager();
            }
        });
        return null;
    }

    public void show(FragmentManager manager, String tag) {
        this.manager = manager;
        manager.beginTransaction().add(View.NO_ID, this, tag).commit();
    }

    public final Dialog getDialog() {
        return dialog;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
        leaveManager();
        dialog = null;
    }

    private void leaveManager() {
        if (manager != null && manager.fragments.remove(this)) {
            detach(null);
        }
    }
}
