/*
 * Adapts a SharedPreferences change callback to an Rx emitter, pushing the changed key each time a
 * preference changes. SettingsStore.observeSettingsChanged creates one of these for each
 * subscription.
 */
package app.settings;

import android.content.SharedPreferences;

import observable.CreateObservable;

import io.reactivex.rxjava3.core.Emitter;

public final class PrefChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Typed as Emitter, but it always holds the CreateEmitter passed to the constructor, which the
     * callback casts back.
     */
    public final Emitter callback;

    public PrefChangeListener(CreateObservable.CreateEmitter prefChangeCallback) {
        super();
        this.callback = prefChangeCallback;
    }

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String str) {
        // forwards the changed key while the emitter is still active
        CreateObservable.CreateEmitter emitter = (CreateObservable.CreateEmitter) callback;
        if (!emitter.isDisposed()) {
            emitter.onNext(str);
        }
    }
}
