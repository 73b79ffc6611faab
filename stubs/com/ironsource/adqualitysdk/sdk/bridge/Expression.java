package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stand-in for the ad-quality SDK's script expression: a node of the parsed script that
 * evaluates to a {@link Value} in an invocation and a bridge context.
 */
public abstract class Expression {

    public final Origin origin;

    public Expression(Origin origin) {
        this.origin = origin;
    }

    public abstract Value evaluate(Invocation invocation, BridgeContext context);

    /** Evaluates this expression where another one needs its value (an argument, an operand). */
    public Value resolve(Invocation invocation, BridgeContext context) {
        return evaluate(invocation, context);
    }

    /** The arguments of a call as text, separated by commas. */
    public static String formatArgs(Object[] args) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < args.length; i++) {
            if (i > 0) {
                builder.append(", ");
            }
            builder.append(args[i]);
        }
        return builder.toString();
    }
}
