package observers;

import android.view.View;

import com.pelvozo.apkmasr.R;
import com.pelvozo.apkmasr.ui.login.LoginActivity;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import responses.LoginResponse;
import utils.AppUtils;

/**
 * Receives the answer of the login form's request (app.ui.listeners.ClickHandler kind 4): the
 * token is kept by the screen's token manager and the main screen opens; a refused login shows
 * the form again, which the click hid, with the login error.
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
        activity.tokenManager.saveToken((LoginResponse) value);
        activity.onLoggedIn();
    }

    @Override
    public void onError(Throwable e) {
        activity.binding.formContainer.setVisibility(View.VISIBLE);
        activity.binding.progressBar.setVisibility(View.GONE);
        AppUtils.showToast(activity, activity.getString(R.string.accounts_login_error));
    }

    @Override
    public void onComplete() {
    }
}
