/*
 * Destination content for the NavHost: it receives the animation scope, back stack entry and
 * composer but uses only the composer, drawing one of three screens picked by its fixed id.
 */
package tv.medal.recorder.game.presentation.auth

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import screens.AuthScreens

// Each id selects the screen shown for one navigation destination.
class ComposableScreenLambda(private val id: Int) :
    Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override operator fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
        composer: Composer,
        changed: Int
    ) {
        // Ids 0 and 1 have their own screens; every other id, negatives included, falls back to
        // destinationScreen.
        when (id) {
            0 -> com.bumptech.glide.d_2.p(null, composer, 0, 1)
            1 -> androidx.work.impl.model.f_2.a(null, composer, 0, 1)
            else -> AuthScreens.destinationScreen(null, composer, 0, 1)
        }
    }
}
