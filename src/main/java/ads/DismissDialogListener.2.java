package ads;

import android.content.DialogInterface;

/**
 * Dialog button listener that closes the adapter's progress dialog. The null check covers a tap
 * before any dialog exists.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final PlayerMoviesAdapter adapter;
    public DismissDialogListener(PlayerMoviesAdapter moviesAdapter){
        this.adapter=moviesAdapter;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (adapter.progressDialog != null)
            adapter.progressDialog.dismiss();
    }
}
