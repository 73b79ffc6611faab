package com.stripe.android;

/**
 * Stand-in for the Stripe SDK's ApiResultCallback: the answer of a Stripe call, a result or an
 * error.
 */
public interface ApiResultCallback<T> {

    void onSuccess(T result);

    void onError(Exception e);
}
