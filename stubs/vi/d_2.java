package vi;

/**
 * Stand-in for the shrunk name of dagger.internal.Factory: a provider that the graph's modules
 * implement, usable wherever a {@link uk.a_2} is asked for.
 */
public interface d_2<T> extends dagger.internal.Factory<T>, uk.a_2<T> {
}
