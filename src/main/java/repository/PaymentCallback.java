package repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a payment's answer to the LiveData that the caller observes: the server's answer, or null
 * when the payment is refused or the server cannot be reached.
 */
public final class PaymentCallback implements Callback<JsonObject> {

    private final MutableLiveData<JsonObject> liveData;

    public PaymentCallback(MutableLiveData<JsonObject> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        liveData.postValue(response.isSuccessful() ? response.body() : null);
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        liveData.postValue(null);
    }
}
