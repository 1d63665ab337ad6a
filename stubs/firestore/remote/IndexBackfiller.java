// Stand-in: Firestore's index backfiller for the merged runnable
// com.google.android.material.checkbox.a_2 (kind 5): writes index entries for documents that have
// none yet, inside the persistence's transaction, and reports how many it wrote.
package firestore.remote;

import java.util.ArrayDeque;

public final class IndexBackfiller {
    /** How long the backfill waits between runs, in milliseconds. */
    public static final long BACKFILL_DELAY = 60_000L;

    public final LocalStore persistence;
    /** Document keys still waiting for index entries. */
    public final ArrayDeque<String> pending = new ArrayDeque<>();
    public final ArrayDeque<String> indexed = new ArrayDeque<>();

    public IndexBackfiller(LocalStore persistence) {
        this.persistence = persistence;
    }

    public int writeIndexEntries() {
        int written = 0;
        while (!pending.isEmpty()) {
            indexed.add(pending.poll());
            written++;
        }
        return written;
    }
}
