package androidx.databinding;

/**
 * Stand-in for androidx.databinding's DataBindingComponent (the databinding runtime is not served
 * as a jar): the holder of binding adapters that inflate calls may pass; callers here pass null.
 */
public interface DataBindingComponent {
}
