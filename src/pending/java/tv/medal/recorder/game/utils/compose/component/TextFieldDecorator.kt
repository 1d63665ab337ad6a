/*
 * Runs the supplied inner box composable with the composer, unless the changed bits show nothing
 * new and the composer is skipping.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function4

class TextFieldDecorator : Function4<TextFieldParams, Function2<Composer, Int, Unit>, Composer, Int, Unit> {

    companion object {
        val decorator = TextFieldDecorator()
    }

    override fun invoke(params: TextFieldParams, box: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var mask = changed
        if ((changed and 112) == 0) {
            mask = mask or if (composer.changed(box)) 32 else 16
        }

        if ((mask and 721) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The box receives (mask shr 3) and 14; for example, mask 32 gives 4.
            box.invoke(composer, (mask shr 3) and 14)
        }
    }
}
