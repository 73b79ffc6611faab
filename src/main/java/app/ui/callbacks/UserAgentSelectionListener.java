/*
 * When the spinner selection changes, copies the chosen UserAgent's string into the view model's
 * params and writes it to shared preferences under the user-agent key. The params and the stored
 * preference then hold the same value.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.AdapterView;

import com.pelvozo.apkmasr.R;

import app.useragent.UserAgent;
import app.settings.SettingsStore;

/**
 * Selection listener for the user agent spinner.
 * In addition, when a value is selected, it is persisted in shared preferences.
 */
public final class UserAgentSelectionListener implements AdapterView.OnItemSelectedListener {
    private final AddDownloadDialog owner;

    public UserAgentSelectionListener(AddDownloadDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onItemSelected(AdapterView<?> spinner, View userAgentSelectionView, int position, long selectedItemId) {
        AddDownloadDialog dialog = this.owner;
        // The item is read from the binding's spinner by position, not from the spinner argument.
        // A null item skips both updates.
        Object userAgentItem = dialog.binding.userAgentSpinner.getItemAtPosition(position);

        if (userAgentItem != null) {
            UserAgent selectedItem = (UserAgent) userAgentItem;
            PaymentViewModelState viewModel = dialog.viewModel;


            String userAgent = viewModel.params.userAgent = ((UserAgent) selectedItem).userAgent;
            SettingsStore settingsStore = viewModel.settings;
            // apply() commits the edit asynchronously; params already holds the new value before
            // this call.
            settingsStore
                    .prefs
                    .edit()
                    .putString(settingsStore.context.getString(R.string.pref_key_user_agent), userAgent)
                    .apply();
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
    }
}
