package app.ui.dialogs;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import config.AdConfig;

import dagger.android.HasAndroidInjector;

import repository.AdsConfig;

/**
 * A dialog of the details screens that gets the media repository and the auth manager from the
 * graph: it is injected through the application's injector when it is attached.
 */
public class BaseDialog extends DialogFragment {

    public AdsConfig adsConfig;
    public AdConfig adConfig;

    @Override
    public void onAttach(Context context) {
        ((HasAndroidInjector) context.getApplicationContext()).androidInjector().inject(this);
        super.onAttach(context);
    }
}
