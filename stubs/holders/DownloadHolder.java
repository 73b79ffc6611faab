package holders;

/**
 * Stand-in for a Vungle SDK service (under a renamed package) that ServiceLocator registers.
 * Nothing calls its members, so it has none.
 */
public class DownloadHolder {
}
