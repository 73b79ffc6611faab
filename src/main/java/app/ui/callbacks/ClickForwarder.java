package app.ui.callbacks;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.pelvozo.apkmasr.R;

import app.useragent.UserAgent;

/**
 * Click listener of the add-download dialog's buttons, by kind. Kind 1 (add user agent) asks for
 * a user agent string and stores it, so that the spinner offers it from then on; an empty string
 * is not stored.
 */
public final class ClickForwarder implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickForwarder(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        AddDownloadDialog dialog = (AddDownloadDialog) target;
        EditText input = new EditText(dialog.activity);
        new AlertDialog.Builder(dialog.activity)
                .setTitle(R.string.add_download_add_user_agent)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (d, which) -> {
                    String userAgent = input.getText().toString().trim();
                    if (!TextUtils.isEmpty(userAgent)) {
                        dialog.viewModel.addUserAgent(new UserAgent(userAgent));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
