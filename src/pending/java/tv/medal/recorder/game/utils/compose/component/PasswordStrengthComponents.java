/*
 * Draws a password strength indicator with Compose. PasswordStrengthRow lays out a row holding
 * seven bars colored by strengthColor, followed by a PasswordStrengthBar whose label content is
 * built from the strength and its color. Both composables take a changed mask and a defaults mask
 * and give each parameter a three-bit slot in a dirty mask. Each one bypasses its body through
 * composerImpl.P() when every slot holds code 2 and composerImpl.B() returns true. Each ends by
 * storing a lambda with its arguments on the scope returned by composerImpl.v().
 */
package tv.medal.recorder.game.utils.compose.component;

import androidx.compose.animation.k0_2;
import androidx.compose.foundation.layout.f0_2;
import androidx.compose.foundation.layout.g0_2;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.runtime.K0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.o1_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.v0_2;
import androidx.compose.ui.graphics.a_2;

import java.util.List;

import tv.medal.recorder.game.R;

import checks.Intrinsics;

import shared.ComposableLambdas;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import app.ui.compose.ComposeLambda;

import composecheck.ComposeErrors;

import util.collections.ComposableLambda;

import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeOps;

import app.util2.Alignment;
import app.util2.EmptyModifier;
import ui.Modifier;
import ui.VerticalAlignment;

import medal.theme.LocalMedalColors;
import medal.theme.LocalMedalDimension;
import medal.theme.MedalColors;
import medal.theme.MedalDimension;

import R.ProviderColor;

import shapes.CornerShapes;
import shape.corner.PercentCornerSize;
import shapes.RoundedCornerShape;

public abstract class PasswordStrengthComponents {
    /**
     * Four string resource ids, ordered from auth_password_strength_week to
     * auth_password_strength_strong.
     */
    public static final List passwordStrengthLabels = Intrinsics.listOf(new Integer[]{R.string.auth_password_strength_week,
            R.string.auth_password_strength_normal, R.string.auth_password_strength_good,
            R.string.auth_password_strength_strong});

    /**
     * Slots in dirty are barContent in bits 0-2 (mask 14), modifier in bits 3-5 (mask 112) and
     * labelContent in bits 6-8 (mask 896). Defaults bits 1, 2 and 4 mark those same three
     * parameters as defaulted.
     */
    public static final void PasswordStrengthBar(Function2 barContent, Modifier modifier, Function3 labelContent, l_2 composer, int changed, int defaults) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(-1986715466);
        int dirty;
        if ((defaults & 1) != 0) {
            // A defaulted parameter writes 6, whose low two bits equal 2, the same code a false
            // composer check would give.
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            // Only when the caller's slot is empty does the slot get 4 if
            // composerImpl.i(barContent) is true and 2 otherwise. A non-empty caller slot is kept
            // as passed.
            dirty = (composerImpl.i(barContent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            resolvedModifier = modifier;
        } else if ((changed & 112) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            // labelContent follows the same rule, shifted to 256 or 128.
            dirty |= composerImpl.i(labelContent) ? 256 : 128;
        }
        // 731 keeps the low two bits of each slot plus bit 9, so 146 means every slot holds code 2
        // and bit 9 is clear. The call from PasswordStrengthRow yields dirty 438, and 438 & 731 =
        // 146.
        if ((dirty & 731) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is substituted only on this path, so a bypassed call leaves
                // resolvedModifier as passed, which is null from PasswordStrengthRow.
                resolvedModifier = EmptyModifier.INSTANCE;
            }
            composerImpl.U(-909377524);
            // With dirty 438, (438 & 14) is 6 and (438 & 896) is 384, so invalid is false and the
            // remembered object is kept unless K() returns androidx.compose.runtime.k_2.a.
            boolean invalid = ((dirty & 14) == 4) | ((dirty & 896) == 256);
            Object remembered = composerImpl.K();
            if (invalid || remembered == androidx.compose.runtime.k_2.a) {
                // A new ComposeLambda holding both content lambdas is built and given to
                // composerImpl.g0 only on that path.
                remembered = new ComposeLambda(21, barContent, labelContent);
                composerImpl.g0(remembered);
            }
            Function2 measurePolicy = (Function2) remembered;
            composerImpl.t(false);
            // (dirty >> 3) & 14 moves the modifier slot down into bits 1-3 for the callee. With
            // dirty 438 it gives 6.
            androidx.compose.ui.layout.u_2.b(resolvedModifier, measurePolicy, composerImpl, (dirty >> 3) & 14, 0);
        }
        v0_2 scope = composerImpl.v();
        if (scope != null) {
            // The lambda keeps the original changed and defaults masks but takes resolvedModifier,
            // which holds EmptyModifier only when the body ran with modifier defaulted.
            scope.d = new androidx.compose.foundation.lazy.layout.s_2(barContent, resolvedModifier, labelContent, changed, defaults, 9);
        }
    }

