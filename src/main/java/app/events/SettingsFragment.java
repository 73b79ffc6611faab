package app.events;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import bindings.FragmentAppSettingsBinding;

import com.pelvozo.apkmasr.R;

/**
 * The download browser's settings page: deleting the cookies of the app's web views, and
 * clearing their web storage for every origin. Each action reports itself when done.
 */
public class SettingsFragment extends Fragment {
    public static final int REQUEST_CODE = 0;
    public FragmentAppSettingsBinding binding;
    public View rootView;
    public View coordinatorLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_app_settings, container, false, null);
        rootView = binding.getRoot();
        coordinatorLayout = binding.coordinatorLayout;
        binding.deleteCookies.setOnClickListener(view -> {
            // Null means no completion callback; flush writes the removal to storage.
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
            Toast.makeText(requireContext(), R.string.pref_browser_delete_cookies_done, Toast.LENGTH_SHORT).show();
        });
        binding.clearWebCache.setOnClickListener(view -> {
            WebStorage.getInstance().deleteAllData();
            Toast.makeText(requireContext(), R.string.pref_browser_clear_cache_done, Toast.LENGTH_SHORT).show();
        });
        return rootView;
    }
}
