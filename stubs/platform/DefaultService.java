package platform;

/**
 * Stand-in for the Vungle SDK's default platform service (under a renamed package): the Service
 * that ServiceFactory supplies.
 */
public class DefaultService implements Service {
}
