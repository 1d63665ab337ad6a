/*
 * Predicate that accepts a CaptureListener only if it is an AudioEncoder; FILTER is one shared
 * instance.
 */
package app.recorder2

import app.audio.AudioEncoder
import capture.CaptureListener

class RamSegmentFilter : (CaptureListener) -> Boolean {
    override fun invoke(listener: CaptureListener): Boolean = listener is AudioEncoder

    companion object {

        val FILTER = RamSegmentFilter()

    }

}
