package network;

/**
 * The outcome of an API call as the screens observe it: a status, and either the response data
 * (on success) or the error message (on error). Observers branch on {@link #status}.
 */
public class ApiResult {

    /** Whether the call answered or failed. */
    public enum ApiStatus {
        SUCCESS,
        ERROR
    }

    public final ApiStatus status;
    /** The response on success, null on error. */
    public final Object data;
    /** The error message on error, null on success. */
    public final String message;

    public ApiResult(ApiStatus status, Object data, String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static ApiResult success(Object data) {
        return new ApiResult(ApiStatus.SUCCESS, data, null);
    }

    public static ApiResult error(String message) {
        return new ApiResult(ApiStatus.ERROR, null, message);
    }
}
