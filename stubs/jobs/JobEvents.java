package jobs;

/**
 * Stand-in for the Vungle SDK's job events (under a renamed package). ServiceLocator's default
 * Listener overrides nothing and nothing fires an event, so Listener has no members.
 */
public interface JobEvents {

    interface Listener {
    }
}
