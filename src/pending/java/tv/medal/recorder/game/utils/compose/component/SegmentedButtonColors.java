/*
 * Holds seven color values for a segmented button as an immutable value type. equals, hashCode and
 * toString all cover the same seven fields through ProviderColor helpers. Render draws from its
 * own arguments, not from these fields: a modifier, a stroke width and a color. Through the
 * defaults mask these fall back to EmptyModifier, the theme's strokeWidth and the theme's
 * backgroundVariant3. It tracks each argument in a three-bit slot of a dirty mask and skips
 * drawing when every slot holds code 2.
 */
package tv.medal.recorder.game.utils.compose.component;

import androidx.compose.foundation.layout.i0_2;
import androidx.compose.runtime.l_2;
import androidx.compose.runtime.p_2;
import androidx.compose.runtime.v0_2;

import app.util2.EmptyModifier;
import ui.Modifier;

import medal.theme.LocalMedalColors;
import medal.theme.LocalMedalDimension;
import medal.theme.MedalColors;
import medal.theme.MedalDimension;

import R.ProviderColor;
import graphics.RectangleShapes;

import strings.StringFormatter;

public final class SegmentedButtonColors {
    public final long backgroundColor;
    public final long indicatorColor;
    public final long outlineColor;
    public final long selectedIconColor;
    public final long selectedTextColor;
    public final long unselectedIconColor;
    public final long unselectedTextColor;

    /**
     * Parameters come in selected, unselected, indicator, background, outline order, which differs
     * from the field declaration order, so positional callers must follow this signature.
     */
    public SegmentedButtonColors(long selectedTextColor, long selectedIconColor, long unselectedTextColor, long unselectedIconColor, long indicatorColor, long backgroundColor, long outlineColor) {
        this.selectedTextColor = selectedTextColor;
        this.selectedIconColor = selectedIconColor;
        this.unselectedTextColor = unselectedTextColor;
        this.unselectedIconColor = unselectedIconColor;
        this.indicatorColor = indicatorColor;
        this.backgroundColor = backgroundColor;
        this.outlineColor = outlineColor;
    }

