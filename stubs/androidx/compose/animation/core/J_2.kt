// Stand-in for a merged zero-argument lambda of the compiled Compose code (animation.core.J_2);
// kind 16 reads a text field colour set's selection colours.
package androidx.compose.animation.core

class J_2(@JvmField val captured: Any?, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        16 -> (captured as androidx.compose.material3.S0_2).k
        else -> throw IllegalStateException("J_2 kind $kind is not part of this build")
    }
}
