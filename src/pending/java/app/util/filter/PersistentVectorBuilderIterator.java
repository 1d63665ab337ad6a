/*
 * Mutable list iterator over a PersistentVectorBuilder, whose elements sit in a trie of full
 * 32-slot leaves under root, followed by a tail array. Reads go through a TrieIterator for the
 * trie part and index the tail directly after it. add, remove and set write through the builder,
 * then resync size, modCount and the trie iterator. Any builder change not made through this
 * iterator makes the next call throw ConcurrentModificationException.
 */
package app.util.filter;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class PersistentVectorBuilderIterator extends ListIteratorBase {
    public final PersistentVectorBuilder builder;
    public int modCount;
    /**
     * Index of the element last returned by next or previous. It is -1 after add or remove, when
     * remove and set are refused.
     */
    public int lastReturned;
    public TrieIterator trieIterator;

    public PersistentVectorBuilderIterator(PersistentVectorBuilder builder, int index) {
        super(index, builder.size());
        this.builder = builder;
        this.modCount = builder.getModCount();
        this.lastReturned = -1;
        resetTrieIterator();
    }

    @Override
    public final void add(Object element) {
        checkForComodification();
        this.builder.add(position, element);
        position++;
        size = this.builder.size();
        this.modCount = this.builder.getModCount();
        this.lastReturned = -1;
        resetTrieIterator();
    }

    public final void checkForComodification() {
        if (this.modCount != this.builder.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    public final void resetTrieIterator() {
        int snapshotSize = this.builder.size();
        // Elements held in the trie are size-1 rounded down to a multiple of 32. For example, 70
        // gives 64 with 6 in the tail, and 64 gives 32 with 32 in the tail.
        int rootSize = (snapshotSize - 1) & -32;
        Object[] root = this.builder.root;
        if (root == null) {
            this.trieIterator = null;
            return;
        }
        int index = position;
        if (index > rootSize) {
            index = rootSize;
        }
        // rootShift grows by 5 per trie level above the leaves, so 5 gives height 2 and 0 gives
        // height 1.
        int shift = this.builder.rootShift / 5;
        TrieIterator trieIterator = this.trieIterator;
        if (trieIterator == null) {
            this.trieIterator = new TrieIterator(root, index, rootSize, shift + 1);
        } else {
            trieIterator.position = index;
            trieIterator.size = rootSize;
            trieIterator.height = shift + 1;
            if (trieIterator.path.length < trieIterator.height) {
                trieIterator.path = new Object[trieIterator.height];
            }
            Object[] path = trieIterator.path;
            path[0] = root;
            // At the trie's end, the path is filled for the last trie element and the right-edge
            // flag is set.
            int focus = index == rootSize ? 1 : 0;
            trieIterator.isInRightEdge = focus != 0;
            trieIterator.fillPath(index - focus, 1);
        }
    }

    @Override
    public final Object next() {
        checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        this.lastReturned = position;
        if (this.trieIterator == null) {
            Object[] tail = this.builder.tail;
            int current = position;
            position = current + 1;
            return tail[current];
        }
        TrieIterator trieIterator = this.trieIterator;
        if (trieIterator.hasNext()) {
            position++;
            return trieIterator.next();
        }
        Object[] tail = this.builder.tail;
        int current = position;
        position = current + 1;
        // Past the trie, the tail is indexed relative to the trie size: size 70 at position 66
        // reads tail[2].
        return tail[current - trieIterator.size];
    }

    @Override
    public final Object previous() {
        checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        this.lastReturned = position - 1;
        if (this.trieIterator == null) {
            Object[] tail = this.builder.tail;
            int current = position - 1;
            position = current;
            return tail[current];
        }
        TrieIterator trieIterator = this.trieIterator;
        if (position > trieIterator.size) {
            Object[] tail = this.builder.tail;
            int current = position - 1;
            position = current;
            return tail[current - trieIterator.size];
        }
        position--;
        return trieIterator.previous();
    }

    @Override
    public final void remove() {
        checkForComodification();
        if (!(lastReturned != -1)) {
            throw new IllegalStateException();
        }
        this.builder.remove(lastReturned);
        // After next, the removed element sat before the cursor, so the cursor moves back one;
        // after previous, the cursor already points at it.
        if (lastReturned < position) {
            position = lastReturned;
        }
        size = this.builder.size();
        this.modCount = this.builder.getModCount();
        lastReturned = -1;
        resetTrieIterator();
    }

    @Override
    public final void set(Object element) {
        checkForComodification();
        if (!(lastReturned != -1)) {
            throw new IllegalStateException();
        }
        this.builder.set(lastReturned, element);
        // Takes the builder's new modCount so this iterator's own write doesn't trip the next
        // check. lastReturned is kept, so set may be repeated.
        this.modCount = this.builder.getModCount();
        resetTrieIterator();
    }
}
