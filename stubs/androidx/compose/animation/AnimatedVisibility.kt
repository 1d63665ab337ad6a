// Stand-in for Compose's AnimatedVisibility under its real name (source form). Nothing
// animates: the content is composed while visible, at once.
@file:JvmName("AnimatedVisibilityKt")

package androidx.compose.animation

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.ui.Modifier

interface AnimatedVisibilityScope {
    companion object Instance : AnimatedVisibilityScope
}

fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: Any? = null,
    exit: Any? = null,
    label: String = "AnimatedVisibility",
    content: AnimatedVisibilityScope.() -> Unit,
) {
    // The modifier, transitions and label are ignored, and the content is dropped as soon as
    // visible turns false, whereas Compose's AnimatedVisibility keeps it composed until its exit
    // animation ends.
    if (visible) AnimatedVisibilityScope.Instance.content()
}

/** The compiled-form content: a (scope, composer, changed) lambda. */
fun AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: Any? = null,
    exit: Any? = null,
    label: String = "AnimatedVisibility",
    content: Function3<AnimatedVisibilityScope, Composer, Int, Unit>,
) {
    if (visible) content.invoke(AnimatedVisibilityScope.Instance, p_2.current(), 0)
}

fun ColumnScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: Any? = null,
    exit: Any? = null,
    label: String = "AnimatedVisibility",
    content: Function3<AnimatedVisibilityScope, Composer, Int, Unit>,
) {
    if (visible) content.invoke(AnimatedVisibilityScope.Instance, p_2.current(), 0)
}

fun ColumnScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: Any? = null,
    exit: Any? = null,
    label: String = "AnimatedVisibility",
    content: AnimatedVisibilityScope.() -> Unit,
) {
    if (visible) AnimatedVisibilityScope.Instance.content()
}

fun RowScope.AnimatedVisibility(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: Any? = null,
    exit: Any? = null,
    label: String = "AnimatedVisibility",
    content: AnimatedVisibilityScope.() -> Unit,
) {
    if (visible) AnimatedVisibilityScope.Instance.content()
}

/**
 * AnimatedEnterExitImpl, compiled form: the content (scope, composer, changed) is composed at once
 * while [visible] holds for the transition's target state; nothing animates.
 */
fun AnimatedEnterExitImpl(
    transition: androidx.compose.animation.core.s0_2,
    visible: Function1<Any?, Boolean>,
    modifier: Modifier,
    enter: Any?,
    exit: Any?,
    shouldDisposeBlock: Any?,
    content: Function3<Any?, Any?, Any?, Any?>,
    composer: Composer,
    changed: Int,
    defaults: Int,
) {
    // Only the target state is tested, and each call makes a new scope; Compose also keeps the
    // content while the current state is visible, until its exit finishes.
    if (visible(transition.c.value)) content.invoke(AnimatedContentScopeChild(), composer, 0)
}

private fun AnimatedContentScopeChild(): AnimatedVisibilityScope = AnimatedVisibilityScopeImpl()
