/*
 * Draws a PasswordStrengthRow for the string resource textRes; the animation scope and changed
 * flags are ignored, and fixed flags 0 and 2 are passed.
 */
package tv.medal.recorder.game.presentation.auth.register

import androidx.compose.animation.I_2
import androidx.compose.runtime.l_2
import tv.medal.recorder.game.utils.compose.component.PasswordStrengthComponents

class AnimatedVisibilityContent(val textRes: Int) : Function3<I_2, l_2, Int, Unit> {
    override fun invoke(scope: I_2, composer: l_2, changed: Int) {
        PasswordStrengthComponents.PasswordStrengthRow(textRes, null, composer, 0, 2)
    }
}
