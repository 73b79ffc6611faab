/*
 * Converts org.json values into Java lists and maps, merges and deep-copies JSON objects, builds a
 * four-entry values object, and shortens over-long strings anywhere in nested JSON. The list and
 * map conversions run through toMappedList and toMap, which walk indices or keys and ask a reader
 * callback for each value; toList, toStringList, optStringList and toStringMap are thin layers
 * over them. Truncation starts in truncateObject, goes per key to truncateString and then
 * truncateValue, which recurses through truncateStrings for nested objects and through
 * truncateArray and truncateArrayItem for arrays. Key and log strings are built at run time by
 * decodeString, which works on the shared CipherKeyState fields under their lock, and most methods
 * also step the two static counters.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static members, so every caller shares the two counter fields and the XOR mask.
 */
public final class JsonUtils {
    /**
     * Both counters are only ever reassigned to a small sum modulo 128, so after an update each
     * stays between 0 and 127.
     */
    private static int sCallCounter = 1;
    private static int sLastCounter;
    /**
     * Mask XORed into every char in decodeString; the cast to char keeps only its low 16 bits.
     */
    private static long sXorKey = 2415249733847504103L;

    /**
     * optJSONArray yields null when the key is missing or holds no array, and then defaultValue is
     * returned unchanged. toList casts each element without a check, so a non-string element only
     * fails with ClassCastException when a caller reads it as a String.
     */
    public static List<String> optStringList(JSONObject json, String key, List<String> defaultValue) {
        JSONArray jsonArray = json.optJSONArray(key);
        if (jsonArray != null) {
            List<String> stringList = toStringList(jsonArray);
            int step = sLastCounter + 35;
            sCallCounter = step % 128;
            int parity = step % 2;
            return stringList;
        }
        int step = sCallCounter + 21;
        int counter = sLastCounter = step % 128;
        int parity = step % 2;
        step = counter + 3;
        sCallCounter = step % 128;
        parity = step % 2;
        return defaultValue;
    }

    /**
     * Each value is read with optString(key, null), which gives the text form of a non-string
     * value, e.g. a stored 5 becomes "5".
     */
    public static Map<String, String> toStringMap(JSONObject json) {
        Map<String, String> map = toMap(json, new ObjectValueReader<String>() {
            @Override
            public final String read(JSONObject jsonObject, String key) {
                return jsonObject.optString(key, null);
            }
        });
        int step = sCallCounter + 37;
        sLastCounter = step % 128;
        int parity = step % 2;
        return map;
    }

    /**
     * Only a string result is written back at the same index; nested objects and arrays are
     * shortened in place and their slot is left as is.
     */
    private static void truncateArrayItem(JSONArray jsonArray, int index, int maxLength) throws JSONException {
        int step = sLastCounter + 77;
        sCallCounter = step % 128;
        if (step % 2 == 0) {
            truncateValue(jsonArray.opt(index), maxLength);
            throw null;
        }
        String oldString = truncateValue(jsonArray.opt(index), maxLength);
        if (oldString != null) {
            jsonArray.put(index, oldString);
            step = sCallCounter + 3;
            sLastCounter = step % 128;
            int parity = step % 2;
        }
    }

    /**
     * originalString must not be null, since chars.length is read without a check. The loop index
     * lives in CipherKeyState, so the lock stops concurrent calls from sharing it.
     */
    private static String decodeString(String originalString, int key) {
        char[] chars = originalString != null ? originalString.toCharArray() : null;
        synchronized (CipherKeyState.lock) {
            CipherKeyState.key = key;
            char[] decodedChars = new char[chars.length];
            CipherKeyState.index = 0;
            while (CipherKeyState.index < chars.length) {
                // The multiply binds tighter than XOR, so with key 3 the char at position 2 is
                // XORed with 6 and then with sXorKey.
                decodedChars[CipherKeyState.index] = (char) (chars[CipherKeyState.index] ^ CipherKeyState.key * CipherKeyState.index ^ sXorKey);
                CipherKeyState.index++;
            }
            return new String(decodedChars);
        }
    }

