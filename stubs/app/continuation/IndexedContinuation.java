package app.continuation;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

/**
 * Stand-in for Firebase Remote Config's shrunk last step of activate (kind 14): once the fetched
 * container has been written as the active one, the fetched cache is emptied and the answer is
 * whether the write went through.
 */
@SuppressWarnings("rawtypes")
public final class IndexedContinuation implements Continuation {

    public final Object target;
    public final int kind;

    public IndexedContinuation(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        if (!task.isSuccessful()) {
            return false;
        }
        ((FirebaseRemoteConfig) target).d.put(null);
        return true;
    }
}
