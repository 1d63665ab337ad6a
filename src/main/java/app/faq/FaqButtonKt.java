/*
 * Draws one FAQ button entry as a clickable card whose modifier, shape, colors and border come
 * from the AppDimension, AppShapes and AppColors locals. Change flags in $changed let the body be
 * bypassed when item and onClick are both marked unchanged. The click handler is kept in a
 * remembered slot. The card's content is a FaqButtonCard for the item, and the restart group
 * re-invokes FaqButton through FaqButtonComposable with the same arguments.
 */
package app.faq;

import androidx.compose.foundation.w_2;
import androidx.compose.material3.F_2;
import androidx.compose.material3.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.o1_2;
import androidx.compose.runtime.v0_2;

import androidx.work.impl.model.f_2;

import checks.NullChecks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;


import shape.CornerBasedShape;

import theme.AppColors;
import theme.AppDimension;
import theme.AppShapes;
import theme.LocalAppColors;
import theme.LocalAppDimension;
import theme.LocalAppShapes;

import app.util2.EmptyModifier;
import ui.UiModifier;

import tv.medal.recorder.game.models.presentation.faq.FaqData;

public abstract class FaqButtonKt {
    public static final void FaqButton(FaqData.Button item, Function1 onClick, Composer composer, int $changed) {
        NullChecks.checkNotNullParameter(item, "item");
        NullChecks.checkNotNullParameter(onClick, "onClick");
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.V(-1515882364);
        int $dirty;
        if (($changed & 14) == 0) {
            $dirty = ($composer.g(item) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 112) == 0) {
            // onClick's flags sit three bits above item's: 32 or 16 instead of 4 or 2.
            $dirty |= $composer.i(onClick) ? 32 : 16;
        }
        // Mask 91 keeps bit 1 plus the item and onClick flags, and the result is 18 only when item
        // holds 2 and onClick holds 16. For example, $changed 0 with both g and i false gives 2 |
        // 16 = 18, and B() then decides whether the body is bypassed.
        if (($dirty & 91) == 18 && $composer.B()) {
            $composer.P();
        } else {
            UiModifier modifier = EmptyModifier.INSTANCE;
            o1_2 dimensionLocal = LocalAppDimension.dimensionLocal;
            UiModifier modifier2 = androidx.compose.foundation.layout.k_2.o(modifier,
                    ((AppDimension) $composer.m(dimensionLocal)).grid2, ((AppDimension) $composer.m(dimensionLocal)).grid1);
            CornerBasedShape shape = ((AppShapes) $composer.m(LocalAppShapes.shapesLocal)).medium;
            o1_2 colorsLocal = LocalAppColors.colorsLocal;
            s_2 cardColors = F_2.b(((AppColors) $composer.m(colorsLocal)).contentBackground, $composer, 0);
            w_2 border = androidx.compose.foundation.o_2.a(((AppDimension) $composer.m(dimensionLocal)).strokeWidth,
                    ((AppColors) $composer.m(colorsLocal)).darkStroke);
            $composer.U(369292176);
            // The click handler is recreated when either the item or onClick changed.
            int invalid = (($dirty & 112) == 32 ? 1 : 0) | (($dirty & 14) != 4 ? 0 : 1);
            Object it$iv = $composer.K();
            // A new FaqButtonClick is stored when invalid is set or the slot holds
            // androidx.compose.runtime.k_2.a; otherwise the remembered one is reused.
            if (invalid != 0 || it$iv == androidx.compose.runtime.k_2.a) {
                it$iv = new FaqButtonClick(onClick, item);
                $composer.g0(it$iv);
            }
            Function0 onClick2 = (Function0) it$iv;
            $composer.t(false);
            // The card receives the remembered handler, modifier2, the medium shape, the card
            // colors, the border and a FaqButtonCard content lambda wrapped by H9.H_2.l.
            f_2.f(onClick2, modifier2, false, shape, cardColors, null, border, null,
                    H9.H_2.l($composer, 1377280687, new FaqButtonCard(item)), $composer, 100663296, 164);
        }
        v0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // Lets the restart group call FaqButton again with the same item, onClick and
            // $changed.
            endRestartGroup.d = new FaqButtonComposable(item, onClick, $changed);
        }
    }
}
