// Stand-in: effects.EffectLambda is a merged DisposableEffect body of Compose's library code. Kind 1
// is AnimatedContent's per-child effect: when a state's content leaves the composition it is
// dropped from the list of visible states and from the root scope's target sizes.
package effects

import androidx.compose.animation.AnimatedContentTransitionScopeImpl
import androidx.compose.runtime.DisposableEffectScope

class EffectLambda(
    @JvmField val kind: Int,
    @JvmField val visible: MutableList<Any?>,
    @JvmField val state: Any?,
    @JvmField val rootScope: AnimatedContentTransitionScopeImpl<Any?>,
) : Function1<Any?, Any?> {
    override fun invoke(scope: Any?): Any? = (scope as DisposableEffectScope).onDispose {
        if (kind == 1) {
            visible.remove(state)
            rootScope.targetSizeMap.remove(state)
        }
    }
}
