/*
 * Logging helpers that prefix the caller's tag with a string built by decode. logInfo sends the
 * text to DebugLog.info. logException goes through logWithThrowable, which writes to BridgeLog
 * with the text's hex hash as its id, the throwable, no JSON and the flag set to false. The decode
 * arguments come from Android framework calls on fixed inputs, so the prefix is rebuilt on every
 * call. The counters follow the same odd and even stepping as the other bridge classes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public final class SdkLog {

    // Branch counters: counter stays odd and lastIndex even.
    private static int counter = 1;

    private static int lastIndex;

    private static int key = 179;

    public static void logInfo(final String tag, final String text) {
        DebugLog.info(new StringBuilder()
                .append(decode(247 - (ViewConfiguration.getLongPressTimeout() >> 16), false,
                2 - TextUtils.indexOf("", "", 0), ExpandableListView.getPackedPositionGroup(0L) + 4,
                "").intern()).append(tag).toString(), text);
        // lastIndex is even, so next is odd and the test is false. For example, 0 + 19 = 19, so
        // the method returns normally.
        int next = lastIndex + 19;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    private static void logWithThrowable(final String tag, final String text, final Throwable th) {
        StringBuilder builder = new StringBuilder();
        long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
        // The offset is 251 adjusted by the sign of the packed group position, which comes out as
        // -1, 0 or 1.
        int offset = 251 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
        int rotation = ExpandableListView.getPackedPositionGroup(0L) + 4;
        long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        String prefix = decode(offset, false, rotation,
                (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 5, "");
        // text.hashCode() runs here, so a null text throws before BridgeLog is reached.
        BridgeLog.write(builder.append(prefix).append(tag).toString(),
                text, Integer.toHexString(text.hashCode()), th, null, false);
        lastIndex = (counter + 115) % 128;
    }

    /**
     * Shifts each char by offset minus key, rotates and optionally reverses.
     */
    private static String decode(int offset, boolean reverse, int rotation, int length, String source) {
        // Each output char is the source char plus offset minus key, then the whole array is
        // rotated left by rotation and optionally reversed. Only the first length source chars are
        // read.
        char[] chars = source != null ? source.toCharArray() : null;
        // The index, current char and shift are shared static fields on ShiftCipherState, so the
        // lock keeps concurrent decodes from overwriting one another.
        synchronized (ShiftCipherState.lock) {
            char[] result = new char[length];
            ShiftCipherState.index = 0;
            while (ShiftCipherState.index < length) {
                int position = ShiftCipherState.index;
                ShiftCipherState.current = chars[position];
                result[position] = (char) (ShiftCipherState.current + offset);
                result[position] -= key;
                ShiftCipherState.index = position + 1;
            }
            if (rotation > 0) {
                ShiftCipherState.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(result, 0, copy, 0, length);
                // The first shift chars move to the end. For example, abcd rotated by 1 becomes
                // bcda.
                System.arraycopy(copy, 0, result, length - ShiftCipherState.shift,
                        ShiftCipherState.shift);
                System.arraycopy(copy, ShiftCipherState.shift, result, 0,
                        length - ShiftCipherState.shift);
            }
            if (reverse) {
                char[] reversed = new char[length];
                ShiftCipherState.index = 0;
                while (ShiftCipherState.index < length) {
                    int position = ShiftCipherState.index;
                    reversed[position] = result[length - position - 1];
                    ShiftCipherState.index = position + 1;
                }
                result = reversed;
            }
            return new String(result);
        }
    }

    public static void logException(final String tag, final String text, final Throwable th) {
        counter = (lastIndex + 13) % 128;
        SdkLog.logWithThrowable(tag, text, th);
        // lastIndex stays even, so next is odd and the method returns here. For example, 0 + 3 =
        // 3.
        int next = lastIndex + 3;
        counter = next % 128;
        if (next % 2 != 0) {
            return;
        }
        int fail = 67 / 0;
    }
}
