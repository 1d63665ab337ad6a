package tv.medal.recorder.game.presentation.auth.age

import agescreen.AgeState
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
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
            TextField(
                value = state.age?.toString().orEmpty(),
                onValueChange = { onAgeChanged.invoke(it) },
                placeholder = { Text(text = stringResource(R.string.age_how_old_hint)) },
                isError = state.errorMessageRes != null,
                singleLine = true,
            )
            state.errorMessageRes?.let { Text(text = stringResource(it), color = AppTheme.colors(impl).error) }
            Button(onClick = { onContinue.invoke() }) {
                Text(text = stringResource(R.string.global_continue))
            }
        }
    }
}
