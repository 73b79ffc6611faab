package data;

import androidx.lifecycle.MutableLiveData;

import network.ApiResult;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands the answer to a change of the user's profile to the LiveData that the profile editor
 * observes, as an ApiResult: the new profile as a success; a refusal (a missing name, a wrong
 * mail) or a failed call as an error with its reason.
 */
public final class UpdateProfileCallback<T> implements Callback<T> {

    private final MutableLiveData<ApiResult> liveData;

    public UpdateProfileCallback(MutableLiveData<ApiResult> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        liveData.postValue(response.isSuccessful() ? ApiResult.success(response.body()) : ApiResult.error(response.message()));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        liveData.postValue(ApiResult.error(t.getMessage()));
    }
}
