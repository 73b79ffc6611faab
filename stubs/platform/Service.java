package platform;

/**
 * Stand-in for the Vungle SDK's platform service type (under a renamed package), the key that
 * ServiceLocator supplies with a DefaultService. Nothing calls its members, so it has none.
 */
public interface Service {
}
