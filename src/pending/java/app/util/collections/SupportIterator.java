/*
 * Base for iterators that run from a start entry to a stop entry, along next links or prev links,
 * with the direction read from the DirectionalIterator subclass. The next field holds the entry to
 * return next, and stop holds the last entry to return; once stop is returned, next becomes null
 * and iteration ends. onNodeRemoved moves both pointers off an entry that is about to be unlinked.
 */
package app.util.collections;

import java.util.Iterator;

public abstract class SupportIterator extends NodeRemovalListener implements Iterator {
    public MapEntry stop;
    public MapEntry next = null;

    // Direction 0 walks forward through next links, any other value walks backward
    @Override
    public final void onNodeRemoved(MapEntry mapEntry) {
        MapEntry popNext = null;
        if (stop == mapEntry && mapEntry == next) { // both pointers sit on the removed entry
            next = null;
            stop = null;
        }
        // A removed stop moves one step back toward the start: for example, a forward walk over A,
        // B, C whose stop C is removed now ends at B.
        if (stop == mapEntry) {
            switch (((DirectionalIterator) this).direction) {
                case 0:
                    stop = stop.prev;
                    break;
                default:
                    stop = stop.next;
                    break;
            }
        }
        if (next == mapEntry) {
            // If the pending entry is removed and is not the last, its successor in the walking
            // direction becomes pending; otherwise iteration ends.
            if (next != stop && stop != null) {
                switch (((DirectionalIterator) this).direction) {
                    case 0:
                        popNext = next.next;
                        break;
                    default:
                        popNext = next.prev;
                        break;
                }
            }
            next = popNext;
        }
    }

    @Override
    public final boolean hasNext() {
        return next != null;
    }

    @Override
    public final Object next() {
        MapEntry result = next;
        MapEntry popNext;
        if (result != stop && stop != null) {
            switch (((DirectionalIterator) this).direction) {
                case 0:
                    popNext = result.next;
                    break;
                default:
                    popNext = result.prev;
                    break;
            }
        } else {
            popNext = null;
        }
        next = popNext;
        return result;
    }
}
