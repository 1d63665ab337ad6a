/*
 * Runs one of four composable bodies picked by [a], casting the untyped captured fields b to e to
 * whatever that branch needs. Kind 0 is the per-state content of an animated content switch: it
 * stores the child's target size in the shared root scope, then calls the caller's content with a
 * remembered scope. Kind 1 sets up a lazy layout from a remembered item factory, layout state and
 * measure policy, with optional prefetching. Kind 2 returns a cursor-drawing modifier for a text
 * field; any other kind lays out a padded column of texts, an error section around a field, and a
 * continue button.
 */
package androidx.compose.animation

import agescreen.AgeState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.text.K0_2
import androidx.compose.foundation.text.s0_2
import androidx.compose.material3.q1_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.State
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import components.CommonComponents
import effects.DrawLambda
import effects.EffectLambda
import kotlin.jvm.internal.Lambda
import app.ui.compose.ComposeLambda as MeasurePolicyLambda
import screenlambdas.FieldContentLambda
import theme.AppTheme
import tv.medal.recorder.game.R

/**
 * Several three-argument composable lambdas sharing one class; [a] selects the body that runs.
 */
class j_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val a: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?, composerValue: Any?, flags: Any?): Any? {
        // Sentinel that rememberedValue returns for a slot never written; each remember block
        // below compares against it by identity, so its value is computed only on the first
        // composition and reused afterwards.
        val empty = Composer.Empty
        when (a) {
            0 -> {
                val scope = input as AnimatedVisibilityScope
                val composer = composerValue as Composer
                val changed = (flags as Number).toInt()
                // Skip test on the changed bits: if the caller left the scope's bits zero, the
                // composer's own comparison fills in 4 (changed) or 2 (same). For example, changed
                // = 16 with an unchanged scope gives 16 or 2 = 18, which masks with 0x5b to 18, so
                // the body is skipped while the composer is skipping; a changed scope gives 20,
                // which masks to 16, and the body runs.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2)
                        else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // The root scope is shared by every child of the switch, so the size stored below
                // is keyed by this child's state value c to keep children apart.
                val rootScope = b as AnimatedContentTransitionScopeImpl<Any?>
                // Hands the visibility scope and an EffectLambda holding the visible list d, the
                // state value c and the root scope to a runtime helper before the size is
                // recorded.
                androidx.compose.runtime.r_2.a(scope, EffectLambda(1, d as SnapshotStateList<Any?>, c, rootScope), composer)
                val targetSizeMap = rootScope.targetSizeMap
                // Written on every composition that reaches this point, so the map holds the size
                // from this child's latest pass; a repeated state key replaces the earlier entry.
                targetSizeMap.put(c, (scope as AnimatedVisibilityScopeImpl).targetSize)
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-492369756)
                var contentScope = impl.rememberedValue()
                // Created only on the first composition, so the content receives the same scope
                // object across recompositions.
                if (contentScope === empty) {
                    contentScope = p_2()
                    impl.updateRememberedValue(contentScope)
                }
                // After this group closes, the caller's content e is invoked with the remembered
                // scope, the state value c and changed flags of 0, so the content does its own
                // comparisons.
                impl.endReplaceableGroup()
                (e as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(contentScope as p_2, c, impl, 0)
                return Unit
            }
            1 -> {
                val stateHolder = input as SaveableStateHolder
                val composer = composerValue as Composer
                (flags as Number).toInt()
                // No skip test is made in this branch; the flags are converted but not read, and e
                // is the item provider the factory is built from.
                val itemProvider = e as androidx.compose.runtime.n1_2<*>
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-492369756)
                var rememberedFactory = impl.rememberedValue()
                // Built once from the state holder and the provider e, then reused; the layout
                // state and the measure policy below both depend on this one instance.
                if (rememberedFactory === empty) {
                    rememberedFactory = androidx.compose.foundation.lazy.layout.r_2(stateHolder,
                        androidx.compose.foundation.lazy.p_2(itemProvider, 2))
                    impl.updateRememberedValue(rememberedFactory)
                }
                impl.endReplaceableGroup()
                val itemContentFactory = rememberedFactory as androidx.compose.foundation.lazy.layout.r_2
                impl.startReplaceableGroup(-492369756)
                var rememberedLayoutState = impl.rememberedValue()
                // Wraps the factory in a layout state only on the first composition, so the same
                // state object reaches the layout call on every pass.
                if (rememberedLayoutState === empty) {
                    rememberedLayoutState = androidx.compose.ui.layout.j0_2(
                        androidx.compose.foundation.lazy.layout.u_2(itemContentFactory))
                    impl.updateRememberedValue(rememberedLayoutState)
                }
                impl.endReplaceableGroup()
                val layoutState = rememberedLayoutState as androidx.compose.ui.layout.j0_2
                val prefetchState = b as androidx.compose.foundation.lazy.layout.F_2?
                impl.startReplaceableGroup(-1523807258)
                // Prefetching is optional: with a null b nothing is started, but the surrounding
                // group is still opened and closed, so the slot table keeps the same shape either
                // way.
                if (prefetchState != null) {
                    androidx.compose.foundation.lazy.layout.o_2.d(prefetchState, itemContentFactory, layoutState, impl, 576)
                }
                impl.endReplaceableGroup()
                val modifier = c as Modifier
                val measurePolicy = d as Function2<Any?, Any?, Any?>
                impl.startReplaceableGroup(511388516)
                // The policy is rebuilt when the factory or the measure function d differs from
                // the previous composition; otherwise last pass's lambda is reused and the layout
                // does not get a new policy object.
                val invalid = impl.changed(itemContentFactory) or impl.changed(measurePolicy)
                var rememberedPolicy = impl.rememberedValue()
                if (invalid || rememberedPolicy === empty) {
                    rememberedPolicy = MeasurePolicyLambda(5, itemContentFactory, measurePolicy)
                    impl.updateRememberedValue(rememberedPolicy)
                }
                impl.endReplaceableGroup()
                androidx.compose.ui.layout.u_2.c(layoutState, modifier, rememberedPolicy as Function2<Any?, Any?, Any?>,
                    impl, 8, 0)
                return Unit
            }
            2 -> {
                // Unlike the other kinds, this body returns a Modifier instead of Unit.
                val modifier = input as Modifier
                val composer = composerValue as Composer
                (flags as Number).toInt()
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(1634330012)
                impl.startReplaceableGroup(-492369756)
                var rememberedAlpha = impl.rememberedValue()
                // The cursor alpha state starts at 1.0 and is created once, so the helper call and
                // the draw lambda below share one instance across recompositions.
                if (rememberedAlpha === empty) {
                    rememberedAlpha = androidx.compose.animation.core.e_2.a(1.0f)
                    impl.updateRememberedValue(rememberedAlpha)
                }
                impl.endReplaceableGroup()
                val cursorAlpha = rememberedAlpha as androidx.compose.animation.core.d_2
                val cursorBrush = b as Brush
                // A SolidColor holding Color.Unspecified counts as no brush; any other brush,
                // gradients included, counts as specified. Example: SolidColor(Color.Unspecified)
                // gives false, and no cursor is drawn.
                val isBrushSpecified = !(cursorBrush is SolidColor && cursorBrush.value == Color.Unspecified)
                val state = c as K0_2
                // Stays the empty Modifier when the state check fails, the selection is a range or
                // the brush is unspecified; the input modifier is used only when a cursor is
                // drawn.
                var result: Modifier = Modifier
                if (state.b()) {
                    val value = d as TextFieldValue
                    // Only a caret qualifies: a selection of 3..3 draws the cursor, 3..5 does not.
                    if (value.selection.collapsed && isBrushSpecified) {
                        androidx.compose.runtime.r_2.b(value.annotatedString, value.selection, s0_2(cursorAlpha, null), impl)
                        // The draw lambda captures the alpha, the offset mapping e, the value, the
                        // state and the brush, and is attached to the input modifier.
                        result = androidx.compose.ui.draw.h_2.f(modifier,
                            DrawLambda(cursorAlpha, e as OffsetMapping, value, state, cursorBrush, 1))
                    }
                }
                // Reached on every path, so the group opened at the start of this branch is closed
                // whether or not a cursor modifier was built.
                impl.endReplaceableGroup()
                return result
            }
            else -> {
                // The incoming padding values are applied last to the column modifier, after the
                // background and the content spacing.
                val paddingValues = input as PaddingValues
                val composer = composerValue as Composer
                val changed = (flags as Number).toInt()
                // Same skip test as kind 0, this time keyed on the padding values instead of the
                // visibility scope.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(paddingValues)) 4 else 2)
                        else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // Children are separated by the theme's content spacing, read from AppTheme for
                // the current composer.
                val verticalArrangement = Arrangement.spacedBy(AppTheme.dimens(composer).contentSpacing)
                val columnModifier = androidx.compose.foundation.layout.k_2.m(
                    androidx.compose.foundation.layout.k_2.n(
                        androidx.compose.foundation.o_2.e(androidx.compose.foundation.layout.i0_2.c,
                            AppTheme.colors(composer).background, RectangleShape),
                        AppTheme.dimens(composer).contentSpacing),
                    paddingValues)
                val uiState = b as State<AgeState>
                val onContinue = c as Function0<Unit>
                val focusRequester = d as FocusRequester
                val onEvent = e as Function1<Any?, Any?>
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-483455358)
                // Column measure policy from the spaced arrangement and start alignment.
                val measurePolicy = androidx.compose.foundation.layout.y.a(verticalArrangement, Alignment.Start, impl)
                impl.startReplaceableGroup(-1323940314)
                val compositeKeyHash = impl.compoundKeyHash
                val localMap = impl.currentCompositionLocalMap
                val factory = ComposeUiNode.Constructor
                val skippableUpdate = androidx.compose.ui.layout.u_2.m(columnModifier)
                // The node calls below need an Applier; without one, invalidApplier is called and
                // a NullPointerException is thrown, so no node is emitted.
                if (impl.applier !is Applier<*>) {
                    invalidApplier()
                    throw NullPointerException()
                }
                impl.startReusableNode()
                // On the first composition a new UI node is created from the constructor factory;
                // on later ones the existing node is reused.
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                androidx.work.impl.model.f_2.b0(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.work.impl.model.f_2.b0(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash is written when the node is inserted or when it differs from the
                // remembered one, so a reused node keeps a current hash.
                if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                    e_2.s(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                e_2.v(impl, skippableUpdate, impl, 0, 2058660585)
                // Title and subtitle use the same primary text colour and differ only in
                // typography style.
                val title = androidx.work.impl.model.f_2.c0(R.string.age_title, impl)
                val titleStyle = AppTheme.typography(impl).title
                q1_2.b(title, null, AppTheme.colors(impl).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, titleStyle, impl, 0, 0, 65530)
                val subtitle = androidx.work.impl.model.f_2.c0(R.string.age_subtitle, impl)
                val subtitleStyle = AppTheme.typography(impl).body
                q1_2.b(subtitle, null, AppTheme.colors(impl).textPrimary, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, subtitleStyle, impl, 0, 0, 65530)
                // Fixed gap of the theme's section spacing between the texts and the field.
                androidx.compose.foundation.layout.k_2.d(androidx.compose.foundation.layout.i0_2.d(Modifier,
                    AppTheme.dimens(impl).sectionSpacing), impl)
                // Read from the State's value during composition, so a new error resource
                // recomposes this body; a null resource yields no error text.
                val errorMessageRes = uiState.value.errorMessageRes
                impl.startReplaceableGroup(99789030)
                // The string lookup is composable and runs only when a resource is present, so it
                // sits in its own group to keep the slot table consistent between the two cases.
                val errorText = if (errorMessageRes == null) null
                    else androidx.work.impl.model.f_2.c0(errorMessageRes.toInt(), impl)
                impl.endReplaceableGroup()
                // The field content is a composable lambda holding the ui state, the continue
                // callback, the focus requester and the event handler, shown inside the error
                // section with errorText.
                CommonComponents.errorSection(null, errorText, null, null,
                    H9.H_2.l(impl, 124654789,
                        FieldContentLambda(uiState, onContinue, focusRequester, onEvent, 1)),
                    impl, 24576, 13)
                androidx.compose.foundation.layout.k_2.d(androidx.compose.foundation.layout.z_2.a(), impl)
                // The button calls the same onContinue callback that the field content receives.
                CommonComponents.primaryButton(androidx.work.impl.model.f_2.c0(R.string.global_continue, impl), onContinue,
                    androidx.compose.foundation.layout.i0_2.a, null, false, impl, 384, 24)
                e_2.w(impl, false, true, false, false)
                return Unit
            }
        }
    }
}
