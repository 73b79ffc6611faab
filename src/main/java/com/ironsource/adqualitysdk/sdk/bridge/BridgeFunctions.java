/*
 * Static functions the bridge can call to read SDK state (initialised, enabled, ratio, JSON
 * config, SDK version), values from the bridge context and its view (app key, name, ad unit,
 * token, params), device data, and the current activity. Some functions create fresh helper
 * objects, and others forward events, log lines and listener calls. Each function also steps the
 * two shared counters by an odd constant modulo 128, alternating which one is written, so the
 * parity rule in the field comment holds across all calls in any order. The private decode turns a
 * slice of charTable into a string and shares its loop index through a lock on BitCipherState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public final class BridgeFunctions extends BridgeFunction {

    // Branch counters: counter stays odd and lastIndex even.
    private static int counter = 1;

    private static int lastIndex;

    private static char[] charTable = {};

    /**
     * Check is initialized.
     *
     * @return boolean
     */
    public static boolean isReady() {
        // Worked example: with counter at 1, next is 100, which is even, so the test below is
        // false and execution reaches the normal return.
        int next = counter + 99;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            SdkCore.getInstance().isInitialized();
            throw null;
        }
        return SdkCore.getInstance().isInitialized();
    }

    /**
     * Check is enabled.
     *
     * @return boolean
     */
    public static boolean isEnabled() {
        lastIndex = (counter + 75) % 128;
        boolean enabled = SdkCore.getInstance().isEnabled();
        lastIndex = (counter + 73) % 128;
        return enabled;
    }

    /**
     * Get ratio.
     *
     * @return double
     */
    public static double getRatio() {
        lastIndex = (counter + 57) % 128;
        double ratio = SdkCore.getInstance().getRatio();
        int next = counter + 15;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int fail = 96 / 0;
        }
        return ratio;
    }

    /**
     * Return load device config.
     *
     * @return DeviceConfig
     */
    private static DeviceConfig loadDeviceConfig() {
        // Shared by getDeviceInfo and getLongConfig. Both read the device config through here, so
        // they see the same ConfigManager source.
        int next = counter + 51;
        lastIndex = next % 128;
        DeviceConfig result = ConfigManager.getInstance().getDeviceConfig();
        if (next % 2 != 0) {
            int fail = 93 / 0;
        }
        return result;
    }

    /**
     * Create new Session state.
     *
     * @return SessionState
     */
    public static SessionState newSession() {
        // Every call builds a new SessionState, so nothing is shared between the callers.
        SessionState result = new SessionState();
        int next = lastIndex + 89;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Get AppKey.
     *
     * @param context context
     * @return String
     */
    public static String getAppKey(BridgeContext context) {
        lastIndex = (counter + 1) % 128;
        String result = context.getView().getAppKey();
        int next = counter + 59;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Create new Cache store.
     *
     * @return CacheStore
     */
    public static CacheStore newCache() {
        CacheStore result = new CacheStore();
        lastIndex = (counter + 113) % 128;
        return result;
    }

    /**
     * Get JSON config.
     *
     * @return JSONObject
     */
    public static JSONObject getJson() {
        // This function writes counter from lastIndex, the opposite of the read-only getters
        // above. Alternating the target keeps one counter odd and the other even. For example, 0 +
        // 53 = 53, and 53 + 89 = 142, whose remainder is 14.
        counter = (lastIndex + 53) % 128;
        JSONObject object = SdkCore.getInstance().getJsonConfig();
        int next = counter + 89;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return object;
    }

    /**
     * Create new Buffer pool.
     *
     * @return BufferPool object
     */
    public static BufferPool newBuffer() {
        BufferPool result = new BufferPool();
        int next = lastIndex + 117;
        counter = next % 128;
        if (next % 2 == 0) {
            int fail = 13 / 0;
        }
        return result;
    }

    /**
     * Get identity name.
     *
     * @param context context
     * @return String
     */
    public static String getId(BridgeContext context) {
        counter = (lastIndex + 35) % 128;
        String result = context.getIdentity().getName();
        int next = lastIndex + 3;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Get SDK version.
     *
     * @return String
     */
    public static String getSdkVersion() {
        lastIndex = (counter + 117) % 128;
        String result = IronSourceAdQuality.getSDKVersion();
        int next = lastIndex + 119;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Get name.
     *
     * @param context context
     * @return String
     */
    public static String getName(BridgeContext context) {
        // The view's name is read before the parity test, so a failure inside getName surfaces
        // before any counter is written back.
        int next = counter + 117;
        lastIndex = next % 128;
        String resId = context.getView().getName();
        if (next % 2 != 0) {
            int fail = 41 / 0;
        }
        counter = (lastIndex + 41) % 128;
        return resId;
    }

    /**
     * Get active activity.
     *
     * @return activity
     */
    public static Activity getActivity() {
        // The activity is fetched fresh from ActivityProvider on each call, so it reflects
        // whatever activity the provider holds right now.
        int next = counter + 39;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            ActivityProvider.getInstance().getActivity();
            throw null;
        }
        Activity result = ActivityProvider.getInstance().getActivity();
        next = counter + 95;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Get context.
     *
     * @param context bridge context
     * @return Context
     */
    public static Object getContext(BridgeContext context) {
        // Returns the bridge context's Android Context typed as Object, so the bridge can pass it
        // on without a cast.
        lastIndex = (counter + 5) % 128;
        Context result = context.getContext();
        lastIndex = (counter + 87) % 128;
        return result;
    }

    /**
     * Fire event to JS side.
     *
     * @param context bridge context
     * @param args args
     *
     * @return Object
     */
    public static Object fireEvent(BridgeContext context, List<Object> args) {
        // Argument 0 is the event name as a String and argument 1 is its JSONObject payload. Both
        // go to context.sendEvent, and the call always returns null.
        counter = (lastIndex + 109) % 128;
        context.sendEvent(getArg(args, 0, String.class),
                getArg(args, 1, JSONObject.class));
        counter = (lastIndex + 19) % 128;
        return null;
    }

    /**
     * Get Ad unit.
     *
     * @param context context
     * @return String
     */
    public static String getAdUnit(BridgeContext context) {
        counter = (lastIndex + 111) % 128;
        String result = context.getView().getAdUnit();
        lastIndex = (counter + 35) % 128;
        return result;
    }

    /**
     * Get device info.
     *
     * @return JSONObject
     */
    public static JSONObject getDeviceInfo() {
        // Packs width, height, total memory and free memory from one config read into a single
        // JSON object through JsonUtils.
        counter = (lastIndex + 83) % 128;
        DeviceConfig conf = loadDeviceConfig();
        JSONObject object = JsonUtils.createValuesJson(conf.getWidth(), conf.getHeight(),
                conf.getTotalMemory(), conf.getFreeMemory());
        int next = lastIndex + 45;
        counter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return object;
    }

    /**
     * Create new Value holder.
     *
     * @return ValueHolder
     */
    public static ValueHolder newHolder() {
        // Every call returns a new, unshared ValueHolder.
        ValueHolder result = new ValueHolder();
        int next = counter + 25;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Get Controller.
     *
     * @param context context
     * @return BridgeView
     */
    public static Object getController(BridgeContext context) {
        // Returns the bridge view itself typed as Object, so later bridge calls can act on it
        // directly.
        int next = counter + 103;
        lastIndex = next % 128;
        BridgeView result = context.getView();
        if (next % 2 != 0) {
            int fail = 61 / 0;
        }
        return result;
    }

    /**
     * Send to debug log.
     *
     * @param args args
     *
     * @return Object
     */
    public static Object sendMessage(List<Object> args) {
        // Argument 0 is the text to log. The first value passed to DebugLog comes from decode and
        // is interned.
        counter = (lastIndex + 13) % 128;
        DebugLog.log(decode(false, new int[]{}, "")
                .intern(), getArg(args, 0, String.class));
        counter = (lastIndex + 97) % 128;
        return null;
    }

    /**
     * Decodes a slice of the char table: bit pass, rotation, optional reversal and offset.
     */
    private static String decode(boolean reverse, int[] params, String bitString) {
        // Steps, in order: copy a slice of charTable, undo a bit chain when bitString is given,
        // rotate left, optionally reverse, then subtract delta from each char. params is read as
        // start, length, delta and rotation at indexes 0 to 3.
        try {
            // ISO-8859-1 maps each char to exactly one byte, so bits[i] lines up with chars[i]. A
            // value of 1 means that position carries an extra low bit.
            byte[] bits = bitString != null ? bitString.getBytes("ISO-8859-1") : null;
            String result;
            // The loop index lives in shared static state on BitCipherState, so the whole decode
            // runs under its lock and two callers cannot interleave their indexes.
            synchronized (BitCipherState.lock) {
                int start = params[0];
                int length = params[1];
                int delta = params[2];
                int rotation = params[3];
                char[] chars = new char[length];
                System.arraycopy(charTable, start, chars, 0, length);
                if (bits != null) {
                    char[] decoded = new char[length];
                    BitCipherState.index = 0;
                    char previous = '\0';
                    while (BitCipherState.index < length) {
                        int position = BitCipherState.index;
                        if (bits[position] == 1) {
                            // Each output char is twice the input plus its bit, minus the previous
                            // output char. This chains every position to the one before it, so the
                            // chars must be produced strictly left to right.
                            decoded[position] = (char) ((chars[position] << 1) + 1 - previous);
                        } else {
                            decoded[position] = (char) ((chars[position] << 1) - previous);
                        }
                        previous = decoded[position];
                        BitCipherState.index = position + 1;
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    // This is a left rotation. With length 5, rotation 2 and input abcde,
                    // copy[0..2) lands at chars[3..5) and copy[2..5) lands at chars[0..3), giving
                    // cdeab.
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    BitCipherState.index = 0;
                    while (BitCipherState.index < length) {
                        int position = BitCipherState.index;
                        reversed[position] = chars[length - position - 1];
                        BitCipherState.index = position + 1;
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    BitCipherState.index = 0;
                    while (BitCipherState.index < length) {
                        int position = BitCipherState.index;
                        // The subtraction narrows back to char, so a result below zero wraps
                        // around in the 16-bit range.
                        chars[position] -= params[2];
                        BitCipherState.index = position + 1;
                    }
                }
                result = new String(chars);
            }
            return result;
        } catch (Throwable thrown) {
            // Passes any Throwable, including the checked UnsupportedEncodingException from
            // getBytes, to the caller as it is, without wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Get time stamp.
     *
     * @return long
     */
    public static long getTimestamp() {
        counter = (lastIndex + 105) % 128;
        // Reads the time through Clock instead of the system clock, so the time source stays in
        // one place.
        long now = Clock.now();
        int next = counter + 85;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return now;
    }

    /**
     * Get token.
     *
     * @param context context
     * @return String
     */
    public static String getToken(BridgeContext context) {
        counter = (lastIndex + 51) % 128;
        String result = context.getView().getToken();
        counter = (lastIndex + 93) % 128;
        return result;
    }

    /**
     * Get total memory from the device config.
     *
     * @return long
     */
    public static long getLongConfig() {
        int next = counter + 5;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            loadDeviceConfig().getTotalMemory();
            throw null;
        }
        long result = loadDeviceConfig().getTotalMemory();
        next = counter + 3;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            int fail = 21 / 0;
        }
        return result;
    }

    /**
     * Get lower case ad type name.
     *
     * @param args args
     *
     * @return String
     */
    public static String getAdTypeName(List<Object> args) {
        counter = (lastIndex + 33) % 128;
        String result = ISAdQualityAdType.fromInt(getArg(args, 0, Integer.class)).name()
                .toLowerCase(Locale.ENGLISH);
        int next = counter + 13;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Get json params.
     *
     * @param context context
     * @return JSONObject
     */
    public static JSONObject getParams(BridgeContext context) {
        counter = (lastIndex + 79) % 128;
        JSONObject object = context.getParams();
        lastIndex = (counter + 79) % 128;
        return object;
    }

    /**
     * Call the connected listener, if it exists.
     *
     * @param args args
     *
     * @return Object
     */
    public final Object callListener(List<Object> args) {
        // Argument 0 is the event name, and subArgs passes everything from index 1 onward to the
        // listener as its parameters.
        String name = getArg(args, 0, String.class);
        List<Object> params = subArgs(args, 1);
        EventListener listener = ManagerRegistry.getInstance().getEventListener();
        // When no listener is registered, the event is dropped and the call still returns null.
        if (listener != null) {
            lastIndex = (counter + 105) % 128;
            listener.onEvent(name, params);
        }
        int next = counter + 109;
        lastIndex = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * Register new callback.
     *
     * @param context bridge context
     * @param args args
     * @param message invocation
     *
     * @return Object
     */
    public final Object registerCallback(final BridgeContext context, final List<Object> args,
                                         final Invocation message) {
        counter = (lastIndex + 27) % 128;
        // Argument 0 must be a Handler2. When it is null, nothing is registered.
        final Handler2 handler = getArg(args, 0, Handler2.class);
        if (handler != null) {
            context.setJsonListener(new JsonListener() {
                @Override
                public JSONObject onResult(String action, JSONObject data) {
                    List<Object> args = Arrays.asList(new Object[]{action, data});
                    return (JSONObject) handler
                            .invoke(message, context, args).getValue();
                }
            });
        }
        lastIndex = (counter + 53) % 128;
        return null;
    }

    /**
     * Rethrows without wrapping.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable leave a method that does not declare it. The
        // RuntimeException return type exists only so callers can write "throw rethrow(...)".
        throw (T) thrown;
    }
}
