package tv.medal.recorder.game.presentation.auth

import androidx.compose.runtime.Composer
import com.medal.analytics.core.AnalyticsFrom
import screens.AuthScreens
import theme.AppTheme

class AuthContentLambda(
    private val activity: AuthActivity,
    private val mode: Int,
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When the change flags show no input changed and the composer may skip, the previous
        // content is kept.
        if ((changed and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else if (mode == 0) {
            // A missing extra or key gives a null source, which is passed on unchanged.
            val analyticsFrom = activity.intent.extras?.getParcelable<AnalyticsFrom>("key_analytics_from")
            AuthScreens.authScreen(analyticsFrom?.source, null, composer as androidx.compose.runtime.l_2, 0, 2)
        } else {
            // Wraps the mode 0 content in the theme
            AppTheme.themed(
                H9.H_2.l(composer as androidx.compose.runtime.l_2, -787378700, AuthContentLambda(activity, 0)),
                composer,
                6
            )
        }
    }
}
