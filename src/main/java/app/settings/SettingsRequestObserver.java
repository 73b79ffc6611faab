package app.settings;

import android.util.Log;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The answer to a device setting kept on the server (SettingsDialogListener): the device as
 * saved, or the failure, written to the log; the list already shows the value picked.
 */
public final class SettingsRequestObserver implements Observer<Object> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object device) {
        Log.d("SettingsRequestObserver", "Setting saved: " + device);
    }

    @Override
    public void onError(Throwable e) {
        Log.e("SettingsRequestObserver", "Setting not saved", e);
    }

    @Override
    public void onComplete() {
    }
}
