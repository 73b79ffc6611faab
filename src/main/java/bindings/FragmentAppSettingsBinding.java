package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import com.pelvozo.apkmasr.R;

/** The binding of fragment_app_settings: the browser settings rows of SettingsFragment (delete cookies, clear the web cache). */
public class FragmentAppSettingsBinding extends ViewDataBinding {
    public final TextView deleteCookies;
    public final TextView clearWebCache;
    public final LinearLayout coordinatorLayout;

    public FragmentAppSettingsBinding(View root) {
        super(root);
        deleteCookies = root.findViewById(R.id.delete_cookies);
        clearWebCache = root.findViewById(R.id.clear_web_cache);
        coordinatorLayout = root.findViewById(R.id.coordinator_layout);
    }
}
