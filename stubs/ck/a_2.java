package ck;

/**
 * Stand-in for a shrunk callback type that the app's merged dispatchers implement (an action with
 * nothing in and nothing out): run does the work.
 */
public interface a_2 {
    void run();
}
