package uk;

/**
 * Stand-in for the shrunk name of javax.inject.Provider, under which the app's dependency graph
 * holds its providers: {@link #get()} gives the instance.
 */
public interface a_2<T> extends javax.inject.Provider<T> {
}
