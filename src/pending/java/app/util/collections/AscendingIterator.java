/*
 * Walks a SafeIterableMap's entries forward from head, and adjusts its position when the entry it
 * last returned is removed. It starts before the first entry; next() returns head first, and after
 * that the next link of the entry it last returned.
 */
package app.util.collections;

import java.util.Iterator;

public final class AscendingIterator extends NodeRemovalListener implements Iterator {
    public MapEntry current;
    public final SafeIterableMap map;
    public boolean beforeFirst = true;

    public AscendingIterator(SafeIterableMap safeIterableMap) {
        this.map = safeIterableMap;
    }

    @Override
    public final void onNodeRemoved(MapEntry mapEntry) {
        // Stepping back to prev lets the following next() continue at the removed entry's
        // successor; with no prev, the iterator returns to before-first and restarts at head.
        if (mapEntry == current) {
            current = current.prev;
            beforeFirst = current == null;
        }
    }

    @Override
    public final boolean hasNext() {
        boolean z = this.beforeFirst;
        SafeIterableMap safeIterableMap = this.map;
        if (z) {
            return safeIterableMap.head != null;
        }
        MapEntry mapEntry = this.current;
        return (mapEntry == null || mapEntry.next == null) ? false : true;
    }

    @Override
    public final Object next() {
        if (this.beforeFirst) {
            this.beforeFirst = false;
            this.current = this.map.head;
        } else {
            MapEntry mapEntry = this.current;
            this.current = mapEntry != null ? mapEntry.next : null;
        }
        return this.current;
    }
}
