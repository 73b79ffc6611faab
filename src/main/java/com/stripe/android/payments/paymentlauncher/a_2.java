package com.stripe.android.payments.paymentlauncher;

import app.ui.dialogs.ToastMessages;

import com.pelvozo.apkmasr.ui.player.activities.EasyPlexMainPlayer;

import historytasks.MovieHistoryAction;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

/**
 * A class of merged lambdas that the shrinker left under this package; only the cases the app
 * creates are here. Kind 4 is the hook on the download manager's list read
 * (app.callback.CallbackDispatcher kind 2): it counts the downloads read on the page. Kind 8 is
 * the player's history save of an anime episode (addToHistory), run on the io scheduler.
 */
public final class a_2 implements Consumer<Object>, Action {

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

    /** Kind 8: keeps the record the player has just built in the watch history. */
    @Override
    public void run() {
        new MovieHistoryAction((EasyPlexMainPlayer) target, kind).run();
    }
}
