/*
 * Function object that ignores its argument and always returns null; INSTANCE is one shared
 * instance of it.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.advanced

import kotlin.jvm.internal.Lambda

class DefaultItemKey : Lambda<Void?>(1), (Any?) -> Void? {
    override fun invoke(item: Any?): Void? = null

    companion object {
        @JvmField
        val INSTANCE = DefaultItemKey()
    }
}
