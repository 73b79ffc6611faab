package app.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import org.junit.Test;

/** OpenHashTable: a value lives in hashes[pos] at the position findOrInsert or indexOf gives. */
public class OpenHashTableTest {
    private static void put(OpenHashTable t, Object key, int value) {
        int pos = t.findOrInsert(key); // first, since it may replace the arrays
        t.hashes[pos] = value;
    }

    private static int get(OpenHashTable t, Object key) {
        int pos = t.indexOf(key);
        return pos < 0 ? -1 : t.hashes[pos];
    }

    @Test
    public void putGetAndOverwrite() {
        OpenHashTable t = new OpenHashTable(4);
        assertEquals(-1, t.indexOf("a"));
        put(t, "a", 1);
        put(t, "b", 2);
        put(t, "a", 3);
        assertEquals(3, get(t, "a"));
        assertEquals(2, get(t, "b"));
        assertEquals(-1, get(t, "c"));
        assertEquals(2, t.size);
    }

    @Test
    public void growsAtThreeQuartersAndKeepsEveryValue() {
        OpenHashTable t = new OpenHashTable(12);
        for (int i = 0; i < 12; i++) put(t, "k" + i, i * 10);
        assertEquals(4, t.sizeLog);
        put(t, "k12", 120);
        assertEquals(5, t.sizeLog);
        for (int i = 13; i < 1000; i++) put(t, "k" + i, i * 10);
        for (int i = 0; i < 1000; i++) assertEquals(i * 10, get(t, "k" + i));
        assertEquals(1000, t.size);
        assertTrue(t.used * 4 < (1 << t.sizeLog) * 3);
    }

    @Test
    public void removeClearsTheValueAndGivesTheStoredKey() {
        OpenHashTable t = new OpenHashTable(0);
        String stored = new String("key");
        put(t, stored, 7);
        assertSame(stored, t.remove(new String("key")));
        assertEquals(0, get(t, "key"));
        assertEquals(1, t.size);
        // an absent key is added, and null stands for the shared placeholder
        assertEquals("other", t.remove("other"));
        assertNull(t.remove(null));
        assertTrue(t.indexOf(Sentinels.NULL_KEY) >= 0);
        assertEquals(3, t.size);
    }

    @Test
    public void serializationKeepsKeysAndValues() throws Exception {
        OpenHashTable t = new OpenHashTable(0);
        for (int i = 0; i < 50; i++) put(t, i, -i);
        t.remove(null);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(t);
        }
        OpenHashTable copy = (OpenHashTable) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertEquals(51, copy.size);
        assertEquals(51, copy.used);
        for (int i = 0; i < 50; i++) assertEquals(-i, get(copy, i));
        assertTrue(copy.indexOf(Sentinels.NULL_KEY) >= 0);
    }

    @Test(expected = IllegalArgumentException.class)
    public void negativeCapacityIsRefused() {
        new OpenHashTable(-1);
    }
}
