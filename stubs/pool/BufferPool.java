package pool;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Glide's ArrayPool: get lends an array of the given type and at least the given
 * length, reusing one given back by put when one is long enough.
 */
public class BufferPool {
    private final List<Object> free = new ArrayList<>();

    public synchronized Object get(Class<?> arrayClass, int size) {
        for (int i = 0; i < free.size(); i++) {
            Object array = free.get(i);
            if (array.getClass() == arrayClass && Array.getLength(array) >= size) {
                return free.remove(i);
            }
        }
        return Array.newInstance(arrayClass.getComponentType(), size);
    }

    public synchronized void put(Object array) {
        free.add(array);
    }
}
