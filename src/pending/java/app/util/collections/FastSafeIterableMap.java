/*
 * Adds a HashMap from key to entry on top of SafeIterableMap, so findNode is a hash lookup instead
 * of a walk from head; put and remove update both structures.
 */
package app.util.collections;

import java.util.HashMap;

public final class FastSafeIterableMap extends SafeIterableMap {
    public final HashMap lookup = new HashMap();

    @Override
    public final MapEntry findNode(Object obj) {
        return (MapEntry) lookup.get(obj);
    }

    @Override
    public final Object remove(Object obj) {
        Object remove = super.remove(obj);
        lookup.remove(obj);
        return remove;
    }

    public final Object put(Object obj, Object obj2) {
        MapEntry findNode = findNode(obj);
        // An existing key keeps its old value: put returns that value and changes nothing. A new
        // key is appended at the tail.
        if (findNode != null) {
            return findNode.value;
        }
        HashMap map = lookup;
        MapEntry mapEntry = new MapEntry(obj, obj2);
        this.size++;
        MapEntry mapEntry2 = this.tail;
        if (mapEntry2 == null) {
            this.head = mapEntry;
            this.tail = mapEntry;
        } else {
            mapEntry2.next = mapEntry;
            mapEntry.prev = mapEntry2;
            this.tail = mapEntry;
        }
        map.put(obj, mapEntry);
        return null;
    }
}
