package app.factory;

/**
 * The object that {@link NewInstanceFactory} makes, a new one on each call. Nothing reads its
 * members, so it holds none.
 */
public class Item {
}
