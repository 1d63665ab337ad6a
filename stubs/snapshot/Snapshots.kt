// Stand-in for the pieces of Compose's snapshot system that the merged lambda class
// androidx.compose.animation.U_2 names in its library branches (kinds 8 and 9): an id set, the
// registry handing out snapshot ids, a snapshot handle and a read-only snapshot view. Only the
// members U_2 calls; nothing else in the app takes snapshots.
package snapshot

/** A set of snapshot ids. */
class IdSet(private val ids: Set<Int> = emptySet()) {
    fun withId(id: Int): IdSet = IdSet(ids + id)

    operator fun contains(id: Int): Boolean = id in ids
}

/** Hands out snapshot ids and keeps the ids of the snapshots still open. */
object SnapshotRegistry {
    @JvmField
    val lock = Any()

    @JvmField
    var nextId = 1

    @JvmField
    var openIds = IdSet()
}

/** A snapshot, known by its id. */
interface SnapshotHandle {
    fun id(): Int
}

/** A read-only snapshot: its id, the ids it must not see, and the observer of its reads. */
class ReadonlyView(private val id: Int, val invalid: IdSet, val readObserver: (Any?) -> Any?) : SnapshotHandle {
    override fun id(): Int = id
}
