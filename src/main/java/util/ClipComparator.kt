package util

import tv.medal.recorder.game.models.data.media.clip.LocalClip

/**
 * Orders clips newest first, as the MediaStore query does. [kind] is the number the callers pass
 * (14); it selects nothing.
 */
class ClipComparator(private val kind: Int) : Comparator<LocalClip> {
    override fun compare(a: LocalClip, b: LocalClip): Int = b.taken.compareTo(a.taken)
}
