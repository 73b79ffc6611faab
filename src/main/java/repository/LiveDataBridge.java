package repository;

import androidx.lifecycle.MutableLiveData;

import network.ApiResult;

import observers.ResultObserver;

import subscriptions.Subscription;

/**
 * Hands an API call's answer to the LiveData that a screen observes, as an ApiResult: the value
 * as a success, a failure as an error with its message. Several answers each post their own
 * result.
 */
public final class LiveDataBridge implements ResultObserver {
    private final MutableLiveData<ApiResult> liveData;

    public LiveDataBridge(MutableLiveData<ApiResult> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
    }

    @Override
    public void onNext(Object value) {
        liveData.postValue(ApiResult.success(value));
    }

    @Override
    public void onError(Throwable e) {
        liveData.postValue(ApiResult.error(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }
}
