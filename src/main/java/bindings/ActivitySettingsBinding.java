package bindings;

import android.view.View;
import android.widget.TextView;
import android.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/** The binding of activity_settings: the settings rows of SettingsActivity. */
public class ActivitySettingsBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final TextView accountStatus;
    public final TextView subtitleLanguage;
    public final TextView currentLangText;
    public final TextView clearCache;
    public final TextView logoutButton;
    /** The privacy notice, clearing the watch history and the full reset. */
    public final TextView gdpr;
    public final TextView clearHistory;
    public final TextView resetSettings;

    public ActivitySettingsBinding(View root) {
        super(root);
        toolbar = root.findViewById(R.id.toolbar);
        toolbarTitle = root.findViewById(R.id.toolbar_title);
        accountStatus = root.findViewById(R.id.account_status);
        subtitleLanguage = root.findViewById(R.id.subtitle_language);
        currentLangText = root.findViewById(R.id.current_lang_text);
        clearCache = root.findViewById(R.id.clear_cache);
        logoutButton = root.findViewById(R.id.logout_button);
        gdpr = root.findViewById(R.id.gdpr);
        clearHistory = root.findViewById(R.id.clear_history);
        resetSettings = root.findViewById(R.id.reset_settings);
    }
}
