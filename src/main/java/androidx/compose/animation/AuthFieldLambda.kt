/*
 * Provides two composable bodies picked by [a], each set up by its own constructor that maps named
 * arguments onto the shared fields. Kind 0 renders one child of an animated content switch: it
 * remembers the transform from the transition spec, chooses this child's exit depending on whether
 * its state d is the transition's target, and wraps the j_2 kind 0 content in
 * AnimatedEnterExitImpl. Kind 1 draws a password text field whose masking follows the live
 * showPassword flag and whose done action calls the captured callback.
 */
package androidx.compose.animation

import androidx.compose.animation.core.s0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import kotlin.jvm.internal.Lambda
import tv.medal.recorder.game.R
import tv.medal.recorder.game.presentation.auth.login.registerPasswordToggle
import tv.medal.recorder.game.presentation.auth.register.RegisterUiState
import tv.medal.recorder.game.utils.compose.component.TextFieldComponentKt

/**
 * Two composable content lambdas sharing one class; [a] selects the body that runs.
 */
class k_2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Set by the constructor used: 0 for the animated content child, 1 for the password field.
     */
    @JvmField val a: Int
    /**
     * The fields change meaning by kind: c, d, e, f are the transition, state value, root scope
     * and visible list in kind 0, and the state snapshot, ui state, done callback and focus
     * requester in kind 1; b is the transition spec or the value-change handler, and v the content
     * or the visibility toggle.
     */
    @JvmField val c: Any?
    @JvmField val d: Any?
    @JvmField val b: Function1<Any?, Any?>
    @JvmField val e: Any?
    @JvmField val f: Any?
    @JvmField val v: Function<*>

    constructor(
        transition: s0_2,
        targetState: Any?,
        transitionSpec: Function1<Any?, Any?>,
        rootScope: AnimatedContentTransitionScopeImpl<Any?>,
        currentlyVisible: SnapshotStateList<Any?>,
        content: Function4<Any?, Any?, Any?, Any?, Any?>,
    ) : super(2) {
        a = 0
        c = transition
        d = targetState
        b = transitionSpec
        e = rootScope
        f = currentlyVisible
        v = content
    }

    /**
     * Both branches unbox the flags and delegate to the typed overload, and the result is Unit in
     * both.
     */
    override fun invoke(composerValue: Any?, flags: Any?): Any? {
        when (a) {
            0 -> {
                invoke(composerValue as Composer, (flags as Number).toInt())
                return Unit
            }
            else -> {
                invoke(composerValue as Composer, (flags as Number).toInt())
                return Unit
            }
        }
    }

    constructor(
        state: RegisterUiState,
        uiState: State<RegisterUiState>,
        onDone: Function0<Unit>,
        focusRequester: FocusRequester,
        onValueChange: Function1<Any?, Any?>,
        onToggleVisibility: Function0<Unit>,
    ) : super(2) {
        a = 1
        c = state
        d = uiState
        e = onDone
        f = focusRequester
        b = onValueChange
        v = onToggleVisibility
    }

    /**
     * Typed body that the Function2 entry point calls with the composer and the unboxed changed
     * flags.
     */
    @Suppress("UNCHECKED_CAST")
    fun invoke(composer: Composer, changed: Int) {
        val empty = Composer.Empty
        when (a) {
            0 -> {
                // Skip test: changed = 2 masks to 2, so the body is skipped while the composer is
                // skipping; changed = 3 masks to 3, so the body runs even if the inputs look
                // unchanged.
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val rootScope = e as AnimatedContentTransitionScopeImpl<Any?>
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-492369756)
                var rememberedTransform = impl.rememberedValue()
                val transitionSpec = this.b
                // The transform is taken from the spec once per child and never recomputed here,
                // so its enter part stays as it was when the child first appeared.
                if (rememberedTransform === empty) {
                    rememberedTransform = transitionSpec.invoke(rootScope) as N_2
                    impl.updateRememberedValue(rememberedTransform)
                }
                impl.endReplaceableGroup()
                val contentTransform = rememberedTransform as N_2
                val transition = c as s0_2
                // Compared with ==; the exit is rebuilt only when this flag flips between
                // compositions.
                val isTarget: Boolean = transition.c().c() == d
                impl.startReplaceableGroup(1157296644)
                val targetChanged = impl.changed(isTarget)
                var rememberedExit = impl.rememberedValue()
                if (targetChanged || rememberedExit === empty) {
                    // The current target gets d0_2.a as its exit, while any other child calls the
                    // spec again and takes its exit part, so a child that stops being the target
                    // gets the spec's exit as of that moment.
                    rememberedExit = if (transition.c().c() == d) d0_2.a else (transitionSpec.invoke(rootScope) as N_2).b
                    impl.updateRememberedValue(rememberedExit)
                }
                impl.endReplaceableGroup()
                val exit = rememberedExit as d0_2
                impl.startReplaceableGroup(-492369756)
                var rememberedChildData = impl.rememberedValue()
                val targetState = transition.c
                // Created once and seeded with whether d is the target; later passes update the
                // same object instead of replacing it.
                if (rememberedChildData === empty) {
                    val isTargetNow = d == targetState.value
                    val childData = r_2()
                    rememberedChildData = childData
                    childData.b = isTargetNow
                    impl.updateRememberedValue(rememberedChildData)
                }
                impl.endReplaceableGroup()
                val childData = rememberedChildData as r_2
                val enter = contentTransform.a
                val layoutModifier = androidx.compose.ui.layout.u_2.k(Modifier, f_2(contentTransform, 0))
                // Refreshed on every pass; since childData is the same object chained into the
                // modifier, the new flag reaches layout without a new modifier instance.
                childData.b = d == targetState.value
                val modifier = layoutModifier.then(childData)
                val visible = g_2(d, 0)
                impl.startReplaceableGroup(841088387)
                // The dispose callback is rebuilt only when the exit changes, so the same lambda
                // is reused otherwise.
                val exitChanged = impl.changed(exit)
                var rememberedDispose = impl.rememberedValue()
                if (exitChanged || rememberedDispose === empty) {
                    rememberedDispose = h_2(exit, 0)
                    impl.updateRememberedValue(rememberedDispose)
                }
                val shouldDisposeBlock = rememberedDispose as Function2<Any?, Any?, Any?>
                impl.endReplaceableGroup()
                val currentlyVisible = f as SnapshotStateList<Any?>
                val content = v as Function4<Any?, Any?, Any?, Any?, Any?>
                // The content is j_2 kind 0 built from the root scope, the state d, the visible
                // list and the caller's content, so that lambda receives this child's visibility
                // scope when AnimatedEnterExitImpl calls it.
                AnimatedEnterExitImpl(transition, visible, modifier, enter, exit, shouldDisposeBlock,
                    H9.H_2.l(impl, -616195562, j_2(rootScope, d, currentlyVisible, content, 0)),
                    impl, 12582912, 64)
                return
            }
            else -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The password comes from the snapshot c captured when this lambda was built,
                // while showPassword is read from uiState.value during composition, so toggling
                // visibility recomposes this body.
                val password = (c as RegisterUiState).password
                val hint = androidx.work.impl.model.f_2.c0(R.string.register_password_hint, composer as androidx.compose.runtime.l_2)
                val uiState = d as State<RegisterUiState>
                // Plain text when showPassword is true; otherwise a new
                // PasswordVisualTransformation masks the characters on each composition.
                val visualTransformation: VisualTransformation =
                    if (uiState.value.showPassword) VisualTransformation.None else PasswordVisualTransformation()
                val keyboardOptions = androidx.compose.foundation.text.h0_2(7, 7, 19)
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-20780623)
                val onDone = e as Function0<Unit>
                val onDoneChanged = impl.changed(onDone)
                var rememberedAction = impl.rememberedValue()
                // The done action is rebuilt only when the onDone callback changes, so the
                // keyboard actions keep a stable handler otherwise.
                if (onDoneChanged || rememberedAction === empty) {
                    rememberedAction = androidx.compose.foundation.lazy.layout.M_2(4, onDone)
                    impl.updateRememberedValue(rememberedAction)
                }
                val doneAction = rememberedAction as Function1<Any?, Any?>
                impl.endReplaceableGroup()
                val keyboardActions = androidx.compose.foundation.text.g0_2(doneAction, null, 62)
                val fieldModifier = androidx.compose.ui.focus.a_2.j(f as FocusRequester)
                val onToggleVisibility = v as Function0<Unit>
                // The trailing slot holds the visibility toggle built from the live ui state and
                // the toggle callback, and b is passed as the value-change handler.
                TextFieldComponentKt.StringTextField(password, fieldModifier, null, null, false, false, hint, false,
                    visualTransformation, keyboardOptions, keyboardActions, true, 0, 0, null, 0.0f, null, null,
                    H9.H_2.l(impl, -90367701, registerPasswordToggle(uiState, onToggleVisibility)),
                    this.b, impl, 805306368, 100663344, 258236)
                return
            }
        }
    }
}