    /**
     * Copies every key of sourceJson into targetJson, overwriting same-named keys; a null target
     * returns at once. put stores the source's value objects, so nested objects and arrays become
     * shared by both.
     */
    public static void mergeJson(JSONObject targetJson, JSONObject sourceJson, boolean removeReserved) {
        if (targetJson == null) {
            return;
        }
        int step = sCallCounter + 13;
        sLastCounter = step % 128;
        int parity = step % 2;
        if (parity != 0) {
            int fault = 48 / 0;
            if (sourceJson == null) {
                return;
            }
        } else if (sourceJson == null) {
            return;
        }
        Iterator<String> sourceKeys = sourceJson.keys();
        while (sourceKeys.hasNext()) {
            step = sCallCounter + 121;
            sLastCounter = step % 128;
            parity = step % 2;
            String sourceKey = sourceKeys.next();
            try {
                // A rejected value drops only its own key, and the loop goes on with the next one.
                targetJson.put(sourceKey, sourceJson.opt(sourceKey));
            } catch (JSONException e) {
                // keys that cannot be copied are skipped
            }
        }
        // The reserved key is removed after the copy, so a reserved entry from either object is
        // gone afterwards.
        if (!removeReserved) {
            return;
        }
        step = sLastCounter + 51;
        sCallCounter = step % 128;
        parity = step % 2;
        targetJson.remove(BridgeKeys.RESERVED_KEY);
    }

    /**
     * Each element is kept as opt returns it; toMappedList then drops only Java nulls, so JSON
     * null elements stay as JSONObject.NULL.
     */
    public static <T> List<T> toList(JSONArray array) {
        List<T> mappedList = toMappedList(array, new ArrayValueReader<T>() {
            @Override
            public final T read(JSONArray jsonArray, int index) {
                return (T) jsonArray.opt(index);
            }
        });
        int step = sLastCounter + 43;
        sCallCounter = step % 128;
        int parity = step % 2;
        return mappedList;
    }

    /**
     * Adds each non-null reader result in index order, so the list can be shorter than the array,
     * e.g. results a, null, b give [a, b]. A null array gives null and an empty array gives an
     * empty list.
     */
    public static <T> List<T> toMappedList(JSONArray array, ArrayValueReader<T> reader) {
        int step = sLastCounter + 83;
        sCallCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (array == null) {
            return null;
        }
        ArrayList<T> arrayList = new ArrayList<>();
        for (int j = 0; j < array.length(); j++) {
            step = sLastCounter + 105;
            sCallCounter = step % 128;
            T item = reader.read(array, j);
            if (step % 2 == 0) {
                int fault = 65 / 0;
            }
            if (item == null) {
                continue;
            }
            arrayList.add(item);
            step = sCallCounter + 71;
            sLastCounter = step % 128;
            int parity = step % 2;
        }
        return arrayList;
    }

    /**
     * Unlike toMappedList, a null reader result is still stored under its key. A null json gives
     * null, and the HashMap does not keep key order.
     */
    public static <T> Map<String, T> toMap(JSONObject json, ObjectValueReader<T> reader) {
        int step = sCallCounter + 39;
        sLastCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (json == null) {
            return null;
        }
        Map<String, T> hashMap = new HashMap<>();
        Iterator<String> keys = json.keys();
        step = sLastCounter + 113;
        sCallCounter = step % 128;
        int parity = step % 2;
        while (keys.hasNext()) {
            String next = keys.next();
            hashMap.put(next, reader.read(json, next));
        }
        return hashMap;
    }

