// Stand-in for Compose's SnapshotStateList under its real name: a plain mutable list (the stand-in
// composer runs everything on each pass, so nothing watches its changes).
package androidx.compose.runtime.snapshots

class SnapshotStateList<T> private constructor(private val items: ArrayList<T>) : MutableList<T> by items {
    constructor() : this(ArrayList())
}
