package tv.medal.recorder.game.presentation.auth.age

import androidx.compose.animation.j_2
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.remember
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.viewmodel.compose.viewModel
import auth.age.AgeChangedReference
import auth.age.AgeEffectsForwarder
import auth.age.SubmitOrBackReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import navigation.AgeNavigator
import navigation.LocalAgeNavigator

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
     * Back (it dismisses), then the first commit's age body (AnimatedContentLambda j_2 kind 3: title,
     * subtitle, the age field in an input container with the error under it, Continue). The view
     * model's effects (dismiss, the register route) go to the sign-in navigator.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun ageScreenBody(viewModel: AgeViewModel, composer: l_2, changed: Int) {
        val impl = composer as p_2
        val navigator = impl.m(LocalAgeNavigator) as AgeNavigator
        val effects = AgeEffectsForwarder(viewModel, navigator) as suspend CoroutineScope.() -> Unit
        LaunchedEffect(viewModel) { effects.invoke(this) }
        val state = (viewModel.uiState as StateFlow<Any?>).collectAsState()
        val onContinue = SubmitOrBackReference(viewModel, 0)
        val onAgeChanged = AgeChangedReference(viewModel)
        val onBack = SubmitOrBackReference(viewModel, 1)
        IconButton(onClick = { onBack.invoke() }) {
            Icon(painter = null, contentDescription = "Back")
        }
        val focus = remember { FocusRequester() }
        j_2(state, onContinue, focus, onAgeChanged, 3)
            .invoke(androidx.compose.foundation.layout.k_2.b(0f, 0f, 3), impl, 0)
    }
}
