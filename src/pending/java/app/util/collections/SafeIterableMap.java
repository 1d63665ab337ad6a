/*
 * A doubly linked map of entries, kept in insertion order, whose iterators can keep going after
 * removals. Each iterator() call registers its iterator in a WeakHashMap, and remove() notifies
 * every registered iterator of the entry before unlinking it, so iterators can move their
 * positions off that entry. equals, hashCode and toString all walk the entries through these
 * iterators.
 */
package app.util.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
    /**
     * Weak keys let an iterator that is no longer referenced drop out without being unregistered;
     * only the keys are read.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public MapEntry head;
    public MapEntry tail;
    public int size = 0;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Maps of different sizes are unequal without any walk; otherwise entries are compared
        // pairwise in order, so the same entries in a different order make the maps unequal.
        if (!(obj instanceof SafeIterableMap) || (size != ((SafeIterableMap) obj).size)) {
            return false;
        }
        Iterator mapIterator = iterator();
        Iterator mapIterator2 = ((SafeIterableMap) obj).iterator();
        do {
            SupportIterator supportIterator = (SupportIterator) mapIterator;
            if (supportIterator.hasNext() && ((SupportIterator) mapIterator2).hasNext()) {
                Map.Entry entry = (Map.Entry) supportIterator.next();
                Object next = ((SupportIterator) mapIterator2).next();
                if (!(entry == null && next == null) && (entry == null || !entry.equals(next))) {
                    return false;
                }
            } else {
                // Reached when either side runs out; the maps are equal only if both run out
                // together.
                return !supportIterator.hasNext() && !((SupportIterator) mapIterator2).hasNext();
            }
        } while (true);
    }

    public MapEntry findNode(Object obj) {
        MapEntry mapEntry = head;
        while (true) {
            if (mapEntry == null) {
                break;
            }
            // A linear walk from head using key.equals costs one step per entry and returns null
            // when no key matches.
            if (mapEntry.key.equals(obj)) {
                break;
            }
            mapEntry = mapEntry.next;
        }
        return mapEntry;
    }

    public Object remove(Object obj) {
        MapEntry findNode = findNode(obj);
        if (findNode == null) {
            return null;
        }
        size--;
        // Listeners are told before any link changes, while the removed entry's prev and next
        // still point at its neighbours.
        if (!iterators.isEmpty()) {
            Iterator it = iterators.keySet().iterator();
            while (it.hasNext()) {
                ((NodeRemovalListener) it.next()).onNodeRemoved(findNode);
            }
        }
        MapEntry mapEntry = findNode.prev;
        if (mapEntry != null) {
            mapEntry.next = findNode.next;
        } else {
            head = findNode.next;
        }
        MapEntry mapEntry2 = findNode.next;
        if (mapEntry2 != null) {
            mapEntry2.prev = mapEntry;
        } else {
            tail = mapEntry;
        }
        findNode.next = null;
        findNode.prev = null;
        return findNode.value;
    }

    @Override
    public final int hashCode() {
        Iterator mapIterator = iterator();
        int i = 0;
        while (true) {
            SupportIterator supportIterator = (SupportIterator) mapIterator;
            if (!supportIterator.hasNext()) {
                return i;
            }
            // The hash is the sum of the entry hashes, so it does not depend on order, even though
            // equals does.
            i += ((Map.Entry) supportIterator.next()).hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        DirectionalIterator directionalIterator = new DirectionalIterator(head, tail, 0);
        iterators.put(directionalIterator, Boolean.FALSE);
        return directionalIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator mapIterator = iterator();
        while (true) {
            SupportIterator supportIterator = (SupportIterator) mapIterator;
            if (!supportIterator.hasNext()) {
                break;
            }
            sb.append(((Map.Entry) supportIterator.next()).toString());
            if (supportIterator.hasNext()) {
                sb.append(", ");
            }
        }
        sb.append("]");
        return sb.toString();
    }
}
