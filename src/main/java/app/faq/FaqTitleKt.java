/*
 * Draws an FAQ section title as a horizontally centered column layout node holding one text. The
 * text comes from item's title resource and uses the theme's title5 typography. Change flags
 * follow the same scheme as FaqButton, with $default marking which arguments were left out. The
 * node is set up through UiNodeSetters: measure policy, composition locals and compound key hash
 * are applied before the column's content runs.
 */
package app.faq;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.layout.y;
import androidx.compose.material3.q1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.K0_2;
import androidx.compose.runtime.o1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.v0_2;
import androidx.compose.ui.layout.L_2;
import androidx.compose.ui.layout.u_2;

import androidx.work.impl.model.f_2;

import checks.NullChecks;


import materializer.SkippableContent;

import node.KeyHashSetter;
import node.NodeFactory;
import node.UiNodeSetters;

import theme.AppDimension;
import theme.AppFonts;
import theme.AppTypography;
import theme.LocalAppDimension;

import ui.Alignments;
import app.util2.EmptyModifier;
import app.util2.HorizontalBias;
import ui.UiModifier;

import tv.medal.recorder.game.models.presentation.faq.FaqData;

public abstract class FaqTitleKt {
    public static final void FaqTitle(FaqData.Title item, UiModifier modifier, Composer composer, int $changed, int $default) {
        NullChecks.checkNotNullParameter(item, "item");
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.V(208511938);
        int $dirty;
        // Bit 1 of $default marks item as defaulted and forces its flags to 6.
        if (($default & 1) != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 14) == 0) {
            $dirty = ($composer.g(item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        // Bit 2 of $default means modifier was left out; its flags are then set to 48, and
        // EmptyModifier is substituted only when the body runs.
        int i2 = $default & 2;
        UiModifier modifier2;
        if (i2 != 0) {
            $dirty |= 48;
            modifier2 = modifier;
        } else if (($changed & 112) == 0) {
            modifier2 = modifier;
            $dirty |= $composer.g(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        // Same mask as FaqButton: 18 means item flags 2 and modifier flags 16, e.g. with $default
        // 0, $changed 0 and both composer checks false.
        if (($dirty & 91) == 18 && $composer.B()) {
            $composer.P();
        } else {
            if (i2 != 0) {
                modifier2 = EmptyModifier.INSTANCE;
            }
            o1_2 dimensionLocal = LocalAppDimension.dimensionLocal;
            // The inner modifier gets grid4 and NaN, and the outer one gets grid2, both from
            // AppDimension.
            UiModifier modifier4 = androidx.compose.foundation.layout.k_2.n(
                    i0_2.e(modifier2, ((AppDimension) $composer.m(dimensionLocal)).grid4, Float.NaN),
                    ((AppDimension) $composer.m(dimensionLocal)).grid2);
            androidx.compose.foundation.layout.c_2 top = androidx.compose.foundation.layout.j_2.e;
            HorizontalBias horizontalBias = Alignments.centerHorizontally;
            $composer.U(-483455358);
            // The measure policy combines the top arrangement with the centerHorizontally bias.
            L_2 columnMeasurePolicy = y.a(top, horizontalBias, $composer);
            $composer.U(-1323940314);
            // Read before the node is emitted, so the same hash can be compared and applied below.
            int compoundKeyHash = $composer.P;
            p0_2 localMap = $composer.p();
            NodeFactory factory = UiNodeSetters.constructor;
            SkippableContent content = u_2.m(modifier4);
            if (!($composer.a instanceof androidx.compose.runtime.e_2)) {
                P5.b_2.I();
                throw null;
            }
            $composer.X();
            if ($composer.O) {
                $composer.o(factory);
            } else {
                $composer.j0();
            }
            // The measure policy and the resolved composition locals are handed to f_2.b0 together
            // with their UiNodeSetters setters each time the body runs.
            f_2.b0($composer, columnMeasurePolicy, UiNodeSetters.setMeasurePolicy);
            f_2.b0($composer, localMap, UiNodeSetters.setResolvedCompositionLocals);
            KeyHashSetter setCompositeKeyHash = UiNodeSetters.setCompositeKeyHash;
            // The key hash is applied when $composer.O is true or the slot's value differs from
            // compoundKeyHash, so an unchanged hash is not set again.
            if ($composer.O || !NullChecks.areEqual($composer.K(), compoundKeyHash)) {
                androidx.compose.animation.e_2.s(compoundKeyHash, $composer, compoundKeyHash, setCompositeKeyHash);
            }
            androidx.compose.animation.e_2.r(0, content, new K0_2($composer), $composer, 2058660585);
            // The string comes from item.getTitleResId through f_2.c0 and is styled with the
            // title5 typography from AppFonts.
            q1_2.b(f_2.c0(item.getTitleResId(), $composer), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, ((AppTypography) $composer.m(AppFonts.typographyLocal)).title5,
                    $composer, 0, 0, 65534);
            androidx.compose.animation.e_2.w($composer, false, true, false, false);
        }
        v0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // modifier2 is forwarded: it is the caller's value, or EmptyModifier if the modifier
            // was defaulted and the body ran.
            endRestartGroup.d = new FaqTitleComposable(item, modifier2, $changed, $default);
        }
    }
}
