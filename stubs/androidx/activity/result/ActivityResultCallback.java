package androidx.activity.result;

/**
 * Stand-in for androidx.activity's ActivityResultCallback (not served): receives the result of
 * a launched activity. The callers take the result as a plain object and cast it themselves.
 */
public interface ActivityResultCallback<O> {

    void onActivityResult(O result);
}
