package browse;

import androidx.lifecycle.Observer;

import androidx.lifecycle.p_2;

/**
 * The settings' browse tab: the same category list as {@link CategoryFragment}, whose categories
 * are shown by androidx.lifecycle.p_2 kind 4 and picked with {@link SettingsSpinnerListener}.
 */
public class SettingsFragment extends CategoryFragment {

    @Override
    protected Observer categoriesObserver() {
        return new p_2(this, 4);
    }
}
