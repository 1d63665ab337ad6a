/*
 * Captures every argument of one ImageComponent call, including its changed and defaults flags,
 * and repeats that call with whatever composer invoke receives. The changed2 argument passed to
 * invoke is not used.
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.runtime.l_2
import androidx.compose.runtime.r_2
import image.ImageComponent
import kotlin.jvm.internal.Lambda

class ImageComponentWrapper(
    @JvmField val url: String?,
    @JvmField val config: MedalAvatarSize,
    @JvmField val modifier: N.o_2,
    @JvmField val paddingValues: androidx.compose.foundation.layout.Y_2,
    @JvmField val contentDescription: String?,
    @JvmField val clickable: Boolean,
    @JvmField val isLoading: Boolean,
    @JvmField val blurEnabled: Boolean,
    @JvmField val blurRadius: Float,
    @JvmField val placeholderResId: Int,
    @JvmField val content: Function4<androidx.compose.foundation.layout.u_2, N8.f_2, l_2, Int, Unit>?,
    @JvmField val onClick: (() -> Unit)?,
    @JvmField val changed: Int,
    @JvmField val changedOther: Int,
    @JvmField val defaultsFlags: Int,
) : Lambda<Unit>(2),
    Function2<l_2, Int, Unit> {
    override fun invoke(
        composer: l_2,
        changed2: Int,
    ) {
        // Only the first flag gets its lowest bit set before r_2.n; for example, changed = 6
        // becomes r_2.n(7). changedOther goes through r_2.n as stored, and defaultsFlags is passed
        // unchanged.
        ImageComponent(
            url,
            config,
            modifier,
            paddingValues,
            contentDescription,
            clickable,
            isLoading,
            blurEnabled,
            blurRadius,
            placeholderResId,
            content,
            onClick,
            composer,
            r_2.n(changed or 1),
            r_2.n(changedOther),
            defaultsFlags,
        )
    }
}
