package androidx.fragment.app;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for androidx.fragment's DialogFragment (not served): a fragment shown in a dialog.
 * show() adds it to the manager under its tag; its view (if it makes one) becomes the content of
 * the dialog from onCreateDialog, which is then shown. dismiss() closes the dialog and removes
 * the fragment.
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
        if (manager != null && manager.fragments.remove(this)) {
            detach(null);
        }
        dialog = null;
    }
}
