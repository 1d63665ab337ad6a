/*
 * Draws the inside of a segmented button in one of two modes, chosen by which public constructor
 * was used. One mode draws an icon tinted with an animated icon colour; the other draws a label
 * under an animated text colour and a given text style. Both constructors feed the private one,
 * which stores a type tag and keeps the icon or the text style in one untyped field that invoke
 * casts back. Whenever selected changes, the colour animates over 200 ms between the selected and
 * unselected colours taken from SegmentedButtonColors.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.TextStyle

class SegmentedButtonContent private constructor(
    private val type: Int,
    private val colors: SegmentedButtonColors,
    val selected: Boolean,
    private val label: (@Composable () -> Unit)?,
    // The icon for type 0, the text style for type 1.
    private val iconOrTextStyle: Any?
) {

    /**
     * Icon mode, type 0. Here the label is never drawn; it only decides whether the icon's
     * semantics are cleared.
     */
    constructor(
        colors: SegmentedButtonColors,
        selected: Boolean,
        label: (@Composable () -> Unit)?,
        icon: @Composable () -> Unit
    ) : this(0, colors, selected, label, icon)

    /**
     * Text mode, type 1. The label is required here, but the shared field stays nullable because
     * icon mode accepts null.
     */
    constructor(
        colors: SegmentedButtonColors,
        selected: Boolean,
        textStyle: TextStyle,
        label: @Composable () -> Unit
    ) : this(1, colors, selected, label, textStyle)

    @Composable
    operator fun invoke() {
        // Any type other than 0 takes the text branch; the public constructors set only 0 or 1.
        when (type) {
            0 -> {
                val color by animateColorAsState(
                  targetValue = if (selected) colors.selectedIconColor else colors.unselectedIconColor,
                  animationSpec = tween(200),
                  label = "SegmentedButtonsIconColor"
                )

                // The icon's semantics are cleared when a label is present and the button is selected.
                val modifier = if (label != null && selected) Modifier.clearAndSetSemantics {} else Modifier

                // The cast is unchecked because of type erasure. It holds because only the icon
                // constructor sets type 0, and it stores a composable.
                @Suppress("UNCHECKED_CAST")
                val icon = iconOrTextStyle as @Composable () -> Unit

                Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                    // Icons that read LocalContentColor take on the animated tint.
                    CompositionLocalProvider(LocalContentColor provides color, content = icon)
                }
            }

            else -> {
                val color by animateColorAsState(
                  targetValue = if (selected) colors.selectedTextColor else colors.unselectedTextColor,
                  animationSpec = tween(200),
                  label = "SegmentedButtonsTextColor"
                )

                CompositionLocalProvider(LocalContentColor provides color) {
                    // This cast holds because type 1 is only set by the constructor that stores a
                    // TextStyle.
                    ProvideTextStyle(iconOrTextStyle as TextStyle) {
                        label?.invoke()
                    }
                }
            }
        }
    }

}
