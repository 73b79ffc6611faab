package androidx.appcompat.widget;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Stand-in for a class the shrinker merged under this name: a completion listener that does
 * nothing with the finished task (the sign-out of the account screen waits on no result), and the
 * outlined arithmetic a(x, y, t, w) = (x - y) * t + w that blends use as a linear step.
 */
@SuppressWarnings("rawtypes")
public final class h1_2 implements OnCompleteListener {

    @Override
    public void onComplete(Task task) {
    }

    public static float a(float x, float y, float t, float w) {
        return (x - y) * t + w;
    }
}
