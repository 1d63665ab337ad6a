// Stand-in for Room's weak invalidation observer under the name the paging code uses: it holds the
// real observer weakly and unregisters itself once that is gone.
package app.database

import java.lang.ref.WeakReference
import room.InvalidationTracker

class InvalidationObserver(
    private val tracker: InvalidationTracker,
    receiver: InvalidationTracker.Observer,
) : InvalidationTracker.Observer(*receiver.tables) {
    private val receiverRef = WeakReference(receiver)

    override fun onInvalidated(tables: MutableSet<String>) {
        val receiver = receiverRef.get()
        if (receiver == null) {
            tracker.removeObserver(this)
        } else {
            receiver.onInvalidated(tables)
        }
    }
}
