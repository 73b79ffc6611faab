package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad-quality SDK's base of native bridge functions: typed access to the script
 * arguments. An argument that is missing or of another type reads as null.
 */
public class BridgeFunction {

    public static boolean hasArg(List<Object> args, int index, Class<?> type) {
        return index < args.size() && type.isInstance(args.get(index));
    }

    public static <T> T getArg(List<Object> args, int index, Class<T> type) {
        return hasArg(args, index, type) ? type.cast(args.get(index)) : null;
    }

    /** The arguments from index on, as a new list. */
    public static List<Object> subArgs(List<Object> args, int from) {
        return new ArrayList<>(args.subList(Math.min(from, args.size()), args.size()));
    }
}
