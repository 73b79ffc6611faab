package encoding;

/**
 * Stand-in for Glide's Options, handed to an encoder; no caller reads any option.
 */
public final class EncodeOptions {
}
