package androidx.lifecycle;

/**
 * Stand-in for androidx.lifecycle's ProcessLifecycleOwner (lifecycle-process is not on the class
 * path) with the shrinker's field names: c started and d resumed activities, e a pause sent,
 * f a stop sent, h the process's lifecycle.
 */
public class ProcessLifecycleOwner {

    public int c;
    public int d;
    public boolean e = true;
    public boolean f = true;
    public final v_2 h = new v_2();
}
