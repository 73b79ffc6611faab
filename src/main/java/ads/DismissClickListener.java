package ads;

import android.app.ProgressDialog;
import android.content.DialogInterface;

/**
 * The cancel button of a link row's "please wait" dialog (DispatchClickListener2 kind 7): closes
 * the list's progress dialog while its link is still being resolved. A tap before any dialog
 * exists does nothing.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {

    public final SourceListAdapter.SourceViewHolder holder;

    public DismissClickListener(SourceListAdapter.SourceViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        ProgressDialog progressDialog = holder.outer.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }
}
