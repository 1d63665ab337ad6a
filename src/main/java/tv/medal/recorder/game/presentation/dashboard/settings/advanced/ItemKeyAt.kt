/*
 * Maps a list index to the key that key computes for items[index].
 */
package tv.medal.recorder.game.presentation.dashboard.settings.advanced

import kotlin.jvm.internal.Lambda

class ItemKeyAt(val key: (Any?) -> Any, val items: List<*>) : Lambda<Any>(1),
    (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
