package account;

/**
 * The logged-in user's account details, as the API server's account details call answers them.
 * No screen of the build reads a value of it yet.
 */
public class CodeResult {
}
