package repository;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a call's answer to the LiveData that the caller observes: the answer's body, or null when
 * the server refuses or cannot be reached. The untyped form of RegisterCallback and
 * PaymentCallback, for calls whose callers keep a raw LiveData (the avatar upload).
 */
public final class LiveDataCallback<T> implements Callback<T> {

    private final MutableLiveData<T> liveData;

    public LiveDataCallback(MutableLiveData<T> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        liveData.postValue(response.isSuccessful() ? response.body() : null);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        liveData.postValue(null);
    }
}
