package repository;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;

import network.ApiResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The answer to a password reset (app.ui.callbacks.ClickDispatcher kind 3): posts a success with
 * the server's answer, or an error with its message, to the screen's result LiveData.
 */
public final class ResetPasswordCallback implements Callback<JsonObject> {

    public final MutableLiveData<ApiResult> results;

    public ResetPasswordCallback(MutableLiveData results) {
        this.results = results;
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        // A refused reset (an unknown e-mail or code) is an error like a failed call.
        results.postValue(response.isSuccessful() ? ApiResult.success(response.body()) : ApiResult.error(response.message()));
    }

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        results.postValue(ApiResult.error(t.getMessage()));
    }
}
