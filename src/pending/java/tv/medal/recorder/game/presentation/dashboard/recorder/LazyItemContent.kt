/*
 * Renders one lazy-list item in one of two forms, picked by the constructor used. The first form
 * builds a column holding a section title and a clipping selector fed from the recorder UI state.
 * The second is a selectable chip for one resolution setting. The fields are shared by both forms
 * but hold different types per variant, so renderItem casts state and extra by variant. A chip
 * marks itself selected by comparing its setting with the shared ObjectRef's element at
 * composition time.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder

import androidx.compose.foundation.X_2
import androidx.compose.foundation.layout.Z_2
import androidx.compose.foundation.lazy.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.K0_2
import androidx.compose.runtime.n1_2
import controls.SettingControls
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import node.NodeUpdaters
import state.StateSupport
import text.Texts
import theme.DimensionLocals
import theme.Dimensions
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.ResolutionSetting
import ui.Alignments
import app.util2.EmptyModifier

class LazyItemContent : Lambda<Unit>, Function3<b_2, Composer, Int, Unit> {
    /**
     * 0 for the clipping column and 1 for the resolution chip; it is set only by the two
     * constructors.
     */
    val variant: Int
    /**
     * An n1_2 of RecorderUiState in variant 0 and a ResolutionSetting in variant 1; renderItem
     * casts it to match.
     */
    val state: Any
    val onSelect: Function1<*, Unit>
    /**
     * Holds the value callback for the clipping selector in variant 0, and the ObjectRef with the
     * current selection in variant 1.
     */
    val extra: Any

    /**
     * Variant 0. ClippingSelector receives onSelect and then onSelectValue, in that order, after
     * the option and the value.
     */
    constructor(state: n1_2<RecorderUiState>, onSelect: Function1<*, Unit>, onSelectValue: Function1<*, Unit>) : super(3) {
        variant = 0
        this.state = state
        this.onSelect = onSelect
        extra = onSelectValue
    }

    /**
     * Variant 1. The ObjectRef is only read in renderItem, never written, so its element at
     * composition time decides which chip is selected.
     */
    constructor(setting: ResolutionSetting, selected: Ref.ObjectRef<ResolutionSetting?>, onSelect: Function1<*, Unit>) : super(3) {
        variant = 1
        state = setting
        extra = selected
        this.onSelect = onSelect
    }

    fun renderItem(scope: b_2, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // The early return happens only when the masked flags equal 0b00010000 and B()
                // returns true; otherwise the whole column is emitted again.
                if ((changed and 0b01010001) == 0b00010000) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val dimensionsLocal = DimensionLocals.LocalDimensions
                val composerImpl = composer as ComposerImpl
                // Both the vertical spacing and the horizontal padding come from the current
                // dimensions local, so the column follows the theme values.
                val verticalArrangement = androidx.compose.foundation.layout.j_2.g((composerImpl.m(dimensionsLocal) as Dimensions).spacing)
                val modifier = androidx.compose.foundation.layout.k_2.p(EmptyModifier.INSTANCE, (composerImpl.m(dimensionsLocal) as Dimensions).horizontalPadding, 0.0f, 2)
                val uiState = state as n1_2<RecorderUiState>
                val onSelectValue = extra as Function1<*, Unit>
                // Column holding the title and the clipping selector
                composerImpl.U(-483455358)
                val measurePolicy = androidx.compose.foundation.layout.y.a(verticalArrangement, Alignments.start, composerImpl)
                composerImpl.U(-1323940314)
                val compoundKeyHash = composerImpl.P
                val localMap = composerImpl.p()
                val factory = NodeUpdaters.factory
                val content = androidx.compose.ui.layout.u_2.m(modifier)
                // If the composer's a field is not an e_2, the item calls invalidApplier and
                // throws instead of building the column.
                if (composerImpl.a !is androidx.compose.runtime.e_2<*>) {
                    StateSupport.invalidApplier()
                    throw NullPointerException()
                }
                composerImpl.X()
                if (composerImpl.O) {
                    composerImpl.o(factory)
                } else {
                    composerImpl.j0()
                }
                androidx.work.impl.model.f_2.b0(composerImpl, measurePolicy, NodeUpdaters.setMeasurePolicy)
                androidx.work.impl.model.f_2.b0(composerImpl, localMap, NodeUpdaters.setLocals)
                val setKeyHash = NodeUpdaters.setKeyHash
                // The key hash is written when O is set or when K() differs from compoundKeyHash,
                // so an unchanged hash skips the update.
                if (composerImpl.O || composerImpl.K() != compoundKeyHash) {
                    androidx.compose.animation.e_2.s(compoundKeyHash, composerImpl, compoundKeyHash, setKeyHash)
                }
                androidx.compose.animation.e_2.r(0, content, K0_2(composerImpl), composerImpl, 2058660585)
                Texts.SectionTitle(androidx.work.impl.model.f_2.c0(R.string.recording_clipping_button, composerImpl), null, false, null, null, composerImpl, 0, 30)
                // The option and the value are both read from uiState.value on this pass, so the
                // selector shows the state as it is at composition.
                val clippingValue = uiState.value.clippingValue
                SettingControls.ClippingSelector(uiState.value.clippingOption, clippingValue, onSelect, onSelectValue, null, null, composerImpl, 0, 48)
                androidx.compose.animation.e_2.w(composerImpl, false, true, false, false)
            }
            else -> {
                if ((changed and 0b01010001) == 0b00010000) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.B()) {
                        composerImpl.P()
                        return
                    }
                }
                val setting = state as ResolutionSetting
                val text = androidx.work.impl.model.f_2.c0(setting.textResId, composer)
                // The comparison uses ==, so a null element in the ref leaves every chip
                // unselected, and only a setting equal to the element is highlighted.
                val selected = setting == (extra as Ref.ObjectRef<*>).element
                val composerImpl = composer as ComposerImpl
                // Remembered click handler, recreated when the callback or the setting changes
                composerImpl.U(-1896765170)
                val onSelect = this.onSelect
                val invalid = composerImpl.g(onSelect) or composerImpl.g(setting)
                var remembered = composerImpl.K()
                if (invalid || remembered === androidx.compose.runtime.k_2.a) {
                    remembered = X_2(22, onSelect, setting)
                    composerImpl.g0(remembered)
                }
                val onClick = remembered as Function0<Unit>
                composerImpl.t(false)
                val dimensionsLocal = DimensionLocals.LocalDimensions
                val spacing = (composerImpl.m(dimensionsLocal) as Dimensions).spacing
                val horizontalPadding = (composerImpl.m(dimensionsLocal) as Dimensions).horizontalPadding
                // The chip's padding values are passed in the order horizontal padding, spacing,
                // horizontal padding, spacing, all taken from the same dimensions local.
                SettingControls.SelectableChip(text, null, selected, onClick, Z_2(horizontalPadding, spacing, horizontalPadding, spacing), composerImpl, 0, 2)
            }
        }
    }

    /**
     * Delegates straight to renderItem, so both variants go through the same skip check before
     * they emit anything.
     */
    override fun invoke(p1: b_2, p2: Composer, p3: Int): Unit = renderItem(p1, p2, p3)
}
