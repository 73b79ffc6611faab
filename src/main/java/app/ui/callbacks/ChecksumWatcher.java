/*
 * After every edit, checks the add-download dialog's checksum field and sets or clears the error
 * on its checksumLayout. The watcher keeps no state of its own: it reads and changes only the
 * owning dialog's binding.
 */
package app.ui.callbacks;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.pelvozo.apkmasr.R;

import java.util.regex.Pattern;

/**
 * Text watcher that shows a validation error unless the checksum is an MD5 or SHA-256 hex string.
 */
public final class ChecksumWatcher implements TextWatcher {
    private final AddDownloadDialog owner;

    public ChecksumWatcher(AddDownloadDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void beforeTextChanged(CharSequence checksumInput, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence checksumInput, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable checksumInput) {
        AddDownloadDialog dialog = this.owner;

        // Here true means the text matched one of the patterns. It starts false, so non-empty text
        // counts as invalid unless a match sets it.
        boolean formError = false;
        if (!TextUtils.isEmpty(checksumInput)) {
            String checksum = checksumInput.toString();
            if (checksum != null) {
                // matches() requires the whole string to fit the pattern. A 40-digit hex string
                // fits neither the 32 nor the 64 form and is rejected, as is a valid digest with a
                // trailing space.
                boolean matchesMd5Pattern = Pattern.compile("[A-Fa-f0-9]{32}")
                        .matcher(checksum).matches();

                boolean matchesSha256Pattern = Pattern.compile("[A-Fa-f0-9]{64}")
                        .matcher(checksum).matches();

                if (!matchesMd5Pattern && !matchesSha256Pattern) {
                    formError = false;
                } else {
                    formError = true;
                }
            }
            if (!formError) {
                dialog.binding.checksumLayout.setErrorEnabled(true);
                dialog.binding.checksumLayout.setError(dialog.getString(R.string.error_invalid_checksum));
                // The early return keeps the error just set from being cleared by the code below.
                dialog.binding.checksumLayout.requestFocus();

                return;
            }
        }
        // This point is reached only for empty input or a checksum matching either length.
        dialog.binding.checksumLayout.setErrorEnabled(false);
        dialog.binding.checksumLayout.setError(null);
    }
}
