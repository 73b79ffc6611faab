package com.vungle.warren;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

public class CleverCacheConfigTest {

    private static CleverCacheConfig parse(String cleverCache) {
        return CleverCacheConfig.fromJson(
                JsonParser.parseString("{\"clever_cache\":" + cleverCache + "}").getAsJsonObject());
    }

    @Test
    public void gsonOutputReadsBackEqual() {
        CleverCacheConfig config = new CleverCacheConfig(1234L, false);
        JsonObject root = new JsonObject();
        root.add("clever_cache", new Gson().toJsonTree(config));
        CleverCacheConfig read = CleverCacheConfig.fromJson(root);
        assertEquals(config, read);
        assertEquals(config.hashCode(), read.hashCode());
    }

    @Test
    public void missingObjectGivesNullAndMissingFieldsGiveDefaults() {
        assertNull(CleverCacheConfig.fromJson(new JsonObject()));
        assertEquals(new CleverCacheConfig(-1L, true), parse("{}"));
        assertEquals(-1L,
                parse("{\"clear_shared_cache_timestamp\":\"soon\"}").getClearSharedCacheTimestamp());
    }

    @Test
    public void onlyFalseInAnyCaseDisables() {
        assertFalse(parse("{\"enabled\":\"FALSE\"}").isEnabled());
        assertFalse(parse("{\"enabled\":false}").isEnabled());
        assertTrue(parse("{\"enabled\":0}").isEnabled());
        assertTrue(parse("{\"enabled\":{}}").isEnabled());
    }
}
