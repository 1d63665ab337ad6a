/*
 * Maps long keys to objects with parallel arrays in ascending key order, where size counts the
 * slots in use. indexOfKey binary-searches the keys, and put returns a new map instead of changing
 * this one.
 */
package util.collections;

public final class SortedLongMap {
    public final int size;
    public final long[] keys;
    public final Object[] values;

    public SortedLongMap(int size, long[] keys, Object[] values) {
        this.size = size;
        this.keys = keys;
        this.values = values;
    }

    public final int indexOfKey(long key) {
        // Returns the key's index, or -(insertion point + 1) when absent, so a miss is negative:
        // an empty map gives -1, and one key gives -1 or -2.
        int high = this.size - 1;
        if (high == -1) {
            return -1;
        }
        long[] keys = this.keys;
        if (high != 0) {
            int low = 0;
            while (low <= high) {
                int mid = (low + high) >>> 1;
                // E.g. keys {10,20,30}, key 25: mid 1, diff -5, low 2; mid 2, diff 5, high 1; the
                // loop ends and -(2+1) = -3 is returned.
                long diff = keys[mid] - key;
                if (diff >= 0) {
                    if (diff <= 0) {
                        return mid;
                    }
                    high = mid - 1;
                } else {
                    low = mid + 1;
                }
            }
            return -(low + 1);
        }
        long firstKey = keys[0];
        if (firstKey == key) {
            return 0;
        }
        return firstKey > key ? -1 : -2;
    }

    public final SortedLongMap put(Object value, long key) {
        // Counts non-null values across the whole values array and sizes the new arrays for them
        // plus the new entry.
        int count = 0;
        for (Object existing : this.values) {
            if (existing != null) {
                count++;
            }
        }
        int newSize = count + 1;
        long[] newKeys = new long[newSize];
        Object[] newValues = new Object[newSize];
        if (newSize <= 1) {
            newKeys[0] = key;
            newValues[0] = value;
        } else {
            int target = 0;
            int source = 0;
            long[] oldKeys;
            int oldSize;
            while (true) {
                oldKeys = this.keys;
                oldSize = this.size;
                if (target >= newSize || source >= oldSize) {
                    break;
                }
                long oldKey = oldKeys[source];
                Object obj = this.values[source];
                // Copies entries in order, skipping null values, until a larger key is met, where
                // the new entry goes. E.g. keys {10,30}, put 20: 10 is copied, then 30 > 20 puts
                // 20 at index 1 and 30 follows.
                if (oldKey > key) {
                    newKeys[target] = key;
                    newValues[target] = value;
                    target++;
                    break;
                } else {
                    if (obj != null) {
                        newKeys[target] = oldKey;
                        newValues[target] = obj;
                        target++;
                    }
                    source++;
                }
            }
            // If no old key was larger, the new entry is appended at index count, the last slot.
            if (source == oldSize) {
                newKeys[count] = key;
                newValues[count] = value;
            } else {
                while (target < newSize) {
                    long oldKey2 = oldKeys[source];
                    Object obj2 = this.values[source];
                    if (obj2 != null) {
                        newKeys[target] = oldKey2;
                        newValues[target] = obj2;
                        target++;
                    }
                    source++;
                }
            }
        }
        return new SortedLongMap(newSize, newKeys, newValues);
    }

}
