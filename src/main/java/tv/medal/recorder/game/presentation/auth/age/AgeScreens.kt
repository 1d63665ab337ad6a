package tv.medal.recorder.game.presentation.auth.age

import agescreen.AgeState
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.remember
import androidx.compose.foundation.text.g0_2
import androidx.compose.foundation.text.h0_2
import androidx.compose.ui.focus.FocusRequester
import components.CommonComponents
import tv.medal.recorder.game.utils.compose.component.TextFieldComponentKt
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import auth.age.AgeChangedReference
import auth.age.AgeEffectsForwarder
import auth.age.SubmitOrBackReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import navigation.AgeNavigator
import navigation.LocalAgeNavigator
import theme.AppTheme
import tv.medal.recorder.game.R

/**
 * The age gate route (auth/age), in compiled form: composer, changed flags and defaults mask last.
 * These are the app's age screen members of the merged androidx.work.impl.model.f_2: a (ageScreen)
 * and j (ageScreenBody).
 */
object AgeScreens {
    /** Bit 0 of defaults: no view model given, the route's own is used. */
    @JvmStatic
    fun ageScreen(viewModel: AgeViewModel?, composer: l_2, changed: Int, defaults: Int) {
        val model = if (defaults and 1 != 0 || viewModel == null) viewModel(AgeViewModel::class.java, composer) else viewModel
        androidx.work.impl.model.f_2.j(model, composer, changed)
    }

    /**
     * Title, subtitle, the age field with its error under it, and Continue; back dismisses. The
     * view model's effects (dismiss, the register route) go to the sign-in navigator.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ageScreenBody(viewModel: AgeViewModel, composer: l_2, changed: Int) {
        val impl = composer as p_2
        val navigator = impl.m(LocalAgeNavigator) as AgeNavigator
        val effects = AgeEffectsForwarder(viewModel, navigator) as suspend CoroutineScope.() -> Unit
        LaunchedEffect(viewModel) { effects.invoke(this) }
        val state = (viewModel.uiState as StateFlow<Any?>).collectAsState().value as AgeState
        val onContinue = SubmitOrBackReference(viewModel, 0)
        val onAgeChanged = AgeChangedReference(viewModel)
        Column {
            val onBack = SubmitOrBackReference(viewModel, 1)
            IconButton(onClick = { onBack.invoke() }) {
                Icon(painter = null, contentDescription = "Back")
            }
            Text(text = stringResource(R.string.age_title), color = AppTheme.colors(impl).textPrimary)
            Text(text = stringResource(R.string.age_subtitle), color = AppTheme.colors(impl).textPrimary)
            // The age field as the first commit's age body (AnimatedContentLambda j_2 kind 3) lays it
            // out: the kit's text field in an input container with the error under it, then
            // Continue. The number keyboard's Done action continues too.
            val focus = remember { FocusRequester() }
            CommonComponents.errorSection(
                null, state.errorMessageRes?.let { stringResource(it) }, null, null,
                H9.H_2.l(impl, 124654789, { c: l_2, _: Int ->
                    TextFieldComponentKt.StringTextField(
                        state.age?.toString().orEmpty(), androidx.compose.ui.focus.a_2.j(focus), null, null, false,
                        false, stringResource(R.string.age_how_old_hint), state.errorMessageRes != null, null,
                        h0_2(3, 7, 19), g0_2({ _: Any? -> onContinue.invoke() }, null, 62), true, 0, 0, null, 0f,
                        null, null, null, onAgeChanged as (String) -> Unit, c, 0, 0, 0x7F13C,
                    )
                }),
                impl, 24576, 13,
            )
            CommonComponents.primaryButton(stringResource(R.string.global_continue), { onContinue.invoke() }, null, null, false, impl, 384, 24)
        }
    }
}
