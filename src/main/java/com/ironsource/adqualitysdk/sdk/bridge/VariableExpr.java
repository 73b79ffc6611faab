/*
 * Represents a reference to a named variable. evaluate builds a scope key by joining the interned
 * name with a decoded suffix, then wraps whatever the context scope returns for that key in a
 * Value. equals and hashCode depend only on the name, and toString returns the name unchanged.
 * Decoding relies on the four static key characters and a lock on shared TeaDecoderState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

public final class VariableExpr extends Expression {
    // Opaque branch state shared by all instances.
    private static int flowCounter;
    private static int flowMirror = 1;
    // Key parts of the string decoder.
    private static char key0 = '\u2f8b';
    private static char key1 = '\ue469';
    private static char key2 = '\u3861';
    private static char key3 = '\uf436';

    private String name;

    public VariableExpr(String name, Origin origin) {
        super(origin);
        this.name = StringInterner.intern(name);
    }
    
    // Decodes an obfuscated string literal in blocks of two chars.
    private static String decode(String encoded, int length) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        synchronized (TeaDecoderState.lock) {
            // Input is consumed two characters at a time, reading chars[index + 1], so the encoded
            // string must have an even length. The output is then cut to the requested length.
            char[] out = new char[chars.length];
            TeaDecoderState.index = 0;
            char[] block = new char[2];
            while (true) {
                int index = TeaDecoderState.index;
                if (index >= chars.length) {
                    return new String(out, 0, length);
                }
                block[0] = chars[index];
                index++;
                block[1] = chars[index];
                // The sum starts at 58224 and drops by 40503 after each of the 16 rounds, so the
                // second round uses 17721. Each round undoes the right half first and then the
                // left half. Because results are cast to char, all arithmetic wraps modulo 65536.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    char left = block[0];
                    // Addition binds tighter than XOR, so this reads (left + sum) ^ ((left << 4) +
                    // key2) ^ ((left >>> 5) + key3).
                    char newRight = (char) (right - (left + sum ^ (left << 4) + key2 ^ (left >>> 5) + key3));
                    block[1] = newRight;
                    int mixed = newRight + sum ^ (newRight << 4) + key0;
                    block[0] = (char) (left - ((newRight >>> 5) + key1 ^ mixed));
                    sum -= 40503;
                }
                int position = TeaDecoderState.index;
                out[position] = block[0];
                out[position + 1] = block[1];
                TeaDecoderState.index = position + 2;
            }
        }
    }

    @Override
    public final boolean equals(Object o) {
        int next = flowMirror + 41;
        flowCounter = next % 128;
        int parity = next % 2;
        if ((this == o ? 8 : 14) != 14) {
            return true;
        }
        if (o != null) {
            Class<?> type = o.getClass();
            // Exact class match, so objects of other classes never compare equal even if they have
            // the same name.
            if (VariableExpr.class == type) {
                VariableExpr that = (VariableExpr) o;
                String current = name;
                // A null name equals only another null name.
                if ((current != null ? 10 : 67) != 10) {
                    if (that.name == null) {
                        int step = flowMirror + 79;
                        flowCounter = step % 128;
                        int stepParity = step % 2;
                        return true;
                    }
                    return false;
                }
                int step = flowCounter + 71;
                flowMirror = step % 128;
                int marker = step % 2 == 0 ? 47 : 92;
                boolean equals = current.equals(that.name);
                if (marker != 92) {
                    int fail = 62 / 0;
                }
                return equals;
            }
        }
        int step = flowMirror + 89;
        flowCounter = step % 128;
        int stepParity = step % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        int next = flowMirror + 85;
        flowCounter = next % 128;
        int parity = next % 2;
        if ((parity != 0 ? 1 : 0) != 0) {
            String current = name;
            int fail = 47 / 0;
            if ((current != null ? 61 : 52) == 52) {
                return 0;
            }
        } else if ((name == null ? 0 : 1) == 0) {
            return 0;
        }
        // Uses the name's hash, or 0 for a null name, which keeps hashCode consistent with equals.
        int hashCode = name.hashCode();
        int after = flowMirror + 83;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return hashCode;
    }

    @Override
    public final String toString() {
        int next = flowCounter + 69;
        int state = flowMirror = next % 128;
        int parity = next % 2;
        String str = name;
        int after = state + 1;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) != 1) {
            int fail = 53 / 0;
        }
        return str;
    }

    @Override
    public final Value evaluate(Invocation invocation, BridgeContext context) {
        // View.combineMeasuredStates(0, 0) is 0 | 0 = 0, so the length is 6 and all six encoded
        // characters are kept. The joined string is the scope key, and the Value wraps whatever
        // lookup returns for it.
        Value result = new Value(context.getScope()
                .lookup(Strings.join(name,
                decode("\u414f\ud07f\ua705\ue223\ube4d\u2856", View.combineMeasuredStates(0, 0) + 6).intern())));
        int next = flowMirror + 25;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 20 : 90) != 90) {
            int fail = 45 / 0;
        }
        return result;
    }
    
}
