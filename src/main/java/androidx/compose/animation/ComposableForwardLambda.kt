/*
 * Calls one of two composables again with the arguments captured at construction, choosing by [a]:
 * kind 0 passes a transition, modifier, transition spec, content alignment, content key and
 * content to g_2.a, and kind 1 passes a modifier, shape, colors, elevation, border and content to
 * f_2.e. Each constructor fixes the kind and maps its arguments onto the shared fields, so one
 * field holds different types per kind. The Function2 entry point unboxes the flags into the typed
 * overload, which ignores them and reuses the captured changed and default flags.
 */
package androidx.compose.animation

import androidx.compose.animation.core.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import kotlin.jvm.internal.Lambda

/**
 * Recomposition lambdas that call a composable again with the captured arguments; [a] selects which one.
 */
class l_2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    @JvmField val a: Int
    @JvmField val b: Modifier
    @JvmField val e: Any?
    @JvmField val f: Any?
    @JvmField val v: Any?
    @JvmField val w: Any?
    @JvmField val x: Function<*>
    /**
     * Changed flags captured from the original call; their lowest bit is set before they are
     * reused.
     */
    @JvmField val c: Int
    /**
     * Default-argument mask captured from the original call, passed on unchanged.
     */
    @JvmField val d: Int

    constructor(
        modifier: Modifier,
        shape: Shape,
        colors: androidx.compose.material3.s_2,
        elevation: androidx.compose.material3.v_2,
        border: androidx.compose.foundation.w_2?,
        content: Function3<Any?, Any?, Any?, Any?>,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        a = 1
        b = modifier
        e = shape
        f = colors
        v = elevation
        w = border
        x = content
        c = changed
        d = defaults
    }

    override fun invoke(composerValue: Any?, flags: Any?): Any? {
        when (a) {
            0 -> {
                invoke(composerValue as Composer, (flags as Number).toInt())
                return Unit
            }
            else -> {
                invoke(composerValue as Composer, (flags as Number).toInt())
                return Unit
            }
        }
    }

    constructor(
        transition: s0_2,
        modifier: Modifier,
        transitionSpec: Function1<Any?, Any?>,
        contentAlignment: Alignment,
        contentKey: Function1<Any?, Any?>,
        content: Function4<Any?, Any?, Any?, Any?, Any?>,
        changed: Int,
        defaults: Int,
    ) : super(2) {
        a = 0
        e = transition
        b = modifier
        f = transitionSpec
        w = contentAlignment
        v = contentKey
        x = content
        c = changed
        d = defaults
    }

    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, changed: Int) {
        when (a) {
            0 -> {
                val transition = e as s0_2
                val transitionSpec = f as Function1<Any?, Any?>
                val contentAlignment = w as Alignment
                val contentKey = v as Function1<Any?, Any?>
                val content = x as Function4<Any?, Any?, Any?, Any?, Any?>
                // c or 1 sets the lowest bit: with c = 6 the value handed to the runtime helper is
                // 7, and with c = 7 it stays 7.
                val updatedFlags = androidx.compose.runtime.r_2.n(c or 1)
                kotlin.jvm.internal.g_2.a(transition, b, transitionSpec, contentAlignment, contentKey, content, composer,
                    updatedFlags, d)
                return
            }
            else -> {
                // In kind 1 the same fields hold other arguments: e is the shape here rather than
                // a transition, and w is a nullable border passed on as is.
                val shape = e as Shape
                val colors = f as androidx.compose.material3.s_2
                val elevation = v as androidx.compose.material3.v_2
                val border = w as androidx.compose.foundation.w_2?
                val content = x as Function3<Any?, Any?, Any?, Any?>
                val updatedFlags = androidx.compose.runtime.r_2.n(c or 1)
                androidx.work.impl.model.f_2.e(b, shape, colors, elevation, border, content, composer as androidx.compose.runtime.l_2, updatedFlags, d)
                return
            }
        }
    }
}
