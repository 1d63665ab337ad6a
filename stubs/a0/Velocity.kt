// Stand-in: a0.e_2 is the minified VelocityTracker (it keeps the pointer positions it is given, by
// time) and a0.f_2.a its addPointerInputChange.
package a0

import androidx.compose.ui.input.pointer.t_2

class e_2 {
    /** (uptime, packed position) pairs, oldest first. */
    @JvmField
    val samples = ArrayList<Pair<Long, Long>>()
}

object f_2 {
    @JvmStatic
    fun a(tracker: e_2, change: t_2) {
        tracker.samples.add(change.b to change.c)
    }
}
