/*
 * Handles a payment-method request result: on a value it shows the subscription-ended toast,
 * starts the splash activity and finishes the current activity. It reaches DetailsFragment through
 * the ContentDetailsObserver it holds, and errors or completion change nothing.
 */
package app.ui.common;

import android.annotation.SuppressLint;
import android.content.Intent;

import com.pelvozo.apkmasr.ui.splash.SplashActivity;

import org.jetbrains.annotations.NotNull;

import observers.ResultObserver;
import subscriptions.Subscription;
import utils.AppUtils;
import app.data.user.CodeRequest;

public final class SubscriptionObserver2 implements ResultObserver {
    /**
     * This holds the ContentDetailsObserver; its own fragment field is the DetailsFragment used in
     * onNext.
     */
    public final ContentDetailsObserver fragment;

    public SubscriptionObserver2(ContentDetailsObserver fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(@NotNull Subscription d) {

    }

    @Override
    public void onNext(@NotNull Object o) {
        CodeRequest t = (CodeRequest) o;
        AppUtils.showToast(fragment.fragment.requireActivity(), "You Subscription has ended !");
        // The splash activity starts before finish, so the user lands there with this activity
        // gone from the back stack.
        fragment.fragment.startActivity(new Intent(fragment.fragment.requireActivity(), SplashActivity.class));
        fragment.fragment.requireActivity().finish();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
