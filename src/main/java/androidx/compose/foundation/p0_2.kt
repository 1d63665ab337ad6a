/*
 * Defines one three-argument lambda class whose index, fixed at construction, picks the body that
 * runs, while first and second carry the captured values that each body casts to its own types.
 * The generic invoke sends indexes 0 to 2 to the typed invoke, which returns a modifier built from
 * slot values kept between calls. Index 3 sets a typeface span on a Spannable, and index 4 emits a
 * control bound to a launcher flag. Every other index goes to cardContent, which emits a layout
 * for the given scope. Within each body, every U call is matched by a later t(false) or e_2.w call
 * in nesting order, so moving one side without the other changes that pairing.
 */
package androidx.compose.foundation

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.n1_2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Lambda
import theme.AppColors
import theme.ThemeTypography
import theme.LocalAppColors
import theme.Spacing
import theme.SpacingLocals
import theme.TypographyLocals
import theme.AppTheme
import tv.medal.recorder.game.models.presentation.settings.SettingsUiModel
import tv.medal.recorder.game.presentation.dashboard.launcher.LauncherUiState
import tv.medal.recorder.game.presentation.dashboard.settings.video.VideoSettingsItems
import tv.medal.recorder.game.presentation.dashboard.settings.video.VideoSettingsUiState

