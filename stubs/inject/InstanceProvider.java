package inject;

/**
 * Stand-in for javax.inject.Provider under the name that the graph's injector providers and the
 * view model factories implement; the same role as {@link uk.a_2}.
 */
public interface InstanceProvider<T> extends uk.a_2<T> {
}
