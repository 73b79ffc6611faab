package app.details;

/**
 * The download manager's details dialog as its callbacks see it: the download's {@link #info}. A
 * failed SHA-256 calculation is logged and ends the calculation (app.dispatch.CallbackAdapter
 * kind 2).
 */
public class DetailsController {

    /** Read before the error is handled; no value of it changes the handling. */
    public static final int REQUEST_CODE = 0;

    public final DetailsInfo info = new DetailsInfo();
}
