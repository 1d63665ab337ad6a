/*
 * Lays out the login column inside the given padding values. From top to bottom it holds a title
 * and subtitle, a username-or-email field, an error section built around LoginFormContent, a
 * forgot-password text button and a centred continue button. Field values and the email error are
 * read from state as a LoginUiState on each run. Edits and clicks leave only through the callbacks
 * the class holds.
 */
package tv.medal.recorder.game.presentation.auth.login

import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.Y_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.foundation.layout.i0_2
import androidx.compose.foundation.layout.y
import androidx.compose.foundation.layout.z_2
import androidx.compose.foundation.text.g0_2
import androidx.compose.foundation.text.h0_2
import androidx.compose.material3.q1_2
import androidx.compose.runtime.K0_2
import androidx.compose.runtime.n1_2

import components.CommonComponents

import content.LoginFormContent

import androidx.compose.ui.focus.FocusRequester as FieldFocus

import androidx.compose.ui.graphics.RectangleShape

import kotlin.jvm.internal.Lambda

import node.NodeOperations

import theme.Spacing
import theme.SpacingLocals

import theme.AppTheme

import tv.medal.recorder.game.R
import tv.medal.recorder.game.utils.compose.component.TextFieldComponentKt

import ui.Alignments
import ui.ModifierRoot

/**
 * The constructor values are captured once, but state is read through its value property on every
 * invoke, so the form shows whatever state.value holds at that moment.
 */
