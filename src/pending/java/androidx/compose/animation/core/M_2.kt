/*
 * One composable lambda class multiplexes many composable calls: each instance stores an untyped
 * receiver, an integer and a kind code, and invoke casts the receiver to the type its kind expects
 * before calling the matching composable. The integer means different things by kind: changed
 * flags for most kinds, an item index for kinds 1 and 2, and a repeat count for the fallback. A
 * receiver of the wrong type fails with ClassCastException only when invoke runs.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.runtime.r_2
import components.ModelContent
import components.UserBanner
import elements.ElementModel
import kotlin.jvm.internal.Lambda
import models.ContentModel
import screens.RecorderScreen
import screens.SettingsHeader
import tv.medal.recorder.game.models.presentation.auth.AuthProviderInfo
import tv.medal.recorder.game.models.presentation.user.UserUiModel
import tv.medal.recorder.game.presentation.auth.age.AgeViewModel
import tv.medal.recorder.game.presentation.auth.login.LoginViewModel
import tv.medal.recorder.game.presentation.auth.register.RegisterViewModel
import tv.medal.recorder.game.presentation.dashboard.recorder.RecorderViewModel
import tv.medal.recorder.game.presentation.dashboard.settings.header.SettingsHeaderViewModel
import tv.medal.recorder.game.presentation.dashboard.settings.header.app.AppShortcutViewModel
import tv.medal.recorder.game.utils.compose.component.SegmentedButtonColors
import utils.ContextUtils
import wrappers.ContentWrapper

/**
 * Composable content and recomposition callbacks; [kind] selects which one runs.
 */
class M_2(
    val receiver: Any?,
    val value: Int,
    val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Takes the count and colors and fixes kind at 18, which no numbered branch matches, so invoke
     * falls to the else branch and calls Draw count times.
     */
    constructor(count: Int, colors: SegmentedButtonColors) : this(colors, count, 18)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // For kind 0 and kinds 3 to 17, the stored value acts as the changed flags: it goes
            // through r_2.n with its lowest bit set, and the caller's changed argument is ignored.
            0 -> (receiver as N_2).a(composer, r_2.n(value or 1))
            1 -> {
                // The mask 0xb is binary 1011, so changed 2 and changed 6 both give 2, while
                // changed 3 gives 3 and always composes. Only when the result is 2 is p_2.B()
                // checked; if it is true, P() runs and nothing is composed.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val scope = receiver as androidx.compose.foundation.lazy.n_2
                // The stored value is looked up through scope.b.a.c, and interval.a is subtracted
                // from it, so value 7 with interval.a of 5 gives local index 2.
                val interval = scope.b.a.c(value)
                val localIndex = value - interval.a
                val content = (interval.c as androidx.compose.foundation.lazy.f_2).c
                content.invoke(scope.c, localIndex, composer, 0)
            }
            2 -> {
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                // This is the same lookup as kind 1, but the content gets the fixed grid r_2.a as
                // its first argument and changed flags 6.
                val interval = (receiver as androidx.compose.foundation.lazy.grid.o_2).b.b.c(value)
                val localIndex = value - interval.a
                (interval.c as androidx.compose.foundation.lazy.grid.i_2).d
                    .invoke(androidx.compose.foundation.lazy.grid.r_2.a, localIndex, composer, 6)
            }
            3 -> androidx.compose.foundation.lazy.layout.o_2.e(
                receiver as (Any?, Composer, Int) -> Unit,
                composer,
                r_2.n(value or 1)
            )
            4 -> ModelContent(receiver as ContentModel, composer, r_2.n(value or 1))
            5 -> (receiver as androidx.compose.ui.platform.t0_2).a(composer, r_2.n(value or 1))
            6 -> (receiver as androidx.compose.ui.window.q_2).a(composer, r_2.n(value or 1))
            7 -> (receiver as androidx.compose.ui.window.w_2).a(composer, r_2.n(value or 1))
            8 -> com.fasterxml.jackson.annotation.I_2.c(receiver as ElementModel, composer, r_2.n(value or 1))
            9 -> androidx.work.impl.model.f_2.j(receiver as AgeViewModel, composer, r_2.n(value or 1))
            10 -> com.bumptech.glide.d_2.i(receiver as LoginViewModel, composer, r_2.n(value or 1))
            11 -> androidx.work.impl.model.f_2.p(receiver as AuthProviderInfo, composer, r_2.n(value or 1))
            12 -> ContextUtils.RegisterScreen(receiver as RegisterViewModel, composer, r_2.n(value or 1))
            13 -> RecorderScreen(receiver as RecorderViewModel, composer, r_2.n(value or 1))
            14 -> SettingsHeader(receiver as SettingsHeaderViewModel, composer, r_2.n(value or 1))
            15 -> UserBanner(receiver as UserUiModel, composer, r_2.n(value or 1))
            16 -> androidx.work.impl.model.f_2.k(receiver as AppShortcutViewModel, composer, r_2.n(value or 1))
            17 -> ContentWrapper(receiver as (Composer, Int) -> Unit, composer, r_2.n(value or 1))
            else -> {
                // This uses the same skip check as kinds 1 and 2. Otherwise Draw runs once per
                // count: value 3 draws three times, and zero or a negative value draws nothing.
                if ((changed and 0xb) == 2) {
                    val composerImpl = composer as p_2
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val colors = receiver as SegmentedButtonColors
                var index = 0
                while (index < value) {
                    colors.Draw(null, 0.0f, 0L, composer, 0, 7)
                    ++index
                }
            }
        }
    }
}
