/*
 * Holds the arguments for one of two composables and draws it when invoked. The constructor taking
 * a Modifier2 sets mode 0 and draws Buttons.RegisterButton, and the one taking an onChange
 * function sets mode 1 and draws Widgets.OptionRow. The modifier field stores whichever object was
 * passed and is cast back according to mode.
 */
package tv.medal.recorder.game.presentation.auth.register

import androidx.compose.runtime.l_2
import androidx.compose.runtime.r_2
import buttons.Buttons
import app.util2.Modifier2
import widgets.Widgets

class RegisterComposableLambda : Function2<l_2, Int, Unit> {
    val mode: Int
    val isLoading: Boolean
    val index: Int
    val modifier: Any?
    val paddingTop: Int
    val length: Int

    constructor(index: Int, paddingTop: Int, isLoading: Boolean, onChange: Function1<*, *>, length: Int) {
        this.mode = 1
        this.index = index
        this.paddingTop = paddingTop
        this.isLoading = isLoading
        this.modifier = onChange
        this.length = length
    }

    constructor(isLoading: Boolean, index: Int, modifier: Modifier2, paddingTop: Int, length: Int) {
        this.mode = 0
        this.isLoading = isLoading
        this.index = index
        this.modifier = modifier
        this.paddingTop = paddingTop
        this.length = length
    }

    override fun invoke(composer: l_2, changed: Int) {
        when (mode) {
            // paddingTop and length swap roles: mode 0 ORs paddingTop with 1 and passes length as
            // is, mode 1 does the reverse, so 6 becomes 7 while 7 stays 7.
            0 -> Buttons.RegisterButton(
                isLoading,
                index,
                modifier as Modifier2,
                composer,
                r_2.n(paddingTop or 1),
                length
            )
            else -> Widgets.OptionRow(
                index,
                paddingTop,
                isLoading,
                modifier as Function1<*, *>,
                composer,
                r_2.n(length or 1)
            )
        }
    }
}
