/*
 * Draws a local image resource over a fill-max-size element, with thenBlurIf applied from the
 * stored fraction and flag. ImageComponentContent builds it from its placeholder id, blur flag,
 * blur radius and description, so the placeholder it shows there is blurred the same way as the
 * loaded image.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.i0_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import image.thenBlurIf
import kotlin.jvm.internal.Lambda

class GlideImageContent(
    @JvmField val imageResId: Int,
    @JvmField val fillEnabled: Boolean,
    @JvmField val fraction: Float,
    @JvmField val contentDescription: String?,
) : Lambda<Unit>(4),
    Function4<androidx.compose.foundation.layout.u_2, N8.f_2, l_2, Int, Unit> {
    override fun invoke(
        u: androidx.compose.foundation.layout.u_2,
        f: N8.f_2,
        composer: l_2,
        changed: Int,
    ) {
        // With changed & 0x281 equal to 128 and B() true, only P() is called and no image is
        // drawn.
        if ((changed and 0x281) == 128 && (composer as p_2).B()) {
            (composer as p_2).P()
        } else {
            val painterResource = H9.H_2.y(imageResId, composer)
            val contentScale = androidx.compose.ui.layout.l_2.b
            val fillMaxSize: FillElement = i0_2.c
            val modifier = thenBlurIf(fraction, fillMaxSize, fillEnabled)
            androidx.compose.foundation.o_2.c(painterResource, contentDescription, modifier, null, contentScale, 0.0f, null, composer, 24584, 104)
        }
    }
}
