/*
 * Builds a text field decoration as a three-argument callback taking the inner text field, a
 * composer and a flag word. It reads theme colors and merges them slot by slot with the defaults
 * from W0_2.c into one S0_2 color set. That set goes to W0_2.a.b with the stored text, enabled and
 * single-line state, transformation, interaction source, label, placeholder, and
 * params.inputPadding. A theme color wins wherever it differs from ColorValues.unspecified; every
 * other slot takes the matching defaultColors entry.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.material3.S0_2
import androidx.compose.material3.W0_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import checks.NullChecks
import functions.Callback2
import functions.Callback3
import graphics.ColorValues
import input.TextFieldState
import input.TextTransform
import interaction.Interactions
import kotlin.jvm.internal.Lambda
import results.UnitValue
import selection.SelectionColors
import surface.StyledSurface2

/**
 * From value only its text is read, and from params only inputPadding.
 */
class TextFieldDecorationLambda(
    @JvmField val value: TextFieldState,
    @JvmField val params: InputFieldStyle,
    @JvmField val enabled: Boolean,
    @JvmField val singleLine: Boolean,
    @JvmField val transformation: TextTransform,
    @JvmField val interactionSource: Interactions,
    @JvmField val label: Callback2<Any?, Any?, Any?>?,
    @JvmField val placeholder: Callback2<Any?, Any?, Any?>?
) : Lambda<Any?>(3), Callback3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        val innerTextField = p1 as Callback2<Any?, Any?, Any?>?
        val composer = p2 as l_2
        var flags = (p3 as Number).toInt()
        NullChecks.checkParameter(innerTextField, "innerTextField")
        // When the bits under 0xe are all clear, composer.i(innerTextField) fills them in. A flag
        // word of 0 becomes 4 if i returns true and 2 otherwise; a word already holding any of
        // those bits is left as is.
        if ((flags and 0xe) == 0) {
            flags = flags or if ((composer as p_2).i(innerTextField)) 4 else 2
        }
        // Flags of 18, or of 50 which also masks to 18, let P() alone run when B() is true. A word
        // of 16 that gained 4 above is 20, masks to 16, and gets decorated.
        if ((flags and 0x5b) == 18 && (composer as p_2).B()) {
            (composer as p_2).P()
        } else {
            val textFieldDefaults = W0_2.a
            val text = value.text
            val contentPadding = params.inputPadding
            // Each read calls StyledSurface2.themeColors(composer) again. The three containers
            // share background, text and cursor slots use textSecondary or textPrimary, and the
            // four error slots use the theme's error.
            val unfocusedContainer = StyledSurface2.themeColors(composer).background
            val focusedContainer = StyledSurface2.themeColors(composer).background
            val disabledContainer = StyledSurface2.themeColors(composer).background
            val disabledText = StyledSurface2.themeColors(composer).textSecondary
            val focusedText = StyledSurface2.themeColors(composer).textPrimary
            val cursor = StyledSurface2.themeColors(composer).textPrimary
            val errorCursor = StyledSurface2.themeColors(composer).textPrimary
            val errorIndicator = StyledSurface2.themeColors(composer).error
            val errorLabel = StyledSurface2.themeColors(composer).error
            val errorLeadingIcon = StyledSurface2.themeColors(composer).error
            val errorTrailingIcon = StyledSurface2.themeColors(composer).error
            val transparent = ColorValues.transparent
            val composerImpl = composer as p_2
            // Replaceable group around the default text field colors.
            composerImpl.U(1513344955)
            val unspecified = ColorValues.unspecified
            // defaultColors is built by W0_2.c from the value the composer returns for z_2.a, and
            // fills every slot the theme does not override.
            val defaultColors = W0_2.c(
                composerImpl.m(androidx.compose.material3.z_2.a) as androidx.compose.material3.w_2,
                composerImpl
            )
            // Slots tested with == unspecified and those tested with != unspecified choose alike:
            // the theme color if set, otherwise the default. For example, a focusedText equal to
            // unspecified yields defaultColors.a.
            val focusedTextColor = if (focusedText == unspecified) defaultColors.a else focusedText
            val unfocusedTextColor: Long
            // Slots with no theme color compare unspecified with itself, which selects the
            // matching defaultColors entry, here b.
            if (unspecified != unspecified) {
                unfocusedTextColor = unspecified
            } else {
                unfocusedTextColor = defaultColors.b
            }
            val disabledTextColor = if (disabledText == unspecified) defaultColors.c else disabledText
            val errorTextColor = if (unspecified != unspecified) unspecified else defaultColors.d
            val focusedContainerColor = if (focusedContainer == unspecified) defaultColors.e else focusedContainer
            val unfocusedContainerColor = if (unfocusedContainer == unspecified) defaultColors.f else unfocusedContainer
            val disabledContainerColor = if (disabledContainer == unspecified) defaultColors.g else disabledContainer
            val errorContainerColor = if (unspecified != unspecified) unspecified else defaultColors.h
            val cursorColor = if (cursor == unspecified) defaultColors.i else cursor
            val errorCursorColor = if (errorCursor != unspecified) errorCursor else defaultColors.j
            // Selection colors never come from the theme; they are produced by J_2 over
            // defaultColors with 16.
            val selectionColors = androidx.compose.animation.core.J_2(defaultColors, 16).invoke() as SelectionColors
            // Focused and unfocused indicators use transparent unless it equals unspecified.
            // Disabled takes the default and error takes the theme's error.
            val focusedIndicatorColor = if (transparent != unspecified) transparent else defaultColors.l
            val unfocusedIndicatorColor = if (transparent != unspecified) transparent else defaultColors.m
            val disabledIndicatorColor = if (unspecified != unspecified) unspecified else defaultColors.n
            val errorIndicatorColor = if (errorIndicator != unspecified) errorIndicator else defaultColors.o
            val focusedLeadingIconColor = if (unspecified != unspecified) unspecified else defaultColors.p
            val unfocusedLeadingIconColor = if (unspecified != unspecified) unspecified else defaultColors.q
            val disabledLeadingIconColor = if (unspecified != unspecified) unspecified else defaultColors.r
            val errorLeadingIconColor = if (errorLeadingIcon != unspecified) errorLeadingIcon else defaultColors.s
            val focusedTrailingIconColor = if (unspecified != unspecified) unspecified else defaultColors.t
            val unfocusedTrailingIconColor = if (unspecified != unspecified) unspecified else defaultColors.u
            val disabledTrailingIconColor = if (unspecified != unspecified) unspecified else defaultColors.v
            val errorTrailingIconColor = if (errorTrailingIcon != unspecified) errorTrailingIcon else defaultColors.w
            val focusedLabelColor = if (unspecified != unspecified) unspecified else defaultColors.x
            val unfocusedLabelColor = if (unspecified != unspecified) unspecified else defaultColors.y
            val disabledLabelColor = if (unspecified != unspecified) unspecified else defaultColors.z
            val errorLabelColor = if (errorLabel != unspecified) errorLabel else defaultColors.A
            val focusedPlaceholderColor = if (unspecified != unspecified) unspecified else defaultColors.B
            val unfocusedPlaceholderColor = if (unspecified != unspecified) unspecified else defaultColors.C
            val disabledPlaceholderColor = if (unspecified != unspecified) unspecified else defaultColors.D
            val errorPlaceholderColor = if (unspecified != unspecified) unspecified else defaultColors.E
            val focusedSupportingTextColor = if (unspecified != unspecified) unspecified else defaultColors.F
            val unfocusedSupportingTextColor = if (unspecified != unspecified) unspecified else defaultColors.G
            val disabledSupportingTextColor = if (unspecified != unspecified) unspecified else defaultColors.H
            val errorSupportingTextColor = if (unspecified != unspecified) unspecified else defaultColors.I
            val focusedPrefixColor = if (unspecified != unspecified) unspecified else defaultColors.J
            val unfocusedPrefixColor = if (unspecified != unspecified) unspecified else defaultColors.K
            val disabledPrefixColor = if (unspecified != unspecified) unspecified else defaultColors.L
            val errorPrefixColor = if (unspecified != unspecified) unspecified else defaultColors.M
            val focusedSuffixColor = if (unspecified != unspecified) unspecified else defaultColors.N
            val unfocusedSuffixColor = if (unspecified != unspecified) unspecified else defaultColors.O
            val disabledSuffixColor = if (unspecified != unspecified) unspecified else defaultColors.P
            val errorSuffixColor = if (unspecified != unspecified) unspecified else defaultColors.Q
            // S0_2 takes its slots by position, in groups of four per state, with cursor, error
            // cursor and selection colors between the containers and the indicators. Swapping two
            // Long arguments would still compile but color the wrong part.
            val colors = S0_2(
                focusedTextColor, unfocusedTextColor, disabledTextColor, errorTextColor,
                focusedContainerColor, unfocusedContainerColor, disabledContainerColor, errorContainerColor,
                cursorColor, errorCursorColor, selectionColors,
                focusedIndicatorColor, unfocusedIndicatorColor, disabledIndicatorColor, errorIndicatorColor,
                focusedLeadingIconColor, unfocusedLeadingIconColor, disabledLeadingIconColor, errorLeadingIconColor,
                focusedTrailingIconColor, unfocusedTrailingIconColor, disabledTrailingIconColor, errorTrailingIconColor,
                focusedLabelColor, unfocusedLabelColor, disabledLabelColor, errorLabelColor,
                focusedPlaceholderColor, unfocusedPlaceholderColor, disabledPlaceholderColor, errorPlaceholderColor,
                focusedSupportingTextColor, unfocusedSupportingTextColor, disabledSupportingTextColor, errorSupportingTextColor,
                focusedPrefixColor, unfocusedPrefixColor, disabledPrefixColor, errorPrefixColor,
                focusedSuffixColor, unfocusedSuffixColor, disabledSuffixColor, errorSuffixColor
            )
            // Every composer read for these colors sits between the U call and this t(false) call.
            composerImpl.t(false)
            // The first Int shifts flags left by 3, keeps the bits under 0x70 and adds 0x180000.
            // Flags of 4 give 32 and then 1572896; flags of 2 give 16 and then 1572880. The
            // Boolean after interactionSource is fixed false, and the optional slots other than
            // label and placeholder are null.
            textFieldDefaults.b(
                text, innerTextField, enabled, singleLine, transformation, interactionSource, false, null,
                label, null, placeholder, null, null, null, null, colors, contentPadding, null, composer,
                ((flags shl 3) and 0x70) or 0x180000, 100663296, 162432
            )
        }
        return UnitValue.instance
    }
}
