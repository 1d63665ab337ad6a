/*
 * Composable that draws one audio option as a clickable card, optionally with a selection
 * indicator below it. The caller's changed bits and the defaults mask are merged into a dirty bit
 * set. That set decides whether the body can be skipped and whether the remembered click lambda
 * must be rebuilt. The body emits a layout node with a measure policy from y.a, reads shapes,
 * colors and dimensions from the theme locals, and colors the card by selection state. It finally
 * stores a w_2 built from the arguments in the restart scope.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.audio;

import app.util2.EmptyModifier;
import app.util2.Modifier2;

import theme.AppColors;
import theme.AppDimension;
import theme.AppShapes;
import theme.LocalAppColors;
import theme.LocalAppDimension;
import theme.LocalAppShapes;

import shape.corner.CornerShape;

import R.ProviderColor;

import node.KeyHashSetter;
import node.NodeFactory;
import node.UiNodeSetters;

import androidx.compose.foundation.X_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.w_2;
import androidx.compose.foundation.layout.y;
import androidx.compose.material3.F_2;
import androidx.compose.material3.v_2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.K0_2;
import androidx.compose.runtime.o1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.v0_2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.u_2;

import tv.medal.recorder.game.models.presentation.settings.audio.AudioSetting;

public abstract class AudioSettingItemKt {
    /**
     * Defaults bits are 1 for audioSetting, 2 for onClick, 4 for modifier and 8 for showIndicator;
     * only bits 4 and 8 substitute values, EmptyModifier and true respectively.
     */
    public static final void AudioSettingItem(AudioSetting audioSetting, kotlin.jvm.functions.Function1 onClick, Modifier2 modifier, boolean showIndicator, Composer composer, int changed, int defaults) {
        G5.a_2.P(audioSetting, "audioSetting");
        G5.a_2.P(onClick, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.V(-1912463925);
        int dirty;
        // dirty packs three bits per parameter: mask 14 for audioSetting, then 112, 896 and 7168,
        // each group shifted three bits further left. When the caller's bits for a group are zero,
        // the composer call chooses between the group's two values, for example 4 or 2 for
        // audioSetting.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(audioSetting) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier2 currentModifier;
        if (modifierDefault != 0) {
            dirty |= 384;
            currentModifier = modifier;
        } else if ((changed & 896) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        int indicatorDefault = defaults & 8;
        if (indicatorDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.h(showIndicator) ? 2048 : 1024;
        }
        // 5851 keeps bits 0, 1, 3, 4, 6, 7, 9, 10 and 12, and 1170 is 2+16+128+1024. If
        // g(audioSetting) returned true, that group holds 4, which the mask removes, so the sum
        // can no longer be 1170 and the body runs. A defaulted audioSetting sets 6, which masks to
        // 2 and still allows skipping.
        if ((dirty & 5851) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            // Defaults are resolved only in this branch; on skip, the restart scope receives the
            // raw modifier and showIndicator.
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            if (indicatorDefault != 0) {
                showIndicator = true;
            }
            composerImpl.U(-483455358);
            MeasurePolicy measurePolicy = y.a(androidx.compose.foundation.layout.j_2.c, N.a_2.z, composerImpl);
            composerImpl.U(-1323940314);
            int compositeKeyHash = composerImpl.P;
            p0_2 compositionLocalMap = composerImpl.p();
            NodeFactory nodeFactory = UiNodeSetters.constructor;
            J.c_2 materializedContent = u_2.m(currentModifier);
            if (!(composerImpl.a instanceof Applier)) {
                P5.b_2.I();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            androidx.work.impl.model.f_2.b0(composerImpl, measurePolicy, UiNodeSetters.setMeasurePolicy);
            androidx.work.impl.model.f_2.b0(composerImpl, compositionLocalMap, UiNodeSetters.setResolvedCompositionLocals);
            KeyHashSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            if (composerImpl.O || !G5.a_2.z(composerImpl.K(), compositeKeyHash)) {
                androidx.compose.animation.e_2.s(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash);
            }
            androidx.compose.animation.e_2.r(0, materializedContent, new K0_2(composerImpl), composerImpl, 2058660585);
            o1_2 shapesLocal = LocalAppShapes.shapesLocal;
            CornerShape cardShape = ((AppShapes) composerImpl.m(shapesLocal)).medium;
            o1_2 colorsLocal = LocalAppColors.colorsLocal;
            AppColors medalColors = (AppColors) composerImpl.m(colorsLocal);
            // Selected options use the theme's secondary color, and all others use
            // backgroundVariant1.
            long containerColor = audioSetting.isSelected() ? medalColors.secondary : medalColors.backgroundVariant1;
            int colorIndex = ProviderColor.index;
            androidx.compose.material3.s_2 cardColors = F_2.b(containerColor, composerImpl, 0);
            float itemWidth = 90;
            Modifier2 cardModifier = androidx.compose.foundation.layout.k_2.q(i0_2.j(emptyModifier, itemWidth, 100), 0.0f, 0.0f, 0.0f, ((AppDimension) composerImpl.m(LocalAppDimension.dimensionLocal)).grid0point5, 7);
            composerImpl.U(227923081);
            // invalid is set when the audioSetting group equals 4 or the onClick group equals 32,
            // the values chosen when a change was reported. In that case, or when the slot holds
            // k_2.a, a new X_2 capturing onClick and audioSetting is stored; otherwise the stored
            // one is reused.
            int invalid = ((dirty & 14) == 4 ? 1 : 0) | ((dirty & 112) == 32 ? 1 : 0);
            Object remembered = composerImpl.K();
            if (invalid != 0 || remembered == androidx.compose.runtime.k_2.a) {
                remembered = new X_2(26, onClick, audioSetting);
                composerImpl.g0(remembered);
            }
            kotlin.jvm.functions.Function0 onCardClick = (kotlin.jvm.functions.Function0) remembered;
            composerImpl.t(false);
            androidx.work.impl.model.f_2.f(onCardClick, cardModifier, false, cardShape, cardColors, null, null, null, H9.H_2.l(composerImpl, -130225408, new androidx.compose.animation.f_2(audioSetting, 13)), composerImpl, 100663296, 228);
            composerImpl.U(227959899);
            // The indicator needs both showIndicator, which defaults to true, and a selected
            // option; an unselected item draws only the card.
            if (showIndicator && audioSetting.isSelected()) {
                // Same itemWidth as the card but 24 instead of 100 for the other dimension.
                Modifier2 indicatorModifier = i0_2.j(emptyModifier, itemWidth, 24);
                CornerShape indicatorShape = ((AppShapes) composerImpl.m(shapesLocal)).medium;
                v_2 indicatorElevation = F_2.c(10, composerImpl, 62);
                androidx.work.impl.model.f_2.e(indicatorModifier, indicatorShape, F_2.b(((AppColors) composerImpl.m(colorsLocal)).backgroundVariant1, composerImpl, 0), indicatorElevation, null, AudioSettingsScreenComposables.selectedIndicator, composerImpl, 196614, 16);
            }
            androidx.compose.animation.e_2.w(composerImpl, false, false, true, false);
            composerImpl.t(false);
        }
        v0_2 restartScope = composerImpl.v();
        if (restartScope != null) {
            // The restart entry receives the original changed and defaults together with the
            // possibly resolved modifier and showIndicator.
            restartScope.d = new w_2(audioSetting, onClick, currentModifier, showIndicator, changed, defaults);
        }
    }
}
