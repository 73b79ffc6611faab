package model;

/**
 * The model factory that the graph's StringProvider hands out, a new one per request. The
 * callers only make it; nothing is asked of it.
 */
public final class ModelFactory {
}