    /**
     * Only thirdValue picks the branch: thirdValue 0 stores all four arguments, while thirdValue
     * -1 stores -1 under all four keys, whatever the other arguments hold.
     */
    public static JSONObject createValuesJson(int firstValue, int secondValue, long thirdValue, long fourthValue) {
        JSONObject valuesJson = new JSONObject();
        boolean hasValues = thirdValue > -1L;
        try {
            if (hasValues) {
                valuesJson.put(decodeString("", ExpandableListView.getPackedPositionChild(0L) + 23252).intern(), firstValue);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                valuesJson.put(decodeString("", (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 50440).intern(), secondValue);
                valuesJson.put(decodeString("", (android.os.Process.myPid() >> 22) + 19319).intern(), thirdValue);
                valuesJson.put(decodeString("", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 32077).intern(), fourthValue);
            } else {
                // a negative third value marks all entries as unavailable
                valuesJson.put(decodeString("", TextUtils.indexOf("", '0', 0, 0) + 23252).intern(), -1);
                valuesJson.put(decodeString("", AndroidCharacter.getMirror('0') + 50393).intern(), -1);
                valuesJson.put(decodeString("", TextUtils.indexOf("", "", 0) + 19319).intern(), -1);
                valuesJson.put(decodeString("", TextUtils.getTrimmedLength("") + 32077).intern(), -1);
            }
        } catch (JSONException e) {
            // The object is returned with any entries put before the failure.
            DebugLog.error(decodeString("", 8089 - View.resolveSize(0, 0)).intern(), decodeString("", TextUtils.indexOf("", "") + 3229).intern(), e);
            return valuesJson;
        }
        if (hasValues) {
            int step = sCallCounter + 93;
            sLastCounter = step % 128;
            int parity = step % 2;
        } else {
            int step = sLastCounter + 73;
            sCallCounter = step % 128;
            int parity = step % 2;
        }
        return valuesJson;
    }

    /**
     * Runs truncateObject on a nested object with no excluded fields, so exclusions apply only to
     * the top level.
     */
    private static void truncateStrings(JSONObject jsonObject, int maxLength) {
        int step = sLastCounter + 21;
        sCallCounter = step % 128;
        boolean fail = step % 2 == 0;
        truncateObject(jsonObject, maxLength, null);
        if (fail) {
            throw null;
        }
        step = sLastCounter + 35;
        sCallCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Nested containers give null from truncateValue and are left under their key, since they were
     * shortened in place.
     */
    private static void truncateString(JSONObject jsonObject, String key, int maxLength) throws JSONException {
        String oldString = truncateValue(jsonObject.opt(key), maxLength);
        if (oldString != null) {
            if (oldString.equals("")) {
                int step = sLastCounter + 73;
                sCallCounter = step % 128;
                if (step % 2 == 0) {
                    int fault = 91 / 0;
                }
                // put with a null value removes the key in org.json, so an empty string ends up
                // deleted rather than stored.
                oldString = null;
            }
            jsonObject.put(key, oldString);
            int step = sLastCounter + 7;
            sCallCounter = step % 128;
            int parity = step % 2;
        }
    }

    /**
     * Same as the three-argument merge with removeReserved false, so a reserved key copied from
     * the source stays in the target.
     */
    public static void mergeJson(JSONObject targetJson, JSONObject sourceJson) {
        int step = sCallCounter + 75;
        sLastCounter = step % 128;
        int parity = step % 2;
        mergeJson(targetJson, sourceJson, false);
        step = sLastCounter + 71;
        sCallCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    // Shortens strings longer than maxLength and recurses into nested objects and arrays;
    // returns the string to store in place of the value, or null if nothing is to be stored.
    private static String truncateValue(Object value, int maxLength) throws JSONException {
        int step = sCallCounter + 87;
        int counter = step % 128;
        sLastCounter = counter;
        boolean isObject = value instanceof JSONObject;
        if (step % 2 != 0) {
            int fault = 46 / 0;
        }
        if (isObject) {
            counter += 43;
            sCallCounter = counter % 128;
            int parity = counter % 2;
            truncateStrings((JSONObject) value, maxLength);
            return null;
        }
        if (value instanceof JSONArray) {
            counter += 41;
            sCallCounter = counter % 128;
            if (counter % 2 == 0) {
                truncateArray((JSONArray) value, maxLength);
                throw null;
            }
            truncateArray((JSONArray) value, maxLength);
            return null;
        }
        if (value instanceof String) {
            String oldString = (String) value;
            // maxLength must not be negative, or substring throws. Strings at or below the limit
            // come back unchanged and are rewritten with the same text.
            if (oldString.length() > maxLength) {
                // With maxLength 3, "abcdef" keeps "abc", and the result is whatever the call
                // below builds from that builder and the decoded string.
                StringBuilder builder = new StringBuilder().append(oldString.substring(0, maxLength));
                oldString = androidx.recyclerview.widget.g_2.f(decodeString("", ImageFormat.getBitsPerPixel(0) + 31722), builder);
            }
            return oldString;
        }
        // Numbers, booleans, JSONObject.NULL and null give null, so the caller leaves those values
        // alone.
        return null;
    }

    /**
     * A null array gives null rather than an empty list, and any other array goes through toList.
     */
    public static List<String> toStringList(JSONArray array) {
        int counter = sLastCounter;
        int step = counter + 69;
        sCallCounter = step % 128;
        int parity = step % 2;
        if (array != null) {
            List<String> stringList = toList(array);
            step = sCallCounter + 119;
            sLastCounter = step % 128;
            if (step % 2 != 0) {
                int fault = 15 / 0;
            }
            return stringList;
        }
        counter += 85;
        sCallCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Same as copyJsonFiltered with removeReserved false, so the reserved key is kept in the copy.
     */
    public static JSONObject copyJson(JSONObject json) {
        int step = sCallCounter + 55;
        sLastCounter = step % 128;
        int parity = step % 2;
        JSONObject copy = copyJsonFiltered(json, false);
        step = sCallCounter + 31;
        sLastCounter = step % 128;
        parity = step % 2;
        return copy;
    }

    // Deep copy through the JSON text; an empty object is returned for null or unparsable input.
    public static JSONObject copyJsonFiltered(JSONObject json, boolean removeReserved) {
        if (json != null) {
            JSONObject newFilteredVersion;
            try {
                // Reparsing the JSON text builds new nested objects and arrays, so later edits to
                // the copy never reach the original.
                newFilteredVersion = new JSONObject(json.toString());
            } catch (JSONException e) {
                return new JSONObject();
            }
            if (removeReserved) {
                int step = sCallCounter + 11;
                sLastCounter = step % 128;
                int parity = step % 2;
                newFilteredVersion.remove(BridgeKeys.RESERVED_KEY);
                if (parity != 0) {
                    throw null;
                }
                step = sCallCounter + 115;
                sLastCounter = step % 128;
                parity = step % 2;
            }
            return newFilteredVersion;
        }
        return new JSONObject();
    }

    /**
     * truncateArrayItem only replaces elements, so the length read on each pass stays the same.
     */
    private static void truncateArray(JSONArray jsonArray, int maxLength) throws JSONException {
        int step = sLastCounter + 13;
        sCallCounter = step % 128;
        int parity = step % 2;
        int j = 0;
        while (j < jsonArray.length()) {
            truncateArrayItem(jsonArray, j, maxLength);
            j++;
            step = sCallCounter + 101;
            sLastCounter = step % 128;
            parity = step % 2;
        }
    }

    /**
     * jsonObject must not be null, as names() is called on it directly; names() is null for an
     * empty object, which returns at once. A JSONException stops the loop and is only logged, so
     * keys handled before it stay shortened.
     */
    public static void truncateObject(JSONObject jsonObject, int maxLength, List<String> exceptFields) {
        try {
            JSONArray names = jsonObject.names();
            if (names == null) {
                return;
            }
            int step = sCallCounter + 105;
            sLastCounter = step % 128;
            int parity = step % 2;
            for (int j = 0; j < names.length(); j++) {
                String key = names.optString(j);
                if (exceptFields == null || !exceptFields.contains(key)) {
                    truncateString(jsonObject, key, maxLength);
                    step = sCallCounter + 9;
                    sLastCounter = step % 128;
                    parity = step % 2;
                }
            }
        } catch (JSONException e) {
            DebugLog.error(decodeString("", (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8089).intern(), decodeString("", 48487 - TextUtils.getTrimmedLength("")).intern(), e);
        }
    }

    /**
     * toMap stores whatever this returns, including null.
     */
    public interface ObjectValueReader<T> {
        T read(JSONObject jsonObject, String key);
    }

    /**
     * A null result drops that element from the list toMappedList builds.
     */
    public interface ArrayValueReader<T> {
        T read(JSONArray jsonArray, int index);
    }
}
