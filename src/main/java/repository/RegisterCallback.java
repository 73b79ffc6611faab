package repository;

import androidx.lifecycle.MutableLiveData;

import responses.LoginResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a registration's answer to the LiveData that the caller observes: the new account's
 * token, or null when the server refuses (a phone already registered, a field missing) or
 * cannot be reached.
 */
public final class RegisterCallback implements Callback<LoginResponse> {

    private final MutableLiveData<LoginResponse> liveData;

    public RegisterCallback(MutableLiveData<LoginResponse> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
        liveData.postValue(response.isSuccessful() ? response.body() : null);
    }

    @Override
    public void onFailure(Call<LoginResponse> call, Throwable t) {
        liveData.postValue(null);
    }
}
