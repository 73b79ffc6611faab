package pg;

/** Stands in for the PayPal auth SDK's presenter wrapper (obfuscated pg.PresenterWrapper). */
public class PresenterWrapper {

    public PresenterWrapper(Object presenter) {
    }
}
