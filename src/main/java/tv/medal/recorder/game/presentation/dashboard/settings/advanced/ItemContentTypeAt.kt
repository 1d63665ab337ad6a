/*
 * Maps a list index to the content type that contentType gives for items[index].
 */
package tv.medal.recorder.game.presentation.dashboard.settings.advanced

import kotlin.jvm.internal.Lambda

class ItemContentTypeAt(val contentType: (Any?) -> Any?, val items: List<*>) :
    Lambda<Any?>(1), (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
