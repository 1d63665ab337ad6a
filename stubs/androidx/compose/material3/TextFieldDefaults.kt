// Stand-in for material3's TextFieldDefaults (minified W0_2), TextFieldColors (S0_2), ColorScheme
// (w_2) and LocalColorScheme (z_2.a), as the app's text field decoration calls them. Nothing is
// drawn: the decoration box runs its placeholder (while the text is empty), the inner text field
// and the trailing icon, so they are recorded under the field's record.
package androidx.compose.material3

import androidx.compose.runtime.l_2
import androidx.compose.runtime.o1_2
import selection.SelectionColors

/** The colour scheme: the few roles the text field colours are made from. */
class w_2(
    @JvmField val primary: Long,
    @JvmField val onSurface: Long,
    @JvmField val surface: Long,
    @JvmField val error: Long,
)

object z_2 {
    /** LocalColorScheme, holding the dark scheme by default. */
    @JvmField
    val a = o1_2 { w_2(0xFFFFC83DL, 0xFFFFFFFFL, 0xFF1A1A1AL, 0xFFFF5A5AL) }
}

/** TextFieldColors: text, container, cursor, selection, indicator, icon, label, placeholder, supporting, prefix and suffix colours, each focused/unfocused/disabled/error. */
class S0_2(
    @JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Long, @JvmField val d: Long,
    @JvmField val e: Long, @JvmField val f: Long, @JvmField val g: Long, @JvmField val h: Long,
    @JvmField val i: Long, @JvmField val j: Long, @JvmField val k: SelectionColors,
    @JvmField val l: Long, @JvmField val m: Long, @JvmField val n: Long, @JvmField val o: Long,
    @JvmField val p: Long, @JvmField val q: Long, @JvmField val r: Long, @JvmField val s: Long,
    @JvmField val t: Long, @JvmField val u: Long, @JvmField val v: Long, @JvmField val w: Long,
    @JvmField val x: Long, @JvmField val y: Long, @JvmField val z: Long, @JvmField val A: Long,
    @JvmField val B: Long, @JvmField val C: Long, @JvmField val D: Long, @JvmField val E: Long,
    @JvmField val F: Long, @JvmField val G: Long, @JvmField val H: Long, @JvmField val I: Long,
    @JvmField val J: Long, @JvmField val K: Long, @JvmField val L: Long, @JvmField val M: Long,
    @JvmField val N: Long, @JvmField val O: Long, @JvmField val P: Long, @JvmField val Q: Long,
)

class W0_2 {
    /**
     * DecorationBox(value, innerTextField, enabled, singleLine, visualTransformation,
     * interactionSource, isError, label, placeholder, leadingIcon, trailingIcon, prefix, suffix,
     * supportingText, shape, colors, contentPadding, container): the label, the placeholder while
     * the text is empty, the leading icon, the text field itself, then the trailing icon.
     */
    @Suppress("UNCHECKED_CAST")
    fun b(
        value: String, innerTextField: Function2<*, *, *>?, enabled: Boolean, singleLine: Boolean,
        visualTransformation: Any?, interactionSource: Any?, isError: Boolean, label: Function2<*, *, *>?,
        placeholder: Function2<*, *, *>?, leadingIcon: Function2<*, *, *>?, trailingIcon: Function2<*, *, *>?,
        prefix: Function2<*, *, *>?, suffix: Function2<*, *, *>?, supportingText: Function2<*, *, *>?,
        shape: Any?, colors: S0_2, contentPadding: Any?, container: Function2<*, *, *>?,
        composer: l_2, changed: Int, changed1: Int, changed2: Int,
    ) {
        fun run(slot: Function2<*, *, *>?) = (slot as Function2<Any?, Any?, Any?>?)?.invoke(composer, 0)
        run(label)
        if (value.isEmpty()) run(placeholder)
        run(leadingIcon)
        run(innerTextField)
        run(trailingIcon)
        run(supportingText)
    }

    companion object {
        @JvmField
        val a = W0_2()

        /** The default text field colours of a scheme. */
        @JvmStatic
        fun c(scheme: w_2, composer: l_2): S0_2 {
            val on = scheme.onSurface
            val muted = (on and 0x00FFFFFFL) or 0x61000000L
            val p = scheme.primary
            val err = scheme.error
            val bg = scheme.surface
            return S0_2(
                on, on, muted, on, bg, bg, bg, bg, p, err, SelectionColors(p, (p and 0x00FFFFFFL) or 0x66000000L),
                p, on, muted, err, on, on, muted, err, on, on, muted, err,
                p, on, muted, err, on, on, muted, on, on, on, muted, err, on, on, muted, on, on, on, muted, on,
            )
        }
    }
}
