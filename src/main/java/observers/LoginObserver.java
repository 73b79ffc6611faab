package observers;

import com.pelvozo.apkmasr.ui.login.LoginActivity;

import app.ui.listeners.ViewObserver;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import network.ApiResult;

/**
 * Receives the answer of the login form's request (app.ui.listeners.ClickHandler kind 4) and hands
 * it, as an ApiResult, to the login screen's answer handler (app.ui.listeners.ViewObserver kind 6):
 * the token is kept and the main screen opens; a refused login shows the form again, which the
 * click hid, with the login error.
 */
public final class LoginObserver implements Observer<Object> {

    public final LoginActivity activity;

    public LoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        new ViewObserver(activity, 6).onChanged(ApiResult.success(value));
    }

    @Override
    public void onError(Throwable e) {
        new ViewObserver(activity, 6).onChanged(ApiResult.error(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
