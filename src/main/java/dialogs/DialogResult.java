package dialogs;

/**
 * How the add-download dialog closed. Its handlers name the outcome Code in one place and
 * ResultCode in another, so both are here.
 */
public final class DialogResult {

    private DialogResult() {
    }

    public enum Code {
        OK
    }

    public enum ResultCode {
        OK
    }
}
