/*
 * Draws one FAQ item as a clickable card that keeps a remembered value, created from
 * Boolean.FALSE, across recompositions. The click handler FaqItemToggle and the card content
 * FaqItemCard both receive that same remembered object. Unlike FaqTitle and FaqButton, this
 * function computes no change flags and has no branch that bypasses its body. The restart group
 * re-invokes FaqItem through FaqItemComposable.
 */
package app.faq;

import androidx.compose.foundation.w_2;
import androidx.compose.material3.F_2;
import androidx.compose.material3.s_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.h0_2;
import androidx.compose.runtime.o1_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.v0_2;

import androidx.work.impl.model.f_2;

import checks.NullChecks;

import com.google.common.reflect.A_2;


import kotlin.jvm.functions.Function0;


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

public abstract class FaqItemKt {
    public static final void FaqItem(FaqData.Item item, UiModifier modifier, Composer composer, int $changed, int $default) {
        NullChecks.checkNotNullParameter(item, "item");
        ComposerImpl $composer = (ComposerImpl) composer;
        $composer.V(-1986465019);
        UiModifier companion;
        // Bit 2 of $default means no modifier was passed, so EmptyModifier is used; companion is
        // also what the restart lambda receives.
        if (($default & 2) != 0) {
            companion = EmptyModifier.INSTANCE;
        } else {
            companion = modifier;
        }
        $composer.U(-2034828500);
        Object it$iv = $composer.K();
        A_2 empty = androidx.compose.runtime.k_2.a;
        // Created only when the slot holds k_2.a; later compositions read back the same object, so
        // its value persists between them.
        if (it$iv == empty) {
            it$iv = P5.b_2.a0(Boolean.FALSE, q1_2.a);
            $composer.g0(it$iv);
        }
        h0_2 isExpanded$delegate = (h0_2) it$iv;
        $composer.t(false);
        o1_2 dimensionLocal = LocalAppDimension.dimensionLocal;
        // The theme dimensions grid2 and grid1 extend the caller's modifier rather than a fresh
        // one.
        UiModifier modifier4 = androidx.compose.foundation.layout.k_2.o(companion,
                ((AppDimension) $composer.m(dimensionLocal)).grid2, ((AppDimension) $composer.m(dimensionLocal)).grid1);
        CornerBasedShape shape = ((AppShapes) $composer.m(LocalAppShapes.shapesLocal)).medium;
        o1_2 colorsLocal = LocalAppColors.colorsLocal;
        s_2 cardColors = F_2.b(((AppColors) $composer.m(colorsLocal)).contentBackground, $composer, 0);
        w_2 border = androidx.compose.foundation.o_2.a(((AppDimension) $composer.m(dimensionLocal)).strokeWidth,
                ((AppColors) $composer.m(colorsLocal)).darkStroke);
        $composer.U(-2034822465);
        Object it$iv2 = $composer.K();
        // The handler is remembered without keys, so it is not recreated when item changes.
        if (it$iv2 == empty) {
            it$iv2 = new FaqItemToggle(isExpanded$delegate);
            $composer.g0(it$iv2);
        }
        Function0 onClick = (Function0) it$iv2;
        $composer.t(false);
        // FaqItemCard captures companion, the remembered value and item to build the card content.
        f_2.f(onClick, modifier4, false, shape, cardColors, null, border, null,
                H9.H_2.l($composer, 1935741754, new FaqItemCard(companion, isExpanded$delegate, item)),
                $composer, 100663302, 164);
        v0_2 endRestartGroup = $composer.v();
        if (endRestartGroup != null) {
            // $changed and $default are forwarded, so a restart applies the same defaulting again.
            endRestartGroup.d = new FaqItemComposable(item, companion, $changed, $default);
        }
    }
}