    public static final void PasswordStrengthRow(int strength, Modifier modifier, l_2 composer, int changed, int defaults) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(2087408842);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.e(strength) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty |= 48;
            resolvedModifier = modifier;
        } else if ((changed & 112) == 0) {
            resolvedModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            resolvedModifier = modifier;
        }
        // strength uses slot bits 0-2, checked with composerImpl.e, and modifier uses bits 3-5. 91
        // keeps the low two bits of both slots plus bit 6, so 18 means both slots hold code 2.
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                resolvedModifier = emptyModifier;
            }
            o1_2 dimensionLocal = LocalMedalDimension.dimensionLocal;
            // The outer row starts from resolvedModifier passed through
            // androidx.compose.foundation.layout.k_2.p with the theme's grid0point5, read from
            // LocalMedalDimension.dimensionLocal via composerImpl.m.
            Modifier paddedModifier = androidx.compose.foundation.layout.k_2.p(resolvedModifier, 0.0f, ((MedalDimension) composerImpl.m(dimensionLocal)).grid0point5, 1);
            VerticalAlignment centerVertically = Alignment.centerVertically;
            androidx.compose.foundation.layout.d_2 defaultArrangement = androidx.compose.foundation.layout.j_2.a;
            // Children of the outer row are spaced by the theme's grid1 and centered vertically.
            androidx.compose.foundation.layout.f_2 rowArrangement = androidx.compose.foundation.layout.j_2.g(((MedalDimension) composerImpl.m(dimensionLocal)).grid1);
            composerImpl.U(693286680);
            androidx.compose.ui.layout.L_2 rowPolicy = f0_2.a(rowArrangement, centerVertically, composerImpl);
            composerImpl.U(-1323940314);
            int rowKeyHash = composerImpl.P;
            p0_2 rowLocals = composerImpl.p();
            NodeFactory nodeFactory = UiNodeOps.factory;
            ComposableLambda rowContent = androidx.compose.ui.layout.u_2.m(paddedModifier);
            // validApplier is computed once here and checked again before the nested bars row.
            // When it is false, ComposeErrors.invalidApplier runs and throw null follows.
            boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.e_2;
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.X();
            // composerImpl.O chooses between composerImpl.o(nodeFactory) and composerImpl.j0(),
            // and the same flag also forces the key-hash write below.
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            NodeSetter setMeasurePolicy = UiNodeOps.setMeasurePolicy;
            androidx.work.impl.model.f_2.b0(composerImpl, rowPolicy, setMeasurePolicy);
            NodeSetter setCompositionLocalMap = UiNodeOps.setCompositionLocalMap;
            androidx.work.impl.model.f_2.b0(composerImpl, rowLocals, setCompositionLocalMap);
            NodeSetter setCompositeKeyHash = UiNodeOps.setCompositeKeyHash;
            // The composite key hash is written when composerImpl.O is true or when
            // composerImpl.K() differs from rowKeyHash.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), rowKeyHash)) {
                androidx.compose.animation.e_2.s(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash);
            }
            androidx.compose.animation.e_2.r(0, rowContent, new K0_2(composerImpl), composerImpl, 2058660585);
            // labelColor comes from the full strength, while each bar below takes the color of its
            // own index.
            long labelColor = strengthColor(strength, composerImpl);
            Modifier barsModifier = g0_2.a(i0_2.a, 1.0f);
            // Bars in the inner row are spaced by grid0point5 and aligned with Alignment.top.
            androidx.compose.foundation.layout.f_2 barsArrangement = androidx.compose.foundation.layout.j_2.g(((MedalDimension) composerImpl.m(dimensionLocal)).grid0point5);
            composerImpl.U(693286680);
            androidx.compose.ui.layout.L_2 barsPolicy = f0_2.a(barsArrangement, Alignment.top, composerImpl);
            composerImpl.U(-1323940314);
            int barsKeyHash = composerImpl.P;
            p0_2 barsLocals = composerImpl.p();
            ComposableLambda barsContent = androidx.compose.ui.layout.u_2.m(barsModifier);
            if (!validApplier) {
                ComposeErrors.invalidApplier();
                throw null;
            }
            composerImpl.X();
            if (composerImpl.O) {
                composerImpl.o(nodeFactory);
            } else {
                composerImpl.j0();
            }
            androidx.work.impl.model.f_2.b0(composerImpl, barsPolicy, setMeasurePolicy);
            androidx.work.impl.model.f_2.b0(composerImpl, barsLocals, setCompositionLocalMap);
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.K(), barsKeyHash)) {
                androidx.compose.animation.e_2.s(barsKeyHash, composerImpl, barsKeyHash, setCompositeKeyHash);
            }
            androidx.compose.animation.e_2.r(0, barsContent, new K0_2(composerImpl), composerImpl, 2058660585);
            composerImpl.U(827683286);
            // seven bars; those up to the current strength take its color
            for (int index = 0; index < 7; index++) {
                long targetColor;
                // For example, with strength 3, bars 0-1 get a_2.c(4294959691L), bars 2-3 get the
                // theme primary and bars 4-6 get secondary. A negative strength leaves all seven
                // bars secondary.
                if (index <= strength) {
                    composerImpl.U(104417034);
                    targetColor = strengthColor(index, composerImpl);
                    composerImpl.t(false);
                } else {
                    composerImpl.U(104418431);
                    targetColor = ((MedalColors) composerImpl.m(LocalMedalColors.colorsLocal)).secondary;
                    composerImpl.t(false);
                }
                // The target color goes to k0_2.a under the label Strength color, and the bar is
                // drawn with the ProviderColor value read from the result.
                n1_2 animatedColor = k0_2.a(targetColor, null, "Strength color", composerImpl, 384, 10);
                // Each bar's modifier starts from EmptyModifier rather than the outer modifier,
                // with grid0point5 passed to i0_2.d.
                Modifier barModifier = g0_2.a(i0_2.d(emptyModifier, ((MedalDimension) composerImpl.m(LocalMedalDimension.dimensionLocal)).grid0point5), 1.0f);
                long barColor = ((ProviderColor) animatedColor.getValue()).value;
                RoundedCornerShape defaultShape = CornerShapes.defaultShape;
                // One PercentCornerSize(50) instance serves all four corners of the bar shape.
                PercentCornerSize cornerSize = new PercentCornerSize(50);
                androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.o_2.e(barModifier, barColor,
                        new RoundedCornerShape(cornerSize, cornerSize, cornerSize, cornerSize)), composerImpl, 0);
            }
            androidx.compose.animation.e_2.w(composerImpl, false, false, true, false);
            composerImpl.t(false);
            // changed 390 puts code 6 in the barContent and labelContent slots, so
            // PasswordStrengthBar skips its composer checks for them. defaults 2 marks the null
            // modifier as defaulted, so it becomes EmptyModifier there.
            PasswordStrengthBar(CardLambdas.trailingContent, null, ComposableLambdas.composableLambda(composerImpl, 1451405487, new StrengthLabelContent(strength, labelColor)), composerImpl, 390, 2);
            androidx.compose.animation.e_2.w(composerImpl, false, true, false, false);
        }
        v0_2 scope = composerImpl.v();
        if (scope != null) {
            // The stored lambda carries strength, resolvedModifier and the original masks.
            scope.d = new StrengthRowRestartLambda(strength, resolvedModifier, changed, defaults);
        }
    }

    /**
     * Maps strength in ranges: 0-1 gives a_2.c(4294959691L), 2-3 gives the theme primary, 4-5
     * gives a_2.c(4283170707L), and everything else, including 6 and negatives, gives
     * a_2.c(4286140148L).
     */
    public static final long strengthColor(int strength, l_2 composer) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.U(-957529648);
        long color = strength >= 0 && strength < 2 ? a_2.c(4294959691L)
                : 2 <= strength && strength < 4 ? ((MedalColors) composerImpl.m(LocalMedalColors.colorsLocal)).primary
                : 4 <= strength && strength < 6 ? a_2.c(4283170707L)
                : a_2.c(4286140148L);
        composerImpl.t(false);
        return color;
    }
}
