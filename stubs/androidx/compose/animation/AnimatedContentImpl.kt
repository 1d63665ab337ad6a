// Stand-in for AnimatedContent's scopes under their real names: AnimatedContentTransitionScopeImpl
// is the root scope (targetSizeMap: the target size, a packed IntSize state, of each state whose
// content is still composed) and AnimatedVisibilityScopeImpl a child's scope (its target size).
// Nothing animates or is measured.
package androidx.compose.animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

class AnimatedContentTransitionScopeImpl<S> : AnimatedContentTransitionScope<S> {
    val targetSizeMap: MutableMap<S, State<Long>> = LinkedHashMap()
}

class AnimatedVisibilityScopeImpl : AnimatedVisibilityScope {
    val targetSize: MutableState<Long> = mutableStateOf(0L)
}