class LoginScreenContent(
    private val state: n1_2<*>,
    private val emailFocusRequester: FieldFocus,
    private val onEmailChanged: Function1<String, Unit>,
    private val onForgotPassword: Function0<Unit>,
    private val onLogin: Function0<Unit>,
    private val passwordFocusRequester: FieldFocus,
    private val onPasswordChanged: Function1<String, Unit>,
    private val onCreateAccount: Function0<Unit>
) :
    Lambda<Unit>(3),
    Function3<
            Y_2,
            androidx.compose.runtime.l_2,
            Int,
            Unit> {
    override operator fun invoke(paddingValues: Y_2, composer: androidx.compose.runtime.l_2, changed: Int) {
        var changed = changed
        // The code sets the bits under mask 14 only when they are all zero: to 4 if
        // g(paddingValues) returns true, otherwise to 2. For example, changed = 0 with g false
        // becomes 2.
        if ((changed and 14) == 0) {
            changed =
                changed or (if ((composer as androidx.compose.runtime.p_2).g(paddingValues)
                ) 4
                else 2)
        }
        // The body runs unless the bits under mask 91 equal exactly 18 and B() returns true. With
        // changed = 2, 2 and 91 gives 2, so the body runs; with changed = 18 the choice is left to
        // B(), and a skip ends in the P() call after this block.
        if ((changed and 91) != 18 || !(composer as androidx.compose.runtime.p_2).B()) {
            val composerImpl = composer as androidx.compose.runtime.p_2
            androidx.compose.foundation.layout.j_2.a
            // The theme's contentSpacing feeds both j_2.g here and the k_2.n modifier below, so
            // changing it affects both.
            val column =
                androidx.compose.foundation.layout.j_2.g(AppTheme.dimens(composer).contentSpacing)

            // The modifier starts from ModifierRoot.instance, adds the theme background with
            // RectangleShape through o_2.e and then k_2.n with contentSpacing; k_2.m then layers
            // paddingValues on top, and that result feeds u_2.m.
            val modifier =
                androidx.compose.foundation.layout.k_2.n(
                    androidx.compose.foundation.o_2.e(
                        ModifierRoot.instance,
                        AppTheme.colors(composer).background,
                        RectangleShape
                    ),
                    AppTheme.dimens(composer).contentSpacing
                )
            val affectedByPadding =
                androidx.compose.foundation.layout.k_2.m(
                    modifier,
                    paddingValues
                )
            composerImpl.U(-483455358)
            val columnMeasurePolicy =
                y.a(
                    column,
                    Alignments.start,
                    composerImpl
                )
            composerImpl.U(-1323940314)
            val density =
                composerImpl.P
            val layoutDirection =
                composerImpl.p()
            val noLocalProvidedFor =
                NodeOperations.factory
            val materializerOf =
                androidx.compose.ui.layout.u_2.m(
                    affectedByPadding
                )
            // All emission happens in this branch. If composerImpl.a is not an e_2, the else
            // branch calls P5.b_2.I() and throws NullPointerException.
            if (composerImpl.a is androidx.compose.runtime.e_2) {
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(noLocalProvidedFor)
                } else {
                    composerImpl.j0()
                }
                // The measure policy built from column and Alignments.start, and the value from
                // p(), are each paired with a NodeOperations setter through f_2.b0.
                androidx.work.impl.model.f_2.b0(
                    composerImpl,
                    columnMeasurePolicy,
                    NodeOperations.setMeasurePolicy
                )
                androidx.work.impl.model.f_2.b0(
                    composerImpl,
                    layoutDirection,
                    NodeOperations.setLocalMap
                )
                val setCompositeKeyHash =
                    NodeOperations.setCompositeKeyHash
                // e_2.s receives density twice plus setCompositeKeyHash, and runs only when O is
                // true or K() returns something other than density.
                if (composerImpl.O || composerImpl.K() != density
                ) {
                    androidx.compose.animation.e_2.s(
                        density,
                        composerImpl,
                        density,
                        setCompositeKeyHash
                    )
                }
                // materializerOf and a K0_2 wrapping the composer go to e_2.r with key 2058660585,
                // before the title, fields and buttons are emitted.
                androidx.compose.animation.e_2.r(
                    0,
                    materializerOf,
                    K0_2(composerImpl),
                    composerImpl,
                    2058660585
                )
                // Title and subtitle share this call shape and differ only in string resource and
                // typography; the textPrimary colour and mask 65530 are common to both.
                q1_2.b(
                    androidx.work.impl.model.f_2.c0(
                        R.string.login_title,
                        composerImpl
                    ),
                    null,
                    AppTheme.colors(composerImpl).textPrimary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    AppTheme.typography(composerImpl).title,
                    composerImpl,
                    0,
                    0,
                    65530
                )
                q1_2.b(
                    androidx.work.impl.model.f_2.c0(
                        R.string.login_subtitle,
                        composerImpl
                    ),
                    null,
                    AppTheme.colors(composerImpl).textPrimary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    AppTheme.typography(composerImpl).subtitle,
                    composerImpl,
                    0,
                    0,
                    65530
                )
                // state.value must be a LoginUiState or this cast throws, and the same cast is
                // repeated below for emailError.
                val userNameOrEmail =
                    (state.value as LoginUiState).userNameOrEmail
                val emailHint =
                    androidx.work.impl.model.f_2.c0(
                        R.string.login_user_or_email_hint,
                        composerImpl
                    )
                val emailFocus =
                    androidx.compose.ui.focus.a_2.j(
                        emailFocusRequester
                    )

                val imeAction =
                    h0_2(
                        0, 6, 23
                    )
                composerImpl.U(-1274085579)
                // A new LoginTextFieldLambda around passwordFocusRequester is built and passed to
                // g0 only when K() returns the very object k_2.a. Otherwise the value K() returned
                // is reused as the keyboard-action callback.
                var rememberedValue5 =
                    composerImpl.K()
                val rememberedValue =
                    androidx.compose.runtime.k_2.a
                if (rememberedValue5 === rememberedValue) {
                    rememberedValue5 =
                        LoginTextFieldLambda(
                            passwordFocusRequester
                        )
                    composerImpl.g0(rememberedValue5)
                }
                val keyboardActions =
                    g0_2(null, rememberedValue5 as Function1<String, Unit>, 59)
                composerImpl.t(false)

                // The email field shows userNameOrEmail, uses emailFocus, the hint, imeAction and
                // keyboardActions, and reports each edit through onEmailChanged.
                TextFieldComponentKt.StringTextField(
                    userNameOrEmail, emailFocus, null, null, false, false, emailHint, false, null,
                    imeAction, keyboardActions, true, 0, 0, null, 0.0f, null, null, null,
                    onEmailChanged, composerImpl, 805306368, 48, 520636
                )
                androidx.compose.foundation.layout.k_2.d(
                    i0_2.d(
                        ModifierRoot.instance,
                        AppTheme.dimens(composerImpl).fieldSpacing
                    ),
                    composerImpl
                )
                // emailError, which may be null, goes to errorSection together with a content
                // lambda keyed 156569292 around LoginFormContent. That form gets onLogin, the
                // password focus requester, onPasswordChanged and onCreateAccount.
                CommonComponents.errorSection(
                    null,
                    (state.value as LoginUiState).emailError,
                    null,
                    null,
                    H9.H_2.l(
                        composerImpl, 156569292,
                        LoginFormContent(
                            state, onLogin,
                            passwordFocusRequester, onPasswordChanged, onCreateAccount, 1
                        )
                    ), composerImpl, 24576, 13
                )

                val forgotPasswordLabel =
                    androidx.work.impl.model.f_2.c0(
                        R.string.login_forgot_password_cta,
                        composerImpl
                    )
                // Receiver of the inlined padding extension
                AppTheme.dimens(composerImpl)
                composerImpl.U(-98381357)
                // The padding comes from the LocalSpacing local, not from AppTheme.dimens, and Z_2
                // receives that one value in all four positions.
                val padding =
                    (composerImpl.m(SpacingLocals.LocalSpacing) as Spacing).padding
                val forgotPasswordPadding =
                    Z_2(padding, padding, padding, padding)
                composerImpl.t(false)
                // The forgot-password button is aligned to the end through
                // HorizontalAlignElement(Alignments.end) and calls onForgotPassword.
                CommonComponents.textButton(
                    forgotPasswordLabel,
                    onForgotPassword,
                    HorizontalAlignElement(Alignments.end),
                    forgotPasswordPadding,
                    composerImpl,
                    0,
                    0
                )
                androidx.compose.foundation.layout.k_2.d(z_2.a(), composerImpl)
                // The continue button calls onLogin, the same callback LoginFormContent receives,
                // so both paths start the same login action; its modifier is i0_2.l over a
                // centre-aligned element with 400 and 520.
                CommonComponents.primaryButton(
                    androidx.work.impl.model.f_2.c0(
                        R.string.global_continue,
                        composerImpl
                    ),
                    onLogin,
                    i0_2.l(
                        HorizontalAlignElement(
                            Alignments.centerHorizontally
                        ), 400, 520
                    ), null, false, composerImpl, 0, 24
                )
                androidx.compose.animation.e_2.w(composerImpl, false, true, false, false)

                // Returning here leaves the P() call below for the skipped case only.
                return
            } else {
                P5.b_2.I()
                throw NullPointerException()
            }
        }
        (composer as androidx.compose.runtime.p_2).P()
    }
}
