/*
 * Stores each argument of one TextFieldComponentKt.BorderedTextField call, including the
 * TextFieldState value, its change callback and a w_2 border. When run as a two-argument callback
 * with a composer first, it replays that call with that composer. Arguments keep constructor
 * order, with the composer inserted before the three flag words. changed1 and changed2 go through
 * r_2.n, while changed3, changed and defaults pass as stored.
 */
package tv.medal.recorder.game.utils.compose.component

import actions.ActionRunner
import androidx.compose.foundation.layout.Y_2
import androidx.compose.foundation.text.g0_2
import androidx.compose.foundation.text.h0_2
import androidx.compose.foundation.w_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.r_2
import functions.Callback1
import functions.Callback2
import input.TextFieldState
import input.TextTransform
import interaction.Interactions
import kotlin.jvm.internal.Lambda
import N.o_2 as Modifier2
import results.UnitValue
import style.TextStyleSpec

/**
 * The fields are read-only references, so every call draws from the same TextFieldState. New text
 * needs a new instance built around the new value.
 */
class OutlinedTextFieldLambda(
    @JvmField val value: TextFieldState,
    @JvmField val onValueChange: Callback1<Any?, Any?>,
    @JvmField val border: w_2,
    @JvmField val modifier: Modifier2,
    @JvmField val padding: Y_2,
    @JvmField val params: InputFieldStyle,
    @JvmField val enabled: Boolean,
    @JvmField val singleLine: Boolean,
    @JvmField val label: Callback2<Any?, Any?, Any?>?,
    @JvmField val transformation: TextTransform,
    @JvmField val keyboardOptions: h0_2,
    @JvmField val keyboardActions: g0_2,
    @JvmField val readOnly: Boolean,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val textStyle: TextStyleSpec?,
    @JvmField val elevation: Float,
    @JvmField val colors: ActionRunner?,
    @JvmField val interactionSource: Interactions,
    @JvmField val decoration: Callback2<Any?, Any?, Any?>?,
    @JvmField val changed1: Int,
    @JvmField val changed2: Int,
    @JvmField val changed3: Int
) : Lambda<Any?>(2), Callback2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as l_2
        (p2 as Number).toInt()
        // changed1 has its lowest bit forced on before r_2.n, so 8 becomes 9 and any odd value is
        // unchanged. changed2 reaches r_2.n as stored.
        val changedFlags = r_2.n(changed1 or 1)
        val changedFlags1 = r_2.n(changed2)
        // interactionSource is non-null in this class, unlike in LabeledTextFieldLambda, so the
        // bordered field is never handed a null one from here.
        TextFieldComponentKt.BorderedTextField(
            value, onValueChange, border, modifier, padding, params, enabled, singleLine, label, transformation,
            keyboardOptions, keyboardActions, readOnly, changed, defaults, textStyle, elevation, colors,
            interactionSource, decoration, composer, changedFlags, changedFlags1, changed3
        )
        return UnitValue.instance
    }
}
