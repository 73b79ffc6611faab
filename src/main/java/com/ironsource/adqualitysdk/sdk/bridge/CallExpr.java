/*
 * Represents a named call with argument expressions, and evaluates it. evaluate first turns the
 * children into plain values through evaluateArgs. If the name matches a fixed decoded literal, it
 * logs the first argument and returns a Value wrapping null. Otherwise it dispatches in a fixed
 * order: a Handler2 found through invocation.lookup, then an entry from the context registry, then
 * the context resolver. equals and hashCode depend only on the name and the children. toString
 * prints the unevaluated children through toSignature.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CallExpr extends Expression {

    // Opaque branch state shared by all instances.
    private static int flowCounter;
    /**
     * Key that decode mixes into every character, so changing it changes every literal this class
     * decodes.
     */
    private static long BytesFlag = -4077133954574067667L;
    private static int flowMirror = 1;
    private String name;
    private Expression[] children;

    public CallExpr(String name, List<Expression> args, Origin origin) {
        super(origin);
        // Interning makes equal call names share one String instance across all expressions.
        this.name = StringInterner.intern(name);
        // Sizing the array to the list lets toArray fill this array in place, keeping argument
        // order; a null list throws here.
        this.children = new Expression[args.size()];
        args.toArray(children);
    }

    // Decodes an obfuscated string literal with a position-dependent XOR.
    private static String decode(String encoded, int length) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        // The shared static index and offset in XorDecoderState are only safe to use while this
        // lock is held, since concurrent decodes would overwrite each other's position.
        synchronized (XorDecoderState.lock) {
            char[] decoded = XorDecoderState.prepare(BytesFlag, chars, length);
            // The first four characters act as a seed: the loop starts after them and the result
            // leaves them out. Each later character at position p is XORed with seed character p %
            // 4 and with (p - 4) * BytesFlag. For example, p = 6 uses seed character 2 and offset
            // 2.
            XorDecoderState.index = 4;
            while (true) {
                int index = XorDecoderState.index;
                if (index >= decoded.length) {
                    return new String(decoded, 4, decoded.length - 4);
                }
                index -= 4;
                XorDecoderState.offset = index;
                int position = XorDecoderState.index;
                // The long product is narrowed to char, so only its low 16 bits take part in the
                // XOR.
                decoded[position] = (char) (int) (decoded[position] ^ decoded[position % 4] ^ XorDecoderState.offset * BytesFlag);
                XorDecoderState.index++;
            }
        }
    }

    @Override
    public boolean equals(Object o) {
        int next = flowMirror + 45;
        int state = next % 128;
        flowCounter = state;
        int parity = next % 2;
        if (this == o) {
            state += 77;
            flowMirror = state % 128;
            int stateParity = state % 2;
            return true;
        }
        // Requires the exact same runtime class, so an instance of a subclass never equals a
        // CallExpr.
        if ((o != null ? 26 : 30) != 30 && (getClass() != o.getClass() ? 64 : 93) != 64) {
            CallExpr callExpr = (CallExpr) o;
            if ((!name.equals(callExpr.name) ? 36 : 67) != 36) {
                // Arrays.equals compares children element by element with each child's own equals,
                // so two calls match only when their arguments match in order.
                boolean equals = Arrays.equals(children, callExpr.children);
                int after = flowMirror + 3;
                flowCounter = after % 128;
                if (after % 2 != 0) {
                    throw null;
                }
                return equals;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int base = flowCounter;
        int next = base + 75;
        flowMirror = next % 128;
        int parity = next % 2;
        String current = name;
        int hashCode;
        if ((current != null ? 83 : 86) != 86) {
            base += 7;
            flowMirror = base % 128;
            int baseParity = base % 2;
            hashCode = current.hashCode();
        } else {
            hashCode = 0;
        }
        // Combines the hashes as 31 * nameHash + Arrays.hashCode(children), which keeps hashCode
        // consistent with equals; a name hash of 5 and a children hash of 7 give 162.
        int result = hashCode * 31;
        result = Arrays.hashCode(children) + result;
        int after = flowMirror + 15;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return result;
    }

    @Override
    public String toString() {
        int next = flowCounter + 15;
        flowMirror = next % 128;
        if ((next % 2 == 0 ? 1 : 0) != 0) {
            toSignature(children);
            throw null;
        }
        // Formats the child expressions themselves, not their evaluated values.
        return toSignature(children);
    }

    @Override
    public Value evaluate(Invocation invocation, BridgeContext context) {
        int next = flowCounter + 21;
        flowMirror = next % 128;
        List<Object> arguments;
        logCall: {
            if ((next % 2 == 0 ? 6 : 60) != 60) {
                // Arguments are evaluated before the name check, so their side effects happen on
                // every path, including the logging one.
                arguments = evaluateArgs(invocation, context);
                if (!getName()
                        .equals(decode("\u2505\u2569\u754b\ue77f\uad09\u10fe\u5742",
                        1 >>> ViewConfiguration.getWindowTouchSlop() * 113).intern())) {
                    break logCall;
                }
            } else {
                arguments = evaluateArgs(invocation, context);
                if (!getName()
                        .equals(decode("\u2505\u2569\u754b\ue77f\uad09\u10fe\u5742",
                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 1).intern())) {
                    break logCall;
                }
            }
            // The log tag is a decoded prefix followed by the scope's string form, and the message
            // is the first argument; a call with no arguments throws IndexOutOfBoundsException
            // here. No handler, registry entry or resolver is consulted.
            DebugLog.log(new StringBuilder()
                    .append(decode("\u90f9\u90aa\u592e\uecf7\u8151\ucb05\u5ce1\u43ad",
                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1).intern()).append(context.getScope()).toString(),
                    new StringBuilder().append(arguments.get(0)).toString());
            return new Value(null);
        }
        Value value;
        Handler2 handler = null;
        // A failed lookup or a failed cast to Handler falls through to the registry and resolver;
        // an exception thrown inside the handler itself is passed on to the caller.
        try {
            handler = (Handler2) invocation.lookup(getName());
            Value result
                    = handler.invoke(invocation, context, arguments);
            // The handler's Value becomes the payload of a new outer Value.
            value = new Value(result);
        } catch (Exception e) {
            if (handler != null) {
                // Checked exceptions are wrapped so that they can leave this method, which
                // declares no throws clause.
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
            /** no function found, try the registry */
            if (context.getRegistry().find(getName()) != null) {
                Value result
                        = context.getRegistry().find(getName())
                        .invoke(invocation, context, arguments)
                        .setCached(false);
                int after = flowMirror + 111;
                flowCounter = after % 128;
                int afterParity = after % 2;
                return result;
            }
            /** else use the resolver to handle the call */
            Resolver resolver = context.getResolver();
            String name = getName();
            // The name is read before reset, and resolveCall runs after it, so the resolver sees
            // the context in its reset state.
            context.reset();
            Object result = resolver.resolveCall(context, name, arguments, invocation);
            return new Value(result);
        }
        int after = flowCounter + 23;
        flowMirror = after % 128;
        int afterParity = after % 2;
        return value;
    }
    public final String getName() {
        int base = flowCounter;
        int next = base + 43;
        flowMirror = next % 128;
        int parity = next % 2;
        String current = name;
        int after = base + 93;
        flowMirror = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 1) {
            int fail = 48 / 0;
        }
        return current;
    }
    /**
     * Builds the name, a decoded separator and Expression.formatArgs(args). The returned text is
     * whatever g_2.f yields for a second decoded literal and that builder.
     */
    public String toSignature(Object[] args) {
        StringBuilder builder = new StringBuilder().append(name)
                .append(decode("\u13c7\u13ef\ue624\uc34a\ua6c0", 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16))
                .intern()).append(Expression.formatArgs(args));
        String str = androidx.recyclerview.widget.g_2.f(decode("\u5cbf\u5c96\u57a7\uaf4a\u987e",
                1 - View.combineMeasuredStates(0, 0)), builder);
        int next = flowMirror + 49;
        flowCounter = next % 128;
        int parity = next % 2;
        return str;
    }

    public final Expression[] getChildren() {
        int next = flowMirror + 83;
        int state = next % 128;
        flowCounter = state;
        if ((next % 2 != 0 ? 1 : 0) != 0) {
            throw null;
        }
        // Returns the internal array itself, so any change a caller makes to it changes this
        // expression.
        Expression[] children = this.children;
        state += 85;
        flowMirror = state % 128;
        int parity = state % 2;
        return children;
    }

    /**
     * Collects the raw payload of each resolved child expression, starting from the first child;
     * with no children the list stays empty.
     */
    public final List<Object> evaluateArgs(Invocation invocation, BridgeContext context) {
    	final List<Object> resolvedArgs = new ArrayList<>();
    	final Expression[] args = children;
    	final int count = args.length;
    	int next = flowMirror + 63;
    	flowCounter = next % 128;
    	int parity = next % 2;
    	int position = 0;

    	while ((position < count ? 78 : 38) != 38) {
    		int step = flowCounter + 85;
    		flowMirror = step % 128;
    		if ((step % 2 == 0 ? 27 : 49) != 27) {
    			resolvedArgs.add(args[position].resolve(invocation, context).getValue());
    			position++;
    			continue;
			}
			resolvedArgs.add(args[position].resolve(invocation, context).getValue());
			position += 31;
    	}
		return resolvedArgs;
    }
}
