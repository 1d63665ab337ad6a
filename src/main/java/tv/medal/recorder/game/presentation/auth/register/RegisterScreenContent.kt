/*
 * Draws the whole register screen as one column: title, subtitle and a spacer, then error sections
 * for username, email and password, then a spacer and the Finish button. The UI state is read once
 * from screenState and shared by every section, and each field's content is built by H9.H_2.l from
 * a RegisterFieldsContent2 or a password object. Focus requesters go in pairs, each field's own
 * and the next one's, so username leads to email and email to password. Caller callbacks are only
 * forwarded; the class keeps no state of its own.
 */
package tv.medal.recorder.game.presentation.auth.register

import androidx.compose.foundation.layout.Y_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.material3.q1_2
import androidx.compose.runtime.K0_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.n1_2
import androidx.compose.runtime.p_2
import androidx.work.impl.model.f_2
import components.CommonComponents
import androidx.compose.ui.focus.FocusRequester as FocusHandle
import node.NodeOperations as NodeOps
import androidx.compose.ui.graphics.RectangleShape
import theme.AppTheme
import tv.medal.recorder.game.R
import ui.Alignments
import app.util2.EmptyModifier

class RegisterScreenContent(
    val screenState: n1_2<RegisterUiState>,
    val onRegisterClick: () -> Unit,
    val usernameFocus: FocusHandle,
    val onUsernameChange: (String) -> Unit,
    val emailFocus: FocusHandle,
    val onEmailChange: (String) -> Unit,
    val passwordFocus: FocusHandle,
    val onPasswordChange: (String) -> Unit,
    val onPasswordAction: () -> Unit
) : Function3<Y_2, l_2, Int, Unit> {

    override fun invoke(paddingValues: Y_2, composer: l_2, changed: Int) {
        var dirty = changed
        // The paddingValues bit is filled in only when the caller left bits 0xe clear: it becomes
        // 4 when g(paddingValues) is true and 2 otherwise.
        if ((changed and 0xe) == 0) {
            dirty = changed or (if ((composer as p_2).g(paddingValues)) 4 else 2)
        }
        // Skipping needs dirty masked with 0x5b to equal 18: changed 16 with g false gives dirty
        // 18 and B() decides, while changed 0 gives dirty 2, which never skips.
        if ((dirty and 0x5b) == 18 && (composer as p_2).B()) {
            (composer as p_2).P()
            return
        }

        val arrangement = androidx.compose.foundation.layout.j_2.g(AppTheme.dimens(composer).contentSpacing)
        val baseModifier = EmptyModifier.INSTANCE
        // The background with the theme colour and RectangleShape is innermost, wrapped first by
        // k_2.n with contentSpacing and then by k_2.m with paddingValues.
        val modifier = androidx.compose.foundation.layout.k_2.m(
            androidx.compose.foundation.layout.k_2.n(
                androidx.compose.foundation.o_2.e(i0_2.c, AppTheme.colors(composer).background, RectangleShape),
                AppTheme.dimens(composer).contentSpacing
            ),
            paddingValues
        )

        // Column layout: creates the node, applies the measure policy and starts the content group
        val composerImpl = composer as p_2
        // The calls from here through e_2.r run in a fixed order before any child is drawn, and
        // the single e_2.w call at the end follows the last child.
        composerImpl.U(-483455358)
        val measurePolicy = androidx.compose.foundation.layout.y.a(arrangement, Alignments.start, composerImpl)
        composerImpl.U(-1323940314)
        val keyHash = composerImpl.P
        val locals = composerImpl.p()
        val createNode = NodeOps.factory
        val content = androidx.compose.ui.layout.u_2.m(modifier)
        if (composerImpl.a !is androidx.compose.runtime.e_2) {
            P5.b_2.I()
        }
        composerImpl.X()
        if (composerImpl.O) {
            composerImpl.o(createNode)
        } else {
            composerImpl.j0()
        }
        f_2.b0(composerImpl, measurePolicy, NodeOps.setMeasurePolicy)
        f_2.b0(composerImpl, locals, NodeOps.setLocalMap)
        val setKeyHash = NodeOps.setCompositeKeyHash
        if (composerImpl.O || composerImpl.K() != keyHash) {
            androidx.compose.animation.e_2.s(keyHash, composerImpl, keyHash, setKeyHash)
        }
        androidx.compose.animation.e_2.r(0, content, K0_2(composerImpl), composerImpl, 2058660585)

        // Title and subtitle share the textPrimary colour and differ only in string and typography
        // style.
        val titleText = f_2.c0(R.string.register_title, composerImpl)
        val titleStyle = AppTheme.typography(composerImpl).title
        q1_2.b(
            titleText, null, AppTheme.colors(composerImpl).textPrimary, 0L, null, null, null, 0L, null, null, 0L,
            0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65530
        )

        val subtitleText = f_2.c0(R.string.register_subtitle, composerImpl)
        val subtitleStyle = AppTheme.typography(composerImpl).body
        q1_2.b(
            subtitleText, null, AppTheme.colors(composerImpl).textPrimary, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, subtitleStyle, composerImpl, 0, 0, 65530
        )

        androidx.compose.foundation.layout.k_2.d(
            i0_2.d(baseModifier, AppTheme.dimens(composerImpl).sectionSpacing),
            composerImpl
        )

        // Read once, so all three sections and the Finish button see the same state in this pass.
        val state = screenState.value
        // Username section: primaryStyle header, userNameError, and a mode 0 field whose
        // requesters are usernameFocus then emailFocus.
        CommonComponents.errorSection(
            null,
            state.userNameError,
            null,
            RegisterStyles.primaryStyle,
            H9.H_2.l(
                composerImpl,
                198239269,
                RegisterFieldsContent2(state, usernameFocus, onUsernameChange, emailFocus, 0)
            ),
            composerImpl,
            27648,
            5
        )

        // Email section: secondaryStyle header, emailError, and a mode 1 field whose remembered
        // LoginTextFieldLambda receives passwordFocus.
        val emailHeader = RegisterStyles.secondaryStyle
        val emailContent = H9.H_2.l(
            composerImpl,
            1347127886,
            RegisterFieldsContent2(state, emailFocus, onEmailChange, passwordFocus, 1)
        )
        CommonComponents.errorSection(null, state.emailError, null, emailHeader, emailContent, composerImpl, 27648, 5)

        // Password header and content are built from androidx.compose.animation h_2 and k_2
        // instances; the content also receives screenState itself besides the snapshot, plus
        // onRegisterClick and onPasswordAction.
        val passwordHeader = H9.H_2.l(composerImpl, 868359886, androidx.compose.animation.h_2(state, 12))
        val passwordContent = H9.H_2.l(
            composerImpl,
            -464439315,
            androidx.compose.animation.k_2(state, screenState, onRegisterClick, passwordFocus, onPasswordChange as (Any?) -> Any?, onPasswordAction)
        )
        CommonComponents.errorSection(
            null,
            state.passwordError,
            null,
            passwordHeader,
            passwordContent,
            composerImpl,
            27648,
            5
        )

        androidx.compose.foundation.layout.k_2.d(androidx.compose.foundation.layout.z_2.a(), composerImpl)
        // Finish stays disabled until state.inputValid is true and always calls
        // onRegisterClick.
        CommonComponents.primaryButton(
            f_2.c0(R.string.global_finish, composerImpl),
            onRegisterClick,
            i0_2.a,
            null,
            state.inputValid,
            composerImpl,
            384,
            8
        )
        // Last call in invoke; every child above it, the Finish button included, must stay before
        // it.
        androidx.compose.animation.e_2.w(composerImpl, false, true, false, false)
    }
}
