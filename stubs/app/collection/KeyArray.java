// Stand-in for androidx.collection's SimpleArrayMap under the name the DAO code uses: keys and
// values kept in insertion order, with the public size field and keyAt the code reads.
package app.collection;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps keys and values in parallel lists indexed by a key-to-position map; positions follow
 * insertion order, unlike SimpleArrayMap, which sorts entries by key hash.
 */
public class KeyArray {
    public int size;
    final ArrayList<Object> keys;
    final ArrayList<Object> values;
    private final HashMap<Object, Integer> index;

    public KeyArray(int capacity) {
        keys = new ArrayList<>(capacity);
        values = new ArrayList<>(capacity);
        index = new HashMap<>(Math.max(capacity, 4));
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Object keyAt(int position) {
        return keys.get(position);
    }

    public Object valueAt(int position) {
        return values.get(position);
    }

    public boolean containsKey(Object key) {
        return index.containsKey(key);
    }

    public Object get(Object key) {
        Integer position = index.get(key);
        return position == null ? null : values.get(position);
    }

    public Object put(Object key, Object value) {
        Integer position = index.get(key);
        if (position != null) {
            return values.set(position, value);
        }
        index.put(key, keys.size());
        keys.add(key);
        values.add(value);
        size = keys.size();
        return null;
    }

    public void putAll(KeyArray other) {
        for (int i = 0; i < other.size; i++) {
            put(other.keyAt(i), other.valueAt(i));
        }
    }

    public void clear() {
        keys.clear();
        values.clear();
        index.clear();
        size = 0;
    }
}
