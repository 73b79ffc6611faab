package app.repository;

import androidx.lifecycle.p0_2;

import network.ApiResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a Retrofit answer to a LiveData as an ApiResult: a successful HTTP answer posts success
 * with its body, an error status or a failed call posts an error with its message. The password
 * reset screen observes the LiveData.
 */
public final class ResponseCallback<T> implements Callback<T> {
    public final p0_2<ApiResult> result;

    public ResponseCallback(p0_2<ApiResult> result) {
        this.result = result;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            result.postValue(ApiResult.success(response.body()));
        } else {
            result.postValue(ApiResult.error(response.message()));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        result.postValue(ApiResult.error(t.getMessage()));
    }
}
