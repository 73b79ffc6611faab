package data;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;

import network.ApiResult;
import okhttp3.ResponseBody;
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
        liveData.postValue(response.isSuccessful() ? ApiResult.success(response.body()) : ApiResult.error(errorReason(response)));
    }

    private static String errorReason(Response<?> response) {
        ResponseBody body = response.errorBody();
        if (body != null) {
            try {
                String text = body.string();
                if (!text.isEmpty()) {
                    // The server words a refusal as {"message": "..."}; another body is given as it is.
                    try {
                        JsonElement json = JsonParser.parseString(text);
                        if (json.isJsonObject() && json.getAsJsonObject().has("message")) {
                            return json.getAsJsonObject().get("message").getAsString();
                        }
                    } catch (RuntimeException notJson) {
                    }
                    return text;
                }
            } catch (IOException ignored) {
            }
        }
        return response.message();
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        liveData.postValue(ApiResult.error(t.getMessage()));
    }
}
