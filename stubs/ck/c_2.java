package ck;

/**
 * Stand-in for a shrunk callback type that the app's merged dispatchers implement; the app calls
 * none of its methods, so only the type is kept.
 */
public interface c_2 {
}
