// Stand-in for Compose's AnimatedContentScope (minified p_2): the scope a navigation destination's
// content runs in. Nothing animates.
package androidx.compose.animation

open class AnimatedContentScope : AnimatedVisibilityScope

typealias p_2 = AnimatedContentScope
