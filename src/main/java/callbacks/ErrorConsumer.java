package callbacks;

/** A callback of the profiles screen; target is the screen it works for. */
public class ErrorConsumer {

    public final Object target;

    public ErrorConsumer(Object target) {
        this.target = target;
    }
}
