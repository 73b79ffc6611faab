/*
 * Behaves exactly like SubscriptionEndedListener. When a CodeRequest value arrives, it shows a
 * toast saying the subscription ended, opens SplashActivity and finishes the activity of the
 * fragment behind the given ContentDetailsObserver. Its subscribe, error and completion handlers
 * are empty, so nothing happens unless a value is delivered.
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

public final class SubscriptionEndedSubscriber implements ResultObserver {
    public final ContentDetailsObserver fragment;

    public SubscriptionEndedSubscriber(ContentDetailsObserver fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onNext(@NotNull Object t) {
        // The value is cast but not otherwise used. Any delivered CodeRequest triggers the
        // redirect.
        CodeRequest token = (CodeRequest) t;
        ContentDetailsObserver contentDetailsObserver = this.fragment;
        AppUtils.showToast(contentDetailsObserver.fragment.requireActivity(), "You Subscription has ended !");
        DetailsFragment detailsFragment = contentDetailsObserver.fragment;
        detailsFragment.startActivity(new Intent(detailsFragment.requireActivity(), SplashActivity.class));
        // Finishing after startActivity means the user cannot navigate back to the details screen.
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
