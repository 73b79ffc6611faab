package com.pelvozo.apkmasr.ui.viewmodels;

import androidx.activity.f_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.data.user.CodeRequest;
import disposables.CompositeDisposable;
import h8.CodeResponse;
import logging.AppLogger;
import downloads.DownloadItem;
import report.ReportResult;
import repository.LiveDataCallback;
import repository.MovieRepository;
import schedulers.Schedulers;

/**
 * The account requests of the home page (DetailsFragment): changing the account's mail, sending
 * a movie suggestion and the subscription state that decides which payment observers run. Each
 * answer lands in its LiveData; a refused or failed request gives null (or leaves the state as it
 * was, for the subscription check). Stripe can't be had here: its keys never load, so the Stripe
 * state is always a count of 0.
 */
public class AccountViewModel extends ViewModel {
    public final MovieRepository repository;
    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /** The account after a change of its mail. */
    public final MutableLiveData<CodeRequest> updateResult = new MutableLiveData<>();
    /** The server's answer to a suggestion. */
    public final MutableLiveData<ReportResult> result = new MutableLiveData<>();
    /** Whether the PayPal subscription has run out ("expired" or "active" in the status). */
    public final MutableLiveData<DownloadItem> paypalResult = new MutableLiveData<>();
    /** The Stripe keys' count. */
    public final MutableLiveData<CodeResponse> stripeResult = new MutableLiveData<>();

    public AccountViewModel(MovieRepository repository) {
        this.repository = repository;
    }

    /** Saves name and mail as the account's. */
    public final void updateProfile(String name, String email) {
        repository.api.updateProfile(name, email).enqueue(new LiveDataCallback<>(updateResult));
    }

    /** Sends the title the user would like to see, under the user's name. */
    public final void suggestMovie(String name, String title) {
        repository.api.suggestMovie(name, title).enqueue(new LiveDataCallback<>(result));
    }

    /** Asks the server again whether the subscription has run out. */
    public final void resetPayment() {
        compositeDisposable.add(f_2.d(repository.api.isExpired().subscribeOn(Schedulers.IO))
                .subscribe(paypalResult::setValue, error -> AppLogger.logger.log("In onError()%s", error.getMessage())));
    }

    /** Forgets the Stripe state of an earlier result. */
    public final void prepareStripe() {
        stripeResult.setValue(null);
    }

    /** Stripe's keys can't be had: the answer is a count of 0. */
    public final void loadStripeKeys() {
        CodeResponse keys = new CodeResponse();
        keys.count = 0;
        stripeResult.setValue(keys);
    }

    /**
     * The account as the server has it now, fetched again once a subscription was found over;
     * the home page's observers read it under three names.
     */
    public final MutableLiveData<CodeRequest> accountData = new MutableLiveData<>();
    public final MutableLiveData<CodeRequest> updates = accountData;
    public final MutableLiveData<CodeRequest> items = accountData;

    /** Fetches the account again (accountData). */
    public final void refreshAccount() {
        compositeDisposable.add(f_2.d(repository.api.getAccount().subscribeOn(Schedulers.IO))
                .subscribe(accountData::setValue, error -> AppLogger.logger.log("In onError()%s", error.getMessage())));
    }

    /** The same, under the names of the Stripe and the PayPal checks. */
    public final void clear() {
        refreshAccount();
    }

    public final void reset() {
        refreshAccount();
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        compositeDisposable.clear();
    }
}
