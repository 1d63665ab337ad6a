/*
 * Suspend callable that ignores its F_2 argument and builds an a_2 from activity.T.i(). It then
 * calls h with containerId, fragment and null, followed by d(false).
 */
package tv.medal.recorder.game.extensions

import H9.F_2

import androidx.annotation.IdRes
import androidx.appcompat.app.n_2
import androidx.fragment.app.a_2
import androidx.fragment.app.y

class ReplaceFragmentLambda(val activity: n_2, @IdRes val containerId: Int, val fragment: y?) : suspend (F_2) -> Unit {

    override suspend fun invoke(scope: F_2) {
        with(a_2(activity.T.i())) {
            h(containerId, fragment, null)
            d(false)
        }
    }
}
