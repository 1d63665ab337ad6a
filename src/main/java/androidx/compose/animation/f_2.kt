package androidx.compose.animation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import tv.medal.recorder.game.models.presentation.settings.audio.AudioSetting

/**
 * A merged group of the app's card contents: [kind] picks the body, [captured] is what it shows.
 * Kind 13 is an audio-source card: the source's icon over its name.
 */
class f_2(@JvmField val captured: Any?, @JvmField val kind: Int) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            13 -> {
                val setting = captured as AudioSetting
                Image(painter = painterResource(setting.iconResId), contentDescription = null)
                Text(text = stringResource(setting.titleResId))
            }
            else -> throw IllegalStateException("f_2 kind $kind is not part of this build")
        }
    }
}
