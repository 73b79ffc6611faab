package com.stripe.android.payments.paymentlauncher;

import app.ui.dialogs.ToastMessages;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * A class of merged lambdas that the shrinker left under this package; only the case the app
 * creates is here. Kind 4 is the hook on the download manager's list read
 * (app.callback.CallbackDispatcher kind 2): it counts the downloads read on the page.
 */
public final class a_2 implements Consumer<Object> {

    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        ((ToastMessages) target).count = ((List<?>) value).size();
    }
}
