package services;

/**
 * Stand-in for the Vungle SDK's options (under a renamed package). Only the Builder is made, by
 * DefaultBuilderFactory; nothing calls its members, so it has none.
 */
public class Options {

    public static class Builder {
    }
}
