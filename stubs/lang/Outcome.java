package lang;

/**
 * Stand-in for kotlin's Result under the shrunk name the app's observers cast to before handing
 * it to the payment screens' own callbacks; no payment ever completes here, so it is only a type.
 */
public final class Outcome {
}
