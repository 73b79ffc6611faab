package di;

/**
 * Stand-in for dagger.internal.Factory under the name that the view model factories implement;
 * the same role as {@link vi.d_2}, so a factory serves wherever the graph asks for a provider.
 */
public interface Factory<T> extends vi.d_2<T> {
}
