package com.pelvozo.apkmasr.ui.viewmodels;

import app.data.user.CodeRequest;
import account.CodeResult;

import androidx.activity.f_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import disposables.CompositeDisposable;

import media.DownloadItem;

import repository.MovieRepository;
import responses.MediaListResponse;
import repository.PaymentCallback;
import repository.RegisterCallback;

import schedulers.Schedulers;

import subscribers.ConsumerSubscriber;

/**
 * The five Load methods post into fixed LiveData fields and are cancelled in onCleared.
 * paypalPayment and register instead return a new LiveData per call.
 */
public class LoginViewModel extends ViewModel {

    public final MovieRepository movieRepository;
    public final CompositeDisposable disposables = new CompositeDisposable();

    public final MutableLiveData<DownloadItem> firstDownloadLive = new MutableLiveData<>();
    public final MutableLiveData<DownloadItem> secondDownloadLive = new MutableLiveData<>();
    public final MutableLiveData<CodeRequest> sessionLive = new MutableLiveData<>();
    public final MutableLiveData<CodeRequest> profileLive = new MutableLiveData<>();
    public final MutableLiveData<CodeRequest> accountLive = new MutableLiveData<>();
    public final MutableLiveData<CodeResult> codeResultLive = new MutableLiveData<>();
    public final MutableLiveData<downloads.DownloadItem> expiredLive = new MutableLiveData<>();


    public LoginViewModel(MovieRepository movieRepository) {
        new MutableLiveData<>();
        this.movieRepository = movieRepository;
        authRepository = movieRepository;
        repository = movieRepository;
    }


    /**
     * Only the returned LiveData receives the payment result, so the caller must observe it. The
     * method argument is always "paypal". No check on the values happens here.
     */
    public final MutableLiveData paypalPayment(String amount, String cardNumber, String month, String year) {
        MutableLiveData liveData = new MutableLiveData<>();
        // This enqueued call is not added to disposables, so onCleared does not stop it.
        movieRepository.api.paypalPayment(amount, cardNumber, month, year, "paypal").enqueue(new PaymentCallback(liveData));
        return liveData;
    }

    /**
     * The same pattern applies: RegisterCallback fills the returned LiveData. refCode and the
     * other fields are passed on as given.
     */
    public final MutableLiveData register(String phone, String password, String firstName, String lastName, String refCode) {
        MutableLiveData liveData = new MutableLiveData<>();
        movieRepository.api.register(phone, password, firstName, lastName, refCode).enqueue(new RegisterCallback(liveData));
        return liveData;
    }


    // Gets the Profile from Api Service
    public final void LoadProfile() {
        // Profile and account both arrive as CodeRequest but go to separate LiveData fields, so
        // observers must pick the right one.
        final ConsumerSubscriber<CodeRequest> s = new ConsumerSubscriber<>(profileLive::postValue, new app.callback.CallbackDispatcher(this, 10));
        f_2.d(movieRepository.api.getProfile()
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        disposables.add(s);
    }

    // Gets the Account from Api Service
    public final void LoadAccount() {
        final ConsumerSubscriber<CodeRequest> s = new ConsumerSubscriber<>(accountLive::postValue, new app.ui.listeners.MultiCallback(this, 10));
        f_2.d(movieRepository.api.getAccount()
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        disposables.add(s);
    }

    // Gets the Session from the repository
    public final void LoadSession() {
        final ConsumerSubscriber<CodeRequest> s = new ConsumerSubscriber<>(sessionLive::postValue, new app.events.CallbackDispatcher(this, 8));
        // The session comes from the repository itself, not from its api.
        f_2.d(movieRepository.getSession()
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        disposables.add(s);
    }

    // Gets the Expiration state from Api Service
    public final void loadExpiration() {
        // An error is only logged, so expiredLive keeps its earlier value and may report an old
        // state.
        final ConsumerSubscriber<downloads.DownloadItem> s = new ConsumerSubscriber<>(expiredLive::postValue, new app.callbacks.CallbackDispatcher(this, 12));
        f_2.d(movieRepository.api.isExpired()
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        disposables.add(s);
    }

    // Gets the Account Details from Api Service
    public final void LoadAccountDetails() {
        final ConsumerSubscriber<CodeResult> s = new ConsumerSubscriber<>(codeResultLive::postValue, new app.dispatch.CallbackAdapter(this, 10));
        f_2.d(movieRepository.api.getAccountDetails()
                .subscribeOn(Schedulers.IO))
                .subscribe(s);
        disposables.add(s);
    }


    /** The logged-in user's favourites on the server, as the favourites tabs list them. */
    public final MutableLiveData<MediaListResponse> authDetails = new MutableLiveData<>();

    /** Fetches the logged-in user's favourites (authDetails); the server lists them under "results". */
    public final void loadAuthDetails() {
        disposables.add(f_2.d(movieRepository.api.getWatchlist().subscribeOn(Schedulers.IO))
                .subscribe(json -> {
                    JsonObject page = new JsonObject();
                    page.add("data", json.get("results"));
                    authDetails.setValue(new Gson().fromJson(page, MediaListResponse.class));
                }, new app.callback.CallbackDispatcher(this, 10)));
    }

    @Override
    public final void onCleared() {
        // Clearing cancels only the five Load subscriptions. Payment and register calls keep
        // running.
        super.onCleared();
        disposables.clear();
    }

    /** The account repository and the disposables, under the names the details screens use. */
    public final MovieRepository authRepository;
    /** The same repository, under the name the password reset reads. */
    public final MovieRepository repository;
    /** The online favourite status of the media a details screen shows. */
    public final MutableLiveData<media.DownloadItem> downloadItemData = new MutableLiveData<>();
    public final CompositeDisposable compositeDisposable = disposables;

    /**
     * Whether the item a details screen shows is among the user's favourites on the server (a
     * record of it, or none); favoriteStatus is the same LiveData.
     */
    public final p0_2<downloads.DownloadItem> favoriteLiveData = new p0_2<>();
    public final p0_2<downloads.DownloadItem> favoriteStatus = favoriteLiveData;

    /** Logs a failed request of this view model; the state stays as it was. */
    public static void handleError(LoginViewModel viewModel, Throwable throwable) {
        logging.AppLogger.logger.log("In onError()%s", throwable.getMessage());
    }
}
