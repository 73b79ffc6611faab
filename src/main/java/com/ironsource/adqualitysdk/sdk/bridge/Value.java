package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

public final class Value {
    // Width of the lookup table used by the string decoder.
    private static char tableWidth = '\u0001';
    // Opaque branch state shared by all instances.
    private static int flowCounter;
    private static int flowMirror = 1;
    private static char[] table = {'"'};

    private Object value;
    private boolean negated;
    private boolean resolved;
    private boolean cached;

    public Value(Object value) {
        this.value = value;
    }

    // Decodes an obfuscated string literal pair by pair through the lookup table.
    private static String decode(byte shift, String encoded, int length) {
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        synchronized (PairDecoderState.lock) {
            char[] table = Value.table;
            char width = tableWidth;
            char[] out = new char[length];
            if (length % 2 != 0) {
                length--;
                out[length] = (char) (chars[length] - shift);
            }
            if (length > 1) {
                PairDecoderState.index = 0;
                while (true) {
                    int index = PairDecoderState.index;
                    if (index >= length) {
                        break;
                    }
                    PairDecoderState.first = chars[index];
                    PairDecoderState.second = chars[PairDecoderState.index + 1];
                    if (PairDecoderState.first == PairDecoderState.second) {
                        out[PairDecoderState.index] = (char) (PairDecoderState.first - shift);
                        out[PairDecoderState.index + 1] = (char) (PairDecoderState.second - shift);
                    } else {
                        PairDecoderState.firstRow = PairDecoderState.first / width;
                        PairDecoderState.firstColumn = PairDecoderState.first % width;
                        PairDecoderState.secondRow = PairDecoderState.second / width;
                        PairDecoderState.secondColumn = PairDecoderState.second % width;
                        if (PairDecoderState.firstColumn == PairDecoderState.secondColumn) {
                            PairDecoderState.firstRow = android.support.v4.media.a_2.a(PairDecoderState.firstRow, width, 1, width);
                            PairDecoderState.secondRow = android.support.v4.media.a_2.a(PairDecoderState.secondRow, width, 1, width);
                            int firstIndex = PairDecoderState.firstRow * width + PairDecoderState.firstColumn;
                            int secondIndex = PairDecoderState.secondRow * width + PairDecoderState.secondColumn;
                            int position = PairDecoderState.index;
                            out[position] = table[firstIndex];
                            out[position + 1] = table[secondIndex];
                        } else if (PairDecoderState.firstRow == PairDecoderState.secondRow) {
                            PairDecoderState.firstColumn = android.support.v4.media.a_2.a(PairDecoderState.firstColumn, width, 1, width);
                            PairDecoderState.secondColumn = android.support.v4.media.a_2.a(PairDecoderState.secondColumn, width, 1, width);
                            int firstIndex = PairDecoderState.firstRow * width + PairDecoderState.firstColumn;
                            int secondIndex = PairDecoderState.secondRow * width + PairDecoderState.secondColumn;
                            int position = PairDecoderState.index;
                            out[position] = table[firstIndex];
                            out[position + 1] = table[secondIndex];
                        } else {
                            int firstIndex = PairDecoderState.firstRow * width + PairDecoderState.secondColumn;
                            int secondIndex = PairDecoderState.secondRow * width + PairDecoderState.firstColumn;
                            int position = PairDecoderState.index;
                            out[position] = table[firstIndex];
                            out[position + 1] = table[secondIndex];
                        }
                    }
                    PairDecoderState.index += 2;
                }
            }
            decoded = new String(out);
        }
        return decoded;
    }

