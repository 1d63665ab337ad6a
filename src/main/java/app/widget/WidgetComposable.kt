/*
 * Composable body for a RoundedDialogFragment, with the branch chosen by i. Any value other than 0
 * wraps a new instance with i = 0 in AppTheme.themed. That inner instance emits l0_2.b with an X_2
 * built from the composition's Context and a LibraryDeferredFactory. The outer instance therefore
 * supplies the theme, and the inner one supplies the content.
 */
package app.widget

import H9.H_2
import android.content.Context
import androidx.compose.foundation.X_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.platform.d0_2
import d6.l0_2
import kotlin.jvm.internal.Lambda
import theme.AppTheme
import tv.medal.recorder.game.presentation.dashboard.library.LibraryDeferredFactory
import w9.n_2

class WidgetComposable(
    val owner: RoundedDialogFragment, val i: Int,
) : Lambda<Unit>(2), n_2<l_2, Int, Unit> {

    override fun invoke(composer: l_2, changed: Int) {
        when (i) {
            0 -> {
                // Nothing changed and the composer may skip this group.
                if ((changed and 0xb) == 2 && (composer as p_2).B()) {
                    composer.P()
                    return
                }
                ContextHolder.run {
                    // The composer's m result for d0_2.b is cast to Context, so that key must
                    // yield a Context or the cast throws; owner is passed to both X_2 and the
                    // factory.
                    l0_2.b(
                        X_2(
                            28,
                            (composer as p_2).m(
                                d0_2.b
                            ) as Context,
                            owner
                        ),
                        LibraryDeferredFactory(owner, 9),
                        composer,
                        0
                    )
                }
            }

            else -> {
                // This is the same skip check as branch 0, so an unchanged outer call leaves its
                // themed group as it is.
                if ((changed and 0xb) == 2 && (composer as p_2).B()) {
                    composer.P()
                    return
                }
                // H_2.l receives the composer, a fixed key and the inner instance, and 6 is passed
                // as AppTheme's changed value.
                AppTheme.themed(
                    H_2.l(
                        composer,
                        -144173830,
                        WidgetComposable(owner, 0)
                    ), composer, 6
                )
            }
        }
    }

    private object ContextHolder
}
