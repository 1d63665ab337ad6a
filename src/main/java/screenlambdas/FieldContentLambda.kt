package screenlambdas

import agescreen.AgeState
import androidx.compose.foundation.text.g0_2
import androidx.compose.foundation.text.h0_2
import androidx.compose.runtime.State
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.focus.FocusRequester
import tv.medal.recorder.game.R
import tv.medal.recorder.game.utils.compose.component.TextFieldComponentKt

/**
 * The field content of a screen's input container (the age body, AnimatedContentLambda j_2 kind
 * 3, builds kind 1), in compiled form: (composer, changed). Kind 1 is the age field: the kit's text
 * field with the age typed so far, the "how old" hint and the error look while the state has an
 * error, the number keyboard whose Done action continues, focus through [focusRequester]; each edit
 * goes to [onEvent].
 */
class FieldContentLambda(
    private val uiState: State<AgeState>,
    private val onContinue: Function0<Unit>,
    private val focusRequester: FocusRequester,
    private val onEvent: Function1<Any?, Any?>,
    private val kind: Int,
) : Function2<l_2, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: l_2, changed: Int) {
        val impl = composer as p_2
        if ((changed and 0xB) == 2 && impl.B()) {
            impl.P()
            return
        }
        val state = uiState.value
        TextFieldComponentKt.StringTextField(
            state.age?.toString().orEmpty(), androidx.compose.ui.focus.a_2.j(focusRequester), null, null, false,
            false, androidx.work.impl.model.f_2.c0(R.string.age_how_old_hint, impl), state.errorMessageRes != null, null,
            h0_2(3, 7, 19), g0_2({ _: Any? -> onContinue.invoke() }, null, 62), true, 0, 0, null, 0f,
            null, null, null, onEvent as (String) -> Unit, impl, 0, 0, 0x7F13C,
        )
    }
}
