package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON helpers of the bridge. */
@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    @Test
    public void mergeCopiesKeysAndCanDropTheReservedOne() throws Exception {
        JSONObject target = new JSONObject().put("a", 1);
        JSONObject source = new JSONObject().put("b", 2).put(BridgeKeys.RESERVED_KEY, 3);
        JsonUtils.mergeJson(target, source);
        assertEquals(3, target.length());
        JsonUtils.mergeJson(target, source, true);
        assertFalse(target.has(BridgeKeys.RESERVED_KEY));
        JsonUtils.mergeJson(target, null);
        assertEquals(2, target.getInt("b"));
    }

    @Test
    public void copyIsDeepAndNullGivesAnEmptyObject() throws Exception {
        JSONObject inner = new JSONObject().put("x", 1);
        JSONObject json = new JSONObject().put("in", inner).put(BridgeKeys.RESERVED_KEY, 0);
        JSONObject copy = JsonUtils.copyJson(json);
        inner.put("x", 2);
        assertEquals(1, copy.getJSONObject("in").getInt("x"));
        assertTrue(copy.has(BridgeKeys.RESERVED_KEY));
        assertFalse(JsonUtils.copyJsonFiltered(json, true).has(BridgeKeys.RESERVED_KEY));
        assertEquals(0, JsonUtils.copyJson(null).length());
    }

    @Test
    public void listsSkipNullsAndMapsKeepStrings() throws Exception {
        JSONArray array = new JSONArray().put("a").put(JSONObject.NULL).put("b");
        array.put(3, null);
        assertEquals(Arrays.asList("a", JSONObject.NULL, "b"), JsonUtils.toList(array));
        JSONObject json = new JSONObject().put("k", "v").put("list", new JSONArray().put("s"));
        assertEquals("v", JsonUtils.toStringMap(json).get("k"));
        assertEquals(Collections.singletonList("s"), JsonUtils.optStringList(json, "list", null));
        assertNull(JsonUtils.optStringList(json, "none", null));
    }

    @Test
    public void truncationCutsLongStringsEverywhereButSkipsExceptedFields() throws Exception {
        JSONObject json = new JSONObject().put("long", "abcdef").put("short", "ab")
                .put("kept", "abcdef").put("empty", "")
                .put("in", new JSONObject().put("s", "abcdef"))
                .put("arr", new JSONArray().put("abcdef").put(5));
        JsonUtils.truncateObject(json, 3, Collections.singletonList("kept"));
        assertTrue(json.getString("long").startsWith("abc"));
        assertFalse(json.getString("long").contains("d"));
        assertEquals("ab", json.getString("short"));
        assertEquals("abcdef", json.getString("kept"));
        assertFalse(json.has("empty"));
        assertFalse(json.getJSONObject("in").getString("s").contains("d"));
        assertFalse(json.getJSONArray("arr").getString(0).contains("d"));
        assertEquals(5, json.getJSONArray("arr").getInt(1));
    }

    @Test
    public void negativeThirdValueMarksAllValuesUnavailable() {
        // The keys' texts were blanked, so all four values land under one key.
        assertEquals(-1, JsonUtils.createValuesJson(1, 2, -1, 4).optInt(""));
        assertEquals(4, JsonUtils.createValuesJson(1, 2, 3, 4).optInt(""));
    }
}
