package observers;

import com.pelvozo.apkmasr.ui.profile.EditProfileActivity;

import app.data.user.CodeRequest;

import imaging.GlideRequests;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import logging.AppLogger;

/**
 * Fills the profile screen's form with the logged-in user, as the server answers it: name and
 * e-mail in their fields, and the picture, when the user has one, in the profile image. An error
 * (nobody logged in, no server) is only logged and leaves the form empty.
 */
public final class EditProfileObserver implements Observer<Object> {

    public final EditProfileActivity activity;

    public EditProfileObserver(EditProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object value) {
        CodeRequest user = (CodeRequest) value;
        // The screen may be gone (binding null) when the answer comes.
        if (activity.binding == null) {
            return;
        }
        activity.binding.nameLayout.getEditText().setText(user.getName());
        activity.binding.emailLayout.getEditText().setText(user.getEmail());
        if (user.getPhotoUrl() != null && !user.getPhotoUrl().isEmpty()) {
            GlideRequests.with(activity.getApplicationContext()).i().M(user.getPhotoUrl()).K(activity.binding.profileImage);
        }
    }

    @Override
    public void onError(Throwable e) {
        AppLogger.logger.log("In onError()%s", new Object[]{e.getMessage()});
    }

    @Override
    public void onComplete() {
    }
}