// Lambda shared by several call sites; the index selects which body runs.
class p0_2(
    @JvmField val index: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Serves indexes 0, 1 and 2 (the else branch), and only the generic invoke calls it. The
     * changed argument is never read here, so these bodies have no early return like the ones in
     * cardContent.
     */
    fun invoke(modifier: N.o_2, composer: androidx.compose.runtime.l_2, changed: Int): N.o_2 {
        // Each value read from K() is compared by identity with this marker. A match means nothing
        // usable is stored, so a new value is built and handed to g0.
        val empty = androidx.compose.runtime.k_2.a
        when (index) {
            0 -> {
                val impl = composer as androidx.compose.runtime.p_2
                impl.U(-353972293)
                // A null first falls back to B0_2.a, so an instance is produced on every call,
                // always from the interaction value in second.
                val indication = first as n0_2?
                val instance = (indication ?: B0_2.a).a(second as t.l_2, impl)
                impl.U(1157296644)
                val instanceChanged = impl.g(instance)
                var remembered = impl.K()
                // The r0_2 wrapper is rebuilt only when g(instance) returns true or the slot holds
                // the marker. Otherwise the wrapper from the previous pass is returned unchanged.
                if (instanceChanged || remembered === empty) {
                    remembered = r0_2(instance)
                    impl.g0(remembered)
                }
                impl.t(false)
                val result = remembered as r0_2
                impl.t(false)
                return result
            }
            // Index 1 builds a modifier keyed on the interaction source in second from four
            // pieces: a stored coroutine scope, a stored state object, a callback state made from
            // first, and an effect that is rebuilt when its inputs change.
            1 -> {
                val impl = composer as androidx.compose.runtime.p_2
                impl.U(-102778667)
                impl.U(773894976)
                impl.U(-492369756)
                var scopeSlot = impl.K()
                // The scope is created only on the first pass, when the slot holds the marker. It
                // is stored inside a C_2 holder and read back through that holder's a field.
                if (scopeSlot === empty) {
                    val scope = androidx.compose.runtime.r_2.i(EmptyCoroutineContext, impl)
                    val scopeHolder = androidx.compose.runtime.C_2(scope)
                    impl.g0(scopeHolder)
                    scopeSlot = scopeHolder
                }
                impl.t(false)
                val coroutineScope = (scopeSlot as androidx.compose.runtime.C_2).a
                impl.t(false)
                impl.U(-492369756)
                var stateSlot = impl.K()
                if (stateSlot === empty) {
                    // Created once with a null first argument and q1_2.a as the second. Unlike the
                    // effect below, it is never rebuilt when the interaction source changes.
                    stateSlot = P5.b_2.a0(null, androidx.compose.runtime.q1_2.a)
                    impl.g0(stateSlot)
                }
                impl.t(false)
                val pressState = stateSlot as androidx.compose.runtime.h0_2<*>
                val callbackState = P5.b_2.h0(first as (Any?) -> Any?, impl)
                val interactionSource = second as t.m_2
                impl.U(-585649902)
                // The non-short-circuit or makes both g calls run on every pass in the same order.
                // With || the second call would be skipped whenever the first returned true.
                val inputsChanged = impl.g(pressState) or impl.g(interactionSource)
                var effectSlot = impl.K()
                if (inputsChanged || effectSlot === empty) {
                    // s_2(12, ...) captures the same pressState and interactionSource that decide,
                    // through the check above, whether it is rebuilt.
                    effectSlot = s_2(12, pressState, interactionSource)
                    impl.g0(effectSlot)
                }
                val disposeEffect = effectSlot as (Any?) -> Any?
                impl.t(false)
                // The effect is registered with interactionSource as its key before the modifier
                // is built, so both use the same source object.
                androidx.compose.runtime.r_2.a(interactionSource, disposeEffect, impl)
                // Combines N.l_2.b with a C0_2 block that holds the scope, state, source and
                // callback state, keyed again by interactionSource. The last C0_2 argument is
                // null.
                val result = androidx.compose.ui.input.pointer.I_2.a(
                    N.l_2.b, interactionSource,
                    androidx.compose.foundation.text.C0_2(coroutineScope, pressState, interactionSource, callbackState, null)
                )
                impl.t(false)
                return result
            }
            else -> {
                // Index 2 follows a target read from the provider in first. A state built from
                // that provider and an animatable d_2 are each created once, r_2.c runs an I_2
                // block over both, and second turns a provider of the animation state into the
                // returned modifier.
                val impl = composer as androidx.compose.runtime.p_2
                impl.U(759876635)
                val targetProvider = first as () -> Any?
                val animationSpec = app.input.J_2.a
                impl.U(-1589795249)
                impl.U(-492369756)
                var stateSlot = impl.K()
                if (stateSlot === empty) {
                    stateSlot = P5.b_2.A(targetProvider)
                    impl.g0(stateSlot)
                }
                impl.t(false)
                val targetState = stateSlot as n1_2<*>
                impl.U(-492369756)
                var animatableSlot = impl.K()
                if (animatableSlot === empty) {
                    // The starting value is read from targetState only when the animatable is
                    // first created. Later target values reach it only through the I_2 block,
                    // never by rebuilding it.
                    val initialOffset = (targetState.value as Q.c_2).a
                    val initial = Q.c_2(initialOffset)
                    val threshold = app.input.J_2.c
                    val visibilityThreshold = Q.c_2(threshold)
                    val converter = app.input.J_2.b
                    animatableSlot = androidx.compose.animation.core.d_2(initial, converter, visibilityThreshold, 8)
                    impl.g0(animatableSlot)
                }
                impl.t(false)
                val animatable = animatableSlot as androidx.compose.animation.core.d_2
                // The key is Unit, which is equal on every pass, so input changes never re-key
                // this call. targetState and animatable are the same stored objects on each pass.
                androidx.compose.runtime.r_2.c(Unit, app.input.I_2(targetState, animatable, null), impl)
                val animationState = animatable.c
                impl.t(false)
                val modifierFactory = second as (Any?) -> Any?
                impl.U(1714568984)
                val stateChanged = impl.g(animationState)
                var providerSlot = impl.K()
                // lazy.p_2(animationState, 4) is rebuilt only when g(animationState) returns true.
                // modifierFactory therefore receives a function, not a value read at this moment.
                if (stateChanged || providerSlot === empty) {
                    providerSlot = androidx.compose.foundation.lazy.p_2(animationState, 4)
                    impl.g0(providerSlot)
                }
                val valueProvider = providerSlot as () -> Any?
                impl.t(false)
                val result = modifierFactory(valueProvider) as N.o_2
                impl.t(false)
                return result
            }
        }
    }

    /**
     * Entry point for every index. Indexes 0 to 2 unbox the flags and call the typed invoke, 3 and
     * 4 run inline, and all others, negative ones included, go to cardContent. Each branch casts
     * its arguments, so values of the wrong type for the index throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val zero = 0
        when (index) {
            0 -> return invoke(p1 as N.o_2, p2 as androidx.compose.runtime.l_2, (p3 as Number).toInt())
            1 -> return invoke(p1 as N.o_2, p2 as androidx.compose.runtime.l_2, (p3 as Number).toInt())
            2 -> return invoke(p1 as N.o_2, p2 as androidx.compose.runtime.l_2, (p3 as Number).toInt())
            // p1 is the style, and p2 and p3 give the start and end offsets of the span. The
            // Spannable comes from first and the four-argument resolver from second.
            3 -> {
                val spanStyle = p1 as i0.A_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = first as Spannable
                val resolveTypeface = second as (Any?, Any?, Any?, Any?) -> Any?
                val fontFamily = spanStyle.f
                // Missing style parts get defaults: weight n0.D_2.e, style 0 and synthesis 1,
                // while a null family is passed on as null. For example, a style with only a
                // weight set resolves with that weight, style 0 and synthesis 1.
                val fontWeight = spanStyle.c ?: n0.D_2.e
                val fontStyle = n0.z_2(spanStyle.d?.a ?: zero)
                val fontSynthesis = spanStyle.e?.a ?: 1
                // The result is cast to Typeface, so a resolver that returns anything else throws
                // before the span is set.
                val typeface = resolveTypeface(fontFamily, fontWeight, fontStyle, n0.A_2(fontSynthesis)) as Typeface
                spannable.setSpan(l0.m_2(typeface), start, end, 33)
                return Unit
            }
            // Index 4 ignores p1 and p3. It reads isClippingWidgetChecked from the LauncherUiState
            // in first and passes that flag to G5.a_2.e together with a wrapped callback.
            4 -> {
                val composer = p2 as androidx.compose.runtime.l_2
                val enabled = (first as LauncherUiState).isClippingWidgetChecked
                val impl = composer as androidx.compose.runtime.p_2
                impl.U(-277067620)
                val onChange = second as (Any?) -> Any?
                val callbackChanged = impl.g(onChange)
                var callbackSlot = impl.K()
                // The identity check uses k_2.a directly because this method has no empty marker
                // in scope. The U_2(onChange, 11) wrapper is rebuilt only when onChange changes
                // according to g.
                if (callbackChanged || callbackSlot === androidx.compose.runtime.k_2.a) {
                    callbackSlot = androidx.compose.animation.U_2(onChange, 11)
                    impl.g0(callbackSlot)
                }
                val callback = callbackSlot as (Any?) -> Any?
                impl.t(false)
                G5.a_2.e(null, enabled, callback, impl, 0, 1)
                return Unit
            }
            5 -> {
                cardContent(p1 as androidx.compose.foundation.layout.z_2, p2 as androidx.compose.runtime.l_2, (p3 as Number).toInt())
                return Unit
            }
            6 -> {
                cardContent(p1 as androidx.compose.foundation.layout.z_2, p2 as androidx.compose.runtime.l_2, (p3 as Number).toInt())
                return Unit
            }
            7 -> {
                cardContent(p1 as androidx.compose.foundation.layout.z_2, p2 as androidx.compose.runtime.l_2, (p3 as Number).toInt())
                return Unit
            }
            8 -> {
                cardContent(p1 as androidx.compose.foundation.layout.z_2, p2 as androidx.compose.runtime.l_2, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                cardContent(p1 as androidx.compose.foundation.layout.z_2, p2 as androidx.compose.runtime.l_2, (p3 as Number).toInt())
                return Unit
            }
        }
    }

    /**
     * Emits the layout for index 5, 6, 7 or 8, and the gradient branch for any other index. Each
     * branch starts with the same check on changed and may return before emitting anything.
     */
    fun cardContent(scope: androidx.compose.foundation.layout.z_2, composer: androidx.compose.runtime.l_2, changed: Int) {
        val verticalCenter = N.a_2.x
        val empty = androidx.compose.runtime.k_2.a
        val zero = 0
        val emptyModifier = N.l_2.b
        when (index) {
            5 -> {
                // The branch returns after impl.P() only when changed masked with 0x51 equals 16
                // and impl.B() returns true. For example, changed 16 passes the mask test, but 17
                // gives 17 and 80 gives 80, so those always run the body.
                if ((changed and 0x51) == 16) {
                    val impl = composer as androidx.compose.runtime.p_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val spacingLocal = SpacingLocals.LocalSpacing
                val impl = composer as androidx.compose.runtime.p_2
                // Index 5 shows one line in the subtitle style and the theme content color, built
                // from the two captured strings with a slash between them and wrapped in the theme
                // padding.
                val padded = androidx.compose.foundation.layout.k_2.n(emptyModifier, (impl.m(spacingLocal) as Spacing).padding)
                val text = androidx.compose.animation.e_2.k(first as String, "/", second as String)
                val textStyle = (impl.m(TypographyLocals.LocalTypography) as ThemeTypography).subtitle
                androidx.compose.material3.q1_2.b(
                    text, padded, (impl.m(LocalAppColors.colorsLocal) as AppColors).content, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65528
                )
                return
            }
            6 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as androidx.compose.runtime.p_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // Index 6 builds a row on a modifier that carries the callback from first and the
                // theme content spacing. It shows the icon from model.iconResId on a
                // backgroundVariant1 square, a spacer, the text from model.textResId, another
                // spacer and a right-arrow icon.
                val clickable = o_2.h(emptyModifier, null, first as () -> Unit, 7).k(androidx.compose.foundation.layout.i0_2.a)
                val spacingLocal = SpacingLocals.LocalSpacing
                val impl = composer as androidx.compose.runtime.p_2
                val rowModifier = androidx.compose.foundation.layout.k_2.n(clickable, (impl.m(spacingLocal) as Spacing).contentSpacing)
                val model = second as SettingsUiModel
                impl.U(693286680)
                // f0_2.a combines j_2.a with the vertical-center alignment into the measure policy
                // applied to the row node below.
                val measurePolicy = androidx.compose.foundation.layout.f0_2.a(
                    androidx.compose.foundation.layout.j_2.a, verticalCenter, impl
                )
                impl.U(-1323940314)
                val compoundKey = impl.P
                val localMap = impl.p()
                val nodeFactory = c0.k_2.b
                val content = androidx.compose.ui.layout.u_2.m(rowModifier)
                // When impl.a is not an e_2, P5.b_2.I() is called before X() and the node setup.
                if (impl.a !is androidx.compose.runtime.e_2) {
                    P5.b_2.I()
                }
                impl.X()
                // When impl.O is true, a node is made from nodeFactory; otherwise j0() is called.
                // Both paths then run the same setters.
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.j0()
                }
                // The measure policy and the local map go through the c0.k_2 setters e and d, in
                // that order, before the compound key is handled.
                androidx.work.impl.model.f_2.b0(impl, measurePolicy, c0.k_2.e)
                androidx.work.impl.model.f_2.b0(impl, localMap, c0.k_2.d)
                val setCompoundKey = c0.k_2.f
                // The compound key is written only when impl.O is true or the value from K()
                // differs, so an equal key causes no write.
                if (impl.O || impl.K() != compoundKey) {
                    androidx.compose.animation.e_2.s(compoundKey, impl, compoundKey, setCompoundKey)
                }
                // Hands the content from u_2.m(rowModifier) to e_2.v before the children are
                // emitted.
                androidx.compose.animation.e_2.v(impl, content, impl, zero, 2058660585)
                o_2.c(
                    H9.H_2.y(model.iconResId, impl), null,
                    androidx.compose.foundation.layout.k_2.n(
                        o_2.e(
                            androidx.compose.foundation.layout.i0_2.i(emptyModifier, (impl.m(spacingLocal) as Spacing).sectionSpacing),
                            (impl.m(LocalAppColors.colorsLocal) as AppColors).backgroundVariant1, v.f_2.a
                        ),
                        (impl.m(spacingLocal) as Spacing).padding
                    ),
                    null, null, 0.0f, null, impl, 56, 120
                )
                androidx.compose.foundation.layout.k_2.d(
                    androidx.compose.foundation.layout.i0_2.k(emptyModifier, (impl.m(spacingLocal) as Spacing).contentSpacing), impl
                )
                androidx.compose.material3.q1_2.b(
                    androidx.work.impl.model.f_2.c0(model.textResId, impl), null,
                    0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, impl, 0, 0, 131070
                )
                androidx.compose.foundation.layout.k_2.d(androidx.compose.foundation.layout.g0_2.a(emptyModifier, 1.0f), impl)
                androidx.compose.material3.K_2.a(
                    H9.H_2.y(tv.medal.recorder.game.R.drawable.ic_arrow_right_white, impl), null, null, 0L, impl, 56, 12
                )
                // Each branch that builds a node calls e_2.w with these flags after its last
                // child. The U(693286680) and U(-1323940314) calls above are matched by this call.
                androidx.compose.animation.e_2.w(impl, false, true, false, false)
                return
            }
            7 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as androidx.compose.runtime.p_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                val spacingLocal = SpacingLocals.LocalSpacing
                // Index 7 passes the list in first and the two-argument function in second to
                // h_2(15, ...) as the content of g_2.c. The modifier adds the theme padding
                // through k_2.p.
                kotlin.jvm.internal.g_2.c(
                    androidx.compose.foundation.layout.k_2.p(
                        emptyModifier, 0.0f,
                        ((composer as androidx.compose.runtime.p_2).m(spacingLocal) as Spacing).padding, 1
                    ),
                    null, null, false, null, null, null, false,
                    androidx.compose.ui.window.h_2(15, first as List<*>, second as (Any?, Any?) -> Any?),
                    composer, 0, 254
                )
                return
            }
            8 -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as androidx.compose.runtime.p_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // When isClippingWidgetAdded is true the branch emits nothing and returns.
                // Otherwise it builds a row with a bordered card showing
                // VideoSettingsItems.second, a description text and a G5.a_2.j control.
                if (!(first as VideoSettingsUiState).isClippingWidgetAdded) {
                    val rowModifier = androidx.compose.foundation.layout.k_2.n(emptyModifier, AppTheme.dimens(composer).padding)
                    val onAdd = second as () -> Unit
                    val impl = composer as androidx.compose.runtime.p_2
                    impl.U(693286680)
                    val measurePolicy = androidx.compose.foundation.layout.f0_2.a(
                        androidx.compose.foundation.layout.j_2.a, verticalCenter, impl
                    )
                    impl.U(-1323940314)
                    val compoundKey = impl.P
                    val localMap = impl.p()
                    val nodeFactory = c0.k_2.b
                    val content = androidx.compose.ui.layout.u_2.m(rowModifier)
                    if (impl.a !is androidx.compose.runtime.e_2) {
                        P5.b_2.I()
                    }
                    impl.X()
                    if (impl.O) {
                        impl.o(nodeFactory)
                    } else {
                        impl.j0()
                    }
                    androidx.work.impl.model.f_2.b0(impl, measurePolicy, c0.k_2.e)
                    androidx.work.impl.model.f_2.b0(impl, localMap, c0.k_2.d)
                    val setCompoundKey = c0.k_2.f
                    if (impl.O || impl.K() != compoundKey) {
                        androidx.compose.animation.e_2.s(compoundKey, impl, compoundKey, setCompoundKey)
                    }
                    androidx.compose.animation.e_2.v(impl, content, impl, zero, 2058660585)
                    // The card uses the cardBackground color through F_2.b, a 1.0 border in the
                    // theme border color, and 0.4 as the g0_2.a argument on its padded modifier.
                    androidx.work.impl.model.f_2.e(
                        androidx.compose.foundation.layout.g0_2.a(
                            androidx.compose.foundation.layout.k_2.n(emptyModifier, AppTheme.dimens(impl).padding), 0.4f
                        ),
                        null, androidx.compose.material3.F_2.b(AppTheme.colors(impl).cardBackground, impl, 0), null,
                        o_2.a(1.0f, AppTheme.colors(impl).border),
                        VideoSettingsItems.second, impl, 196608, 10
                    )
                    val textModifier = androidx.compose.foundation.layout.k_2.n(
                        androidx.compose.foundation.layout.g0_2.a(emptyModifier, 1.0f).k(VerticalAlignElement()),
                        AppTheme.dimens(impl).padding
                    )
                    val textStyle = AppTheme.typography(impl).body
                    val textColor = AppTheme.colors(impl).textSecondary
                    androidx.compose.material3.q1_2.b(
                        androidx.work.impl.model.f_2.c0(tv.medal.recorder.game.R.string.settings_clipping_widget_description, impl),
                        textModifier, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle,
                        impl, 0, 0, 65528
                    )
                    val buttonModifier = androidx.compose.foundation.layout.k_2.n(
                        VerticalAlignElement(), AppTheme.dimens(impl).extraSmall
                    )
                    impl.U(-1635970948)
                    val callbackChanged = impl.g(onAdd)
                    var callbackSlot = impl.K()
                    // The M_2(5, onAdd) wrapper is rebuilt only when g(onAdd) returns true or the
                    // slot holds the marker.
                    if (callbackChanged || callbackSlot === empty) {
                        callbackSlot = androidx.compose.foundation.lazy.layout.M_2(5, onAdd)
                        impl.g0(callbackSlot)
                    }
                    val callback = callbackSlot as (Any?) -> Any?
                    impl.t(false)
                    G5.a_2.j(buttonModifier, false, callback, impl, 48, 0)
                    androidx.compose.animation.e_2.w(impl, false, true, false, false)
                }
                return
            }
            else -> {
                if ((changed and 0x51) == 16) {
                    val impl = composer as androidx.compose.runtime.p_2
                    if (impl.B()) {
                        impl.P()
                        return
                    }
                }
                // Any other index draws a box with a two-color linear gradient from Q.c_2.b to
                // Q.c_2.c, holding a Lottie animation whose progress comes from the animatable in
                // first.
                val gradientColors = listOf(
                    R.s_2(androidx.compose.ui.graphics.a_2.c(4279466196L)),
                    R.s_2(androidx.compose.ui.graphics.a_2.c(4284030394L)),
                )
                val gradientStart = Q.c_2.b
                val gradientEnd = Q.c_2.c
                val background = o_2.d(emptyModifier, R.B_2(gradientColors, null, gradientStart, gradientEnd, 0))
                val animatable = first as i2.b_2
                val compositionResult = second as i2.n_2
                val impl = composer as androidx.compose.runtime.p_2
                impl.U(733328855)
                // q_2.c receives N.a_2.a and false to build the box's measure policy, and the
                // box's children are then emitted through the same node setup as the rows.
                val measurePolicy = androidx.compose.foundation.layout.q_2.c(N.a_2.a, false, impl)
                impl.U(-1323940314)
                val compoundKey = impl.P
                val localMap = impl.p()
                val nodeFactory = c0.k_2.b
                val content = androidx.compose.ui.layout.u_2.m(background)
                if (impl.a !is androidx.compose.runtime.e_2) {
                    P5.b_2.I()
                }
                impl.X()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.j0()
                }
                androidx.work.impl.model.f_2.b0(impl, measurePolicy, c0.k_2.e)
                androidx.work.impl.model.f_2.b0(impl, localMap, c0.k_2.d)
                val setCompoundKey = c0.k_2.f
                if (impl.O || impl.K() != compoundKey) {
                    androidx.compose.animation.e_2.s(compoundKey, impl, compoundKey, setCompoundKey)
                }
                androidx.compose.animation.e_2.v(impl, content, impl, zero, 2058660585)
                val animationModifier = androidx.compose.foundation.layout.i0_2.c(androidx.compose.foundation.layout.i0_2.a, 0.4f)
                // The composition read from second must be non-null at this point, because the
                // cast throws otherwise.
                val composition = compositionResult.value as com.airbnb.lottie.b_2
                val center = N.a_2.e
                impl.U(-377342263)
                val animatableChanged = impl.g(animatable)
                var progressSlot = impl.K()
                // The progress provider Ca.d_2(animatable, 1) is rebuilt only when g(animatable)
                // returns true, so the animation reads progress through this function.
                if (animatableChanged || progressSlot === empty) {
                    progressSlot = Ca.d_2(animatable, 1)
                    impl.g0(progressSlot)
                }
                val progress = progressSlot as () -> Any?
                impl.t(false)
                // Draws the composition with the progress provider, the 0.4 modifier from i0_2.c
                // and the center alignment N.a_2.e.
                androidx.recyclerview.widget.u_2.a(
                    composition, progress, animationModifier, false, false, false, null, false, center, null,
                    false, null, null, impl, 805306760, 0, 15864
                )
                androidx.compose.animation.e_2.w(impl, false, true, false, false)
                return
            }
        }
    }
}