    @Override
    public final String toString() {
        if (value instanceof String) {
            StringBuilder sb = new StringBuilder()
                    .append(decode((byte) (68 - ImageFormat.getBitsPerPixel(0)), "g", 1 - KeyEvent.getDeadChar(0, 0))
                    .intern()).append(value);
            String sb2 = androidx.recyclerview.widget.g_2.f(decode((byte) (69 - View.MeasureSpec.getMode(0)), "g",
                    -TextUtils.lastIndexOf("", '0', 0)), sb);
            int next = flowCounter + 29;
            flowMirror = next % 128;
            if ((next % 2 == 0 ? 83 : 1) != 1) {
                throw null;
            }
            return sb2;
        }
        String valueOf = new StringBuilder().append(value).toString();
        int next = flowMirror + 77;
        flowCounter = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            throw null;
        }
        return valueOf;
    }
    public final Value markResolved() {
      int base = flowMirror;
      int next = base + 9;
      flowCounter = next % 128;
      int parity = next % 2;
      resolved = true;
      int after = base + 95;
      flowCounter = after % 128;
      if ((after % 2 != 0 ? 21 : 79) != 79) {
          throw null;
      }
      return this;
    }
    public final Value setNegated() {
        int next = flowCounter + 49;
        flowMirror = next % 128;
        if ((next % 2 == 0 ? 0 : 1) != 0) {
            negated = true;
        } else {
            negated = false;
        }
        return this;
    }
    public final boolean isNegated() {
        int base = flowMirror;
        int next = base + 45;
        flowCounter = next % 128;
        int parity = next % 2;
        boolean z = negated;
        int after = base + 99;
        flowCounter = after % 128;
        if ((after % 2 != 0 ? 1 : 0) != 0) {
            int fail = 86 / 0;
        }
        return z;
    }
    public final Object getValue() {
        int base = flowMirror;
        int next = base + 9;
        flowCounter = next % 128;
        int parity = next % 2;
        Object current = value;
        int after = base + 49;
        flowCounter = after % 128;
        int afterParity = after % 2;
        return current;
    }
    public final boolean isResolved() {
        int next = flowCounter + 117;
        int state = next % 128;
        flowMirror = state;
        if ((next % 2 == 0 ? 0 : 1) != 1) {
            throw null;
        }
        boolean z = resolved;
        state += 35;
        flowCounter = state % 128;
        if ((state % 2 != 0 ? 1 : 0) != 1) {
            return z;
        }
        int fail = 75 / 0;
        return z;
    }
    public final Value setCached(boolean cached) {
        int next = flowMirror + 55;
        flowCounter = next % 128;
        if ((next % 2 != 0 ? 64 : 29) != 29) {
            this.cached = cached;
            throw null;
        }
        this.cached = cached;
        return this;
    }
    public final boolean isCached() {
        int base = flowMirror;
        int next = base + 65;
        flowCounter = next % 128;
        int parity = next % 2;
        if ((parity != 0 ? 1 : 0) != 0) {
            throw null;
        }
        boolean z = cached;
        base += 57;
        flowCounter = base % 128;
        if ((base % 2 != 0 ? 0 : 1) == 0) {
            throw null;
        }
        return z;
    }
    public final boolean isTruthy() {
        Object current = value;
        boolean z = false;
        if (current == null) {
            int next = flowCounter + 63;
            flowMirror = next % 128;
            int parity = next % 2;
            return false;
        }
        if (current instanceof Boolean) {
            int next = flowCounter + 109;
            flowMirror = next % 128;
            int parity = next % 2;
            return (Boolean) current;
        }
        if (current instanceof Integer) {
            return (((Integer) current).intValue() != 0 ? 0 : 1) != 1;
        }
        if (current instanceof Long) {
            if ((((Long) current).longValue() != 0L ? 85 : 59) != 85) {
                return false;
            }
            int base = flowMirror;
            int next = base + 39;
            flowCounter = next % 128;
            if ((next % 2 != 0 ? 41 : 54) != 41) {
                z = true;
            }
            base += 73;
            flowCounter = base % 128;
            if (base % 2 != 0) {
                throw null;
            }
            return z;
        }
        if ((current instanceof Double ? 1 : 0) != 1) {
            if (current instanceof String) {
                return !TextUtils.isEmpty((String) current);
            }
            return true;
        }
        return (((Double) current).doubleValue() != 0.0 ? 93 : 36) != 36;
    }
    public final Number asNumber() {
        int next = flowMirror + 85;
        int state = next % 128;
        flowCounter = state;
        notInteger: {
            if (next % 2 != 0) {
                boolean z = value instanceof Integer;
                int fail = 34 / 0;
                if ((!z ? 1 : 0) == 1) {
                    break notInteger;
                }
            } else if (!(value instanceof Integer)) {
                break notInteger;
            }
            state += 21;
            flowMirror = state % 128;
            if (state % 2 == 0) {
                Integer integer = (Integer) value;
                throw null;
            }
            return (Integer) value;
        }
        Object obj = value;
        if ((obj instanceof Long ? 37 : 40) != 37) {
            if (obj instanceof Double) {
                return (Double) obj;
            }
            return null;
        }
        return (Long) obj;
    }
}
