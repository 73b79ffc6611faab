package browse;

/**
 * The category picked in a {@link SettingsFragment}'s spinner; it fills the grid as in any
 * category tab.
 */
public final class SettingsSpinnerListener extends CategorySelectedListener {

    public SettingsSpinnerListener(SettingsFragment fragment) {
        super(fragment);
    }
}
