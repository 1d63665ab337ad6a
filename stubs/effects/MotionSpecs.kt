// Stand-in: MotionSpecs.defaultSpec is the default spring of Compose's offset animations (minified
// in the compiled code). Nothing animates here.
package effects

import androidx.compose.animation.core.spring

object MotionSpecs {
    @JvmField
    val defaultSpec: Any = spring<Any?>()
}