    /**
     * Slots are modifier in bits 0-2, strokeWidth in bits 3-5 and color in bits 6-8. defaults bits
     * 1, 2 and 4 mark the same three parameters as defaulted.
     */
    public final void Render(Modifier modifier, float strokeWidth, long color, l_2 composer, int changed, int defaults) {
        p_2 composerImpl = (p_2) composer;
        composerImpl.V(-825216769);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier resolvedModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            resolvedModifier = modifier;
        } else if ((changed & 14) == 0) {
            resolvedModifier = modifier;
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            resolvedModifier = modifier;
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            int strokeDirty;
            // A defaulted strokeWidth always writes 16 without consulting composerImpl.d, and
            // color below does the same with 128 and composerImpl.f.
            if ((defaults & 2) == 0 && composerImpl.d(strokeWidth)) {
                strokeDirty = 32;
            } else {
                strokeDirty = 16;
            }
            dirty |= strokeDirty;
        }
        if ((changed & 896) == 0) {
            dirty |= (defaults & 4) == 0 && composerImpl.f(color) ? 256 : 128;
        }
        // 731 keeps the low two bits of each slot plus bit 9, so 146 requires code 2 in all three
        // slots, for example 2 + 16 + 128.
        if ((dirty & 731) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.R();
            // When bit 0 of changed is set and composerImpl.A() returns false, composerImpl.P()
            // runs and none of the three defaults is substituted, so drawing uses the arguments as
            // passed.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = EmptyModifier.INSTANCE;
                }
                if ((defaults & 2) != 0) {
                    // The stroke width becomes the value from LocalMedalDimension.dimensionLocal,
                    // read through composerImpl.m.
                    strokeWidth = ((MedalDimension) composerImpl.m(LocalMedalDimension.dimensionLocal)).strokeWidth;
                }
                if ((defaults & 4) != 0) {
                    color = ((MedalColors) composerImpl.m(LocalMedalColors.colorsLocal)).backgroundVariant3;
                }
            }
            composerImpl.u();
            // The drawn node takes resolvedModifier through i0_2.c with 1.0f and i0_2.k with
            // strokeWidth, then o_2.e with color and RectangleShapes.rectangle.
            androidx.compose.foundation.layout.q_2.a(androidx.compose.foundation.o_2.e(i0_2.k(i0_2.c(resolvedModifier, 1.0f), strokeWidth), color,
                    RectangleShapes.rectangle), composerImpl, 0);
        }
        v0_2 scope = composerImpl.v();
        if (scope != null) {
            // The lambda holds the resolved values, so a substituted strokeWidth or color is
            // passed on along with the original changed and defaults masks.
            scope.d = new RenderRestartLambda(this, resolvedModifier, strokeWidth, color, changed, defaults);
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentedButtonColors)) {
            return false;
        }
        SegmentedButtonColors segmentedButtonColors = (SegmentedButtonColors) obj;
        // All seven colors are compared with ProviderColor.colorEquals in constructor order, and
        // the first mismatch short-circuits to false.
        return ProviderColor.colorEquals(this.selectedTextColor, segmentedButtonColors.selectedTextColor) && ProviderColor.colorEquals(this.selectedIconColor, segmentedButtonColors.selectedIconColor) && ProviderColor.colorEquals(this.unselectedTextColor, segmentedButtonColors.unselectedTextColor) && ProviderColor.colorEquals(this.unselectedIconColor, segmentedButtonColors.unselectedIconColor) && ProviderColor.colorEquals(this.indicatorColor, segmentedButtonColors.indicatorColor) && ProviderColor.colorEquals(this.backgroundColor, segmentedButtonColors.backgroundColor) && ProviderColor.colorEquals(this.outlineColor, segmentedButtonColors.outlineColor);
    }

    @Override
    public int hashCode() {
        int stable = ProviderColor.stable;
        // Folds all seven fields with factor 31, starting from selectedTextColor and adding
        // outlineColor last, which matches the fields equals compares.
        return Long.hashCode(this.outlineColor) + androidx.compose.animation.e_2.d(this.backgroundColor, androidx.compose.animation.e_2.d(this.indicatorColor, androidx.compose.animation.e_2.d(this.unselectedIconColor, androidx.compose.animation.e_2.d(this.unselectedTextColor, androidx.compose.animation.e_2.d(this.selectedIconColor, Long.hashCode(this.selectedTextColor) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public String toString() {
        String selectedText = ProviderColor.colorToString(this.selectedTextColor);
        String selectedIcon = ProviderColor.colorToString(this.selectedIconColor);
        String unselectedText = ProviderColor.colorToString(this.unselectedTextColor);
        String unselectedIcon = ProviderColor.colorToString(this.unselectedIconColor);
        String indicator = ProviderColor.colorToString(this.indicatorColor);
        String background = ProviderColor.colorToString(this.backgroundColor);
        String outline = ProviderColor.colorToString(this.outlineColor);
        // The output starts with MedalSegmentedButtonColors( and lists the seven fields in
        // constructor order, each rendered by ProviderColor.colorToString.
        StringBuilder builder = StringFormatter.builderOf("MedalSegmentedButtonColors(selectedTextColor=", selectedText, ", selectedIconColor=", selectedIcon,
                ", unselectedTextColor=");
        com.fasterxml.jackson.databind.util.f_2.w(builder, unselectedText, ", unselectedIconColor=", unselectedIcon, ", indicatorColor=");
        com.fasterxml.jackson.databind.util.f_2.w(builder, indicator, ", backgroundColor=", background, ", outlineColor=");
        return StringFormatter.appendAndBuild(builder, outline, ")");
    }
}
