/*
 * Writes a bridge-reported error to BridgeLog under the context's tag. The log also gets an id
 * built from the tag, a decoded piece and the hex hash of the message. Argument 0 is the message
 * and argument 1 the Throwable. An optional argument 2 is either a JSONObject or a Boolean flag,
 * and when it is a JSONObject, an optional argument 3 carries the flag.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.util.List;

import org.json.JSONObject;

public final class ErrorReporter extends BridgeFunction {

    // Branch counters: counter stays odd and lastIndex even.
    private static int counter = 1;

    private static int lastIndex;

    /**
     * Gets XORed into every char in decodeString. Only its low 16 bits survive the char cast.
     */
    private static long keyId = -9217849509384192948L;

    public static Object reportError(final BridgeContext context, final List<Object> args) {
        boolean flag = false;
        String msg = getArg(args, 0, String.class);
        // The message's hashCode is taken here, so a null message at argument 0 throws before
        // anything is logged.
        String tag = context.getTag() + decodeString("",
                5077 - View.MeasureSpec.getMode(0)).intern() + Integer.toHexString(msg.hashCode());
        Throwable exception = getArg(args, 1, Throwable.class);
        // With two arguments or fewer, the entry is written with no JSON and the flag set to
        // false.
        if (args.size() > 2) {
            JSONObject jsonObject;
            if (hasArg(args, 2, JSONObject.class)) {
                lastIndex = (counter + 55) % 128;
                jsonObject = getArg(args, 2, JSONObject.class);
                if (args.size() > 3) {
                    int next = lastIndex + 5;
                    counter = next % 128;
                    // With lastIndex even, next is odd, so the test checks argument 3. For
                    // example, 0 + 5 = 5.
                    if (next % 2 != 0 ? hasArg(args, 3, Boolean.class)
                            : hasArg(args, 2, Boolean.class)) {
                        lastIndex = (counter + 119) % 128;
                        flag = getArg(args, 3, Boolean.class).booleanValue();
                    }
                }
            } else {
                // When argument 2 is not a JSONObject, it can still be the flag. In that case no
                // JSON is attached and any argument 3 is ignored.
                if (hasArg(args, 2, Boolean.class)) {
                    counter = (lastIndex + 91) % 128;
                    flag = getArg(args, 2, Boolean.class).booleanValue();
                }
                jsonObject = null;
            }
            BridgeLog.write(context.getTag(), msg, tag, exception, jsonObject, flag);
        } else {
            BridgeLog.write(context.getTag(), msg, tag, exception, null, false);
        }
        return null;
    }

    /**
     * XORs each char with mask times its index and with keyId.
     */
    private static String decodeString(final String str, final int mask) {
        // The key and loop index live in shared static state on CipherKeyState, so the whole loop
        // holds its lock to keep concurrent calls from mixing their values.
        char[] buffer = str != null ? str.toCharArray() : (char[]) null;

        synchronized (CipherKeyState.lock) {
            CipherKeyState.key = mask;
            char[] result = new char[buffer.length];

            for (CipherKeyState.index = 0;
                 CipherKeyState.index < buffer.length;
                 CipherKeyState.index++) {
                // Char i becomes the original char XOR (mask times i) XOR keyId, cut to 16 bits.
                // The same mask and index give the same output, so the result depends only on str
                // and mask.
                result[CipherKeyState.index] =
                        (char) ((((int)buffer[CipherKeyState.index])
                                ^ (CipherKeyState.key * CipherKeyState.index))
                                ^ ErrorReporter.keyId);
            }

            return new String(result);
        }
    }
}
