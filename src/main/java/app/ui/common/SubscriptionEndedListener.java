/*
 * A ResultObserver that acts only when a CodeRequest value arrives. It shows a toast saying the
 * subscription has ended, starts SplashActivity, and finishes the current activity, taking that
 * activity from the fragment held by the ContentDetailsObserver. Subscribe, error and completion
 * events do nothing, so a failed request leaves the user on the current screen.
 */
package app.ui.common;

import android.annotation.SuppressLint;
import android.content.Intent;

import subscriptions.Subscription;

import utils.AppUtils;

import com.pelvozo.apkmasr.ui.splash.SplashActivity;

import observers.ResultObserver;

import app.data.user.CodeRequest;

import org.jetbrains.annotations.NotNull;

public final class SubscriptionEndedListener implements ResultObserver {
    public final ContentDetailsObserver fragment;

    public SubscriptionEndedListener(ContentDetailsObserver fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(@NotNull Object t) {
        // Only the arrival of a value matters. Its contents are never read.
        CodeRequest token = (CodeRequest) t;
        ContentDetailsObserver contentDetailsObserver = this.fragment;
        AppUtils.showToast(contentDetailsObserver.fragment.requireActivity(), "You Subscription has ended !");
        DetailsFragment detailsFragment = contentDetailsObserver.fragment;
        detailsFragment.startActivity(new Intent(detailsFragment.requireActivity(), SplashActivity.class));
        // finish runs after startActivity, so the splash screen opens and the details activity is
        // removed from the back stack.
        detailsFragment.requireActivity().finish();
    }

    @Override
    public final void onSubscribe(@NotNull Subscription d) {
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void onError(@NotNull Throwable e) {

    }

    @Override
    public final void onComplete() {

    }
}
