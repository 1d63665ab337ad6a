/*
 * Builds text input fields in three layers that each call the next. StringTextField takes a plain
 * String and keeps a stored field value holding that text with a kept selection. It tracks focus
 * on its own interaction source and derives an animated border width and color from focus and the
 * error flag. BorderedTextField adds a background color, a shape clip and a border to the
 * modifier, then calls BaseTextField. BaseTextField picks the text color, stacks padding, height
 * and an optional max height, and makes the final field call. Each layer packs three-bit groups
 * per argument into two int words, re-slots them for the callee, and stores a lambda of its
 * resolved arguments on the scope object composerImpl.v() returns.
 */
package tv.medal.recorder.game.utils.compose.component;

import androidx.compose.animation.k0_2;
import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.foundation.layout.i0_2;
import androidx.compose.foundation.text.g0_2;
import androidx.compose.foundation.text.h0_2;
import androidx.compose.runtime.n1_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.v0_2;
import kotlin.Pair;
import style.TextFieldStyles;
import theme.AppColors;
import theme.AppDimension;
import theme.LocalAppColors;
import theme.LocalAppDimension;

/**
 * Holds only static members, and all three functions share one argument convention. Bit i of
 * defaults marks that the i-th parameter takes its fallback, e.g. bit 0x10 is style in
 * BaseTextField but enabled in StringTextField. changed and changed1 carry one three-bit group per
 * parameter, with the first group at mask 0xe and bit 0 kept apart. changed holds the first ten
 * parameters and changed1 holds the rest.
 */
public abstract class TextFieldComponentKt {
    /**
     * Fallback for height in all three functions when that parameter's defaults bit is set.
     * BaseTextField passes it, as the float height, to i0_2.d.
     */
    public static final float DefaultSize = 46;

    /**
     * Resolves defaults and chooses the text color from enabled. It then builds the modifier chain
     * from padding, height and an optional max height, and reuses one wrapped onValueChange
     * handler across passes. Last comes the final field call, which gets a decoration lambda and
     * re-slotted flag words. A null maxHeight adds no upper limit. Without the caller's values,
     * maxLines is Integer.MAX_VALUE and minLines is 1.
     */
    public static final void BaseTextField(o0.C_2 value, kotlin.jvm.functions.Function1 onValueChange, N.o_2 modifier,
            androidx.compose.foundation.layout.Y_2 contentPadding, MedalTextFieldStyle style, boolean enabled,
            boolean readOnly, kotlin.jvm.functions.Function2 placeholder, o0.L_2 visualTransformation, h0_2 keyboardOptions,
            g0_2 keyboardActions, boolean singleLine, int maxLines, int minLines, u0.e_2 maxHeight, float height,
            P.n_2 actionRunner, t.m_2 interactionSource, kotlin.jvm.functions.Function2 trailingContent,
            androidx.compose.runtime.l_2 composer, int changed, int changed1, int defaults) {
        G5.a_2.P(value, "value");
        G5.a_2.P(onValueChange, "onValueChange");
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.V(-769717274);
        int dirty;
        // Builds dirty from changed, one group per parameter. A set defaults bit ORs in 6 (here
        // 0x6 for value, 0x30 for onValueChange). Otherwise an empty group gets 4 when the
        // composer's g, i, h, e or d call on the argument returns true, and 2 when it returns
        // false. A non-empty caller group is kept as is. Example: value group empty, defaults bit
        // 0 clear, g(value) true gives dirty = changed | 4.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onValueChange) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        }
        int paddingDefault = defaults & 8;
        // 2048 is 4 << 9, the 4 value of the minLines group (0x1c00) in dirty1. The same literal
        // is also written inline for contentPadding's 4 in dirty.
        int minLinesChangedBit = 2048;
        if (paddingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.g(contentPadding) ? 2048 : 1024;
        }
        // 16384 is 4 << 12, the 4 value of the maxHeight group (0xe000) in dirty1.
        int maxHeightChangedBit = 16384;
        // style has no 6 mark. An empty group gets 4 only if its defaults bit is clear and
        // g(style) returns true, otherwise 2. When the default style is computed later, the group
        // is cleared.
        if ((changed & 0xe000) == 0) {
            dirty |= (defaults & 0x10) == 0 && composerImpl.g(style) ? 16384 : 8192;
        }
        int enabledDefault = defaults & 0x20;
        if (enabledDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.h(enabled) ? 131072 : 65536;
        }
        int readOnlyDefault = defaults & 0x40;
        if (readOnlyDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.h(readOnly) ? 1048576 : 524288;
        }
        int placeholderDefault = defaults & 0x80;
        if (placeholderDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.i(placeholder) ? 8388608 : 4194304;
        }
        int visualTransformationDefault = defaults & 0x100;
        if (visualTransformationDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.g(visualTransformation) ? 67108864 : 33554432;
        }
        int keyboardOptionsDefault = defaults & 0x200;
        if (keyboardOptionsDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerImpl.g(keyboardOptions) ? 536870912 : 268435456;
        }
        int dirty1;
        // keyboardActions is the first group of dirty1 and follows the same rule as style. It gets
        // 4 only when its defaults bit 0x400 is clear and g returns true, otherwise 2, and it has
        // no 6 mark.
        if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | ((defaults & 0x400) == 0 && composerImpl.g(keyboardActions) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int singleLineDefault = defaults & 0x800;
        if (singleLineDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composerImpl.h(singleLine) ? 32 : 16;
        }
        int maxLinesDefault = defaults & 0x1000;
        if (maxLinesDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composerImpl.e(maxLines) ? 256 : 128;
        }
        int minLinesDefault = defaults & 0x2000;
        if (minLinesDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= !composerImpl.e(minLines) ? 1024 : minLinesChangedBit;
        }
        int maxHeightDefault = defaults & 0x4000;
        if (maxHeightDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= !composerImpl.g(maxHeight) ? 8192 : maxHeightChangedBit;
        }
        int heightDefault = defaults & 0x8000;
        if (heightDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= composerImpl.d(height) ? 131072 : 65536;
        }
        // dirty1 has no group for actionRunner, so the 0x380000 group stays exactly as the caller
        // passed it in changed1. The skip test below leaves that group out of its mask.
        int interactionSourceDefault = defaults & 0x20000;
        if (interactionSourceDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= composerImpl.g(interactionSource) ? 8388608 : 4194304;
        }
        int trailingContentDefault = defaults & 0x40000;
        if (trailingContentDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0xe000000) == 0) {
            dirty1 |= composerImpl.i(trailingContent) ? 67108864 : 33554432;
        }
        N.o_2 actualModifier;
        androidx.compose.foundation.layout.Y_2 actualPadding;
        MedalTextFieldStyle actualStyle;
        o0.L_2 actualVisualTransformation;
        h0_2 actualKeyboardOptions;
        g0_2 actualKeyboardActions;
        u0.e_2 actualMaxHeight;
        P.n_2 actualActionRunner;
        t.m_2 actualInteractionSource;
        kotlin.jvm.functions.Function2 actualTrailingContent;
        kotlin.jvm.functions.Function2 actualPlaceholder;
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 0x5b6db6db) == 306783378 && (0xb45b6db & dirty1) == 37823634 && composerImpl.B()) {
            // On the skip path nothing below the else runs, so no text color, modifier or field
            // call is produced this pass. The restart lambda then receives the caller's raw
            // arguments, with defaults still telling which ones are fallbacks.
            composerImpl.P();
            actualModifier = modifier;
            actualPadding = contentPadding;
            actualStyle = style;
            actualVisualTransformation = visualTransformation;
            actualKeyboardOptions = keyboardOptions;
            actualKeyboardActions = keyboardActions;
            actualMaxHeight = maxHeight;
            actualActionRunner = actionRunner;
            actualInteractionSource = interactionSource;
            actualTrailingContent = trailingContent;
            actualPlaceholder = placeholder;
        } else {
            // R() here and u() after default resolution enclose the default-argument block. Both
            // run on every pass that is not skipped.
            composerImpl.R();
            // When bit 0 of changed is set and composerImpl.A() returns false, no fallbacks are
            // computed and the caller's values are kept. The style and keyboardActions groups are
            // still cleared when their defaults bits are set, matching what the default branch
            // does.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                dirty1 = (defaults & 0x400) != 0 ? dirty1 & ~0xe : dirty1;
                actualModifier = modifier;
                actualPadding = contentPadding;
                actualStyle = style;
                actualPlaceholder = placeholder;
                actualVisualTransformation = visualTransformation;
                actualKeyboardOptions = keyboardOptions;
                actualKeyboardActions = keyboardActions;
                actualMaxHeight = maxHeight;
                actualActionRunner = actionRunner;
                actualInteractionSource = interactionSource;
                actualTrailingContent = trailingContent;
            } else {
                // Each argument whose defaults bit is set gets a fixed fallback. enabled becomes
                // true, readOnly false and singleLine false; placeholder, maxHeight, actionRunner
                // and trailing content become null. Only style and interactionSource need the
                // composer to produce theirs.
                actualModifier = modifierDefault != 0 ? N.l_2.b : modifier;
                actualPadding = paddingDefault != 0 ? androidx.compose.foundation.layout.k_2.b(0.0F, 0.0F, 3) : contentPadding;
                if ((defaults & 0x10) != 0) {
                    actualStyle = TextFieldStyles.defaultStyle(composerImpl);
                    // The style was computed here rather than passed, so its group is zeroed and
                    // carries no unchanged mark into the field call's flags.
                    dirty &= ~0xe000;
                } else {
                    actualStyle = style;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                if (placeholderDefault != 0) {
                    actualPlaceholder = null;
                } else {
                    actualPlaceholder = placeholder;
                }
                if (visualTransformationDefault != 0) {
                    actualVisualTransformation = o0.K_2.a;
                } else {
                    actualVisualTransformation = visualTransformation;
                }
                if (keyboardOptionsDefault != 0) {
                    actualKeyboardOptions = h0_2.e;
                } else {
                    actualKeyboardOptions = keyboardOptions;
                }
                if ((defaults & 0x400) != 0) {
                    // A fresh g0_2 is built every time this branch runs, so its dirty1 group is
                    // zeroed instead of marked 6.
                    actualKeyboardActions = new g0_2(null, null, 63);
                    dirty1 &= ~0xe;
                } else {
                    actualKeyboardActions = keyboardActions;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (maxHeightDefault != 0) {
                    actualMaxHeight = null;
                } else {
                    actualMaxHeight = maxHeight;
                }
                if (heightDefault != 0) {
                    height = TextFieldComponentKt.DefaultSize;
                }
                if ((defaults & 0x10000) != 0) {
                    actualActionRunner = null;
                } else {
                    actualActionRunner = actionRunner;
                }
                if (interactionSourceDefault != 0) {
                    // Between U(1919254130) and t(false), a new t.n_2 is built only when K()
                    // yields the k_2.a marker and is then handed to g0. On later passes the object
                    // K() returns is reused, so the default source stays the same instance.
                    composerImpl.U(1919254130);
                    Object rememberedSource = composerImpl.K();
                    if (rememberedSource == androidx.compose.runtime.k_2.a) {
                        rememberedSource = new t.n_2();
                        composerImpl.g0(rememberedSource);
                    }
                    actualInteractionSource = (t.m_2) rememberedSource;
                    composerImpl.t(false);
                } else {
                    actualInteractionSource = interactionSource;
                }
                if (trailingContentDefault != 0) {
                    actualTrailingContent = null;
                } else {
                    actualTrailingContent = trailingContent;
                }
            }
            composerImpl.u();
            long textColor;
            // Disabled fields take the secondary color and enabled ones the content color. The
            // choice sits between matching U/t(false) calls with a separate key per branch.
            if (enabled) {
                composerImpl.U(1919258834);
                textColor = ((AppColors) composerImpl.m(LocalAppColors.colorsLocal)).content;
            } else {
                composerImpl.U(1919259828);
                textColor = ((AppColors) composerImpl.m(LocalAppColors.colorsLocal)).secondary;
            }
            composerImpl.t(false);
            // The field's text style comes from the style's textStyle and a new i0.G_2 made with
            // textColor. So the enabled state also decides the text color inside the field.
            i0.G_2 textStyle = actualStyle.textStyle.d(new i0.G_2(textColor, 0L, null, null, 16777214));
            // The caller's modifier gets the resolved padding first, then i0_2.a, then the height
            // and max-height pieces further down.
            N.o_2 paddedModifier = androidx.compose.foundation.layout.k_2.m(actualModifier, actualPadding).k(i0_2.a);
            N.o_2 maxHeightModifier = N.l_2.b;
            // i0_2.d is applied to the bare base with height, e.g. the default 46. A null result
            // falls back to the base, so sizedModifier never chains a null.
            N.o_2 heightModifier = i0_2.d(maxHeightModifier, height);
            N.o_2 sizedModifier = paddedModifier.k(heightModifier == null ? maxHeightModifier : heightModifier);
            int changedFlag;
            // With maxHeight null, maxHeightModifier stays as the base object. Otherwise i0_2.b
            // gets 0.0F, the value's a field and 1, e.g. maxHeight a = 120 gives (0, 120, 1).
            // changedFlag is 1 on both paths.
            if (actualMaxHeight != null) {
                float maxHeightValue = actualMaxHeight.a;
                changedFlag = 1;
                N.o_2 limitedModifier = i0_2.b(maxHeightModifier, 0.0F, maxHeightValue, 1);
                if (limitedModifier != null) {
                    maxHeightModifier = limitedModifier;
                }
            } else {
                changedFlag = 1;
            }
            N.o_2 fieldModifier = sizedModifier.k(maxHeightModifier);
            // The cursor brush uses the same textColor, so the cursor follows the enabled or
            // disabled color as well.
            R.T_2 cursorBrush = new R.T_2(textColor);
            composerImpl.U(1919264864);
            // The handler is rebuilt only when the onValueChange group reads 32 (its 4 value) or
            // nothing has been stored yet. Example: groups of 16 or 48 keep the earlier
            // ValueChangeDispatchLambda.
            int onValueChangeChanged = (dirty & 0x70) != 32 ? 0 : changedFlag;
            Object rememberedHandler = composerImpl.K();
            if (onValueChangeChanged != 0 || rememberedHandler == androidx.compose.runtime.k_2.a) {
                rememberedHandler = new ValueChangeDispatchLambda(onValueChange, 2);
                composerImpl.g0(rememberedHandler);
            }
            kotlin.jvm.functions.Function1 valueChangeHandler = (kotlin.jvm.functions.Function1) rememberedHandler;
            composerImpl.t(false);
            // The decoration lambda captures the field value, style, enabled, singleLine, visual
            // transformation, interaction source, placeholder and trailing content, keyed by
            // -389657104. The resolved values are captured here, not the caller's.
            J.c_2 decorationBox = H9.H_2.l(composerImpl, -389657104, new TextFieldDecorationLambda(value, actualStyle,
                    enabled, singleLine, actualVisualTransformation, actualInteractionSource, actualPlaceholder,
                    actualTrailingContent));
            // Re-slots groups for the field call. dirty >> 6 moves enabled 0x70000 to 0x1c00 and
            // readOnly to 0xe000, and dirty >> 9 moves keyboardOptions to 0x380000. dirty1 << 21
            // moves keyboardActions 0xe to 0x1c00000, singleLine to 0xe000000 and maxLines to
            // 0x70000000.
            int shifted = dirty >> 6;
            int shifted1 = dirty1 << 21;
            // In the second flag word, visualTransformation moves by >> 21 to 0x70, minLines by >>
            // 9 to 0xe, and interactionSource by >> 12 to 0x1c00, with 0x30000 added as a
            // constant. The wrapped handler and the composed modifier are passed, not the raw
            // onValueChange and modifier.
            com.bumptech.glide.d_2.e(value, valueChangeHandler, fieldModifier, enabled, readOnly, textStyle,
                    actualKeyboardOptions, actualKeyboardActions, singleLine, maxLines, minLines,
                    actualVisualTransformation, null, actualInteractionSource, cursorBrush, decorationBox, composerImpl,
                    dirty & 0xe | shifted & 0x1c00 | shifted & 0xe000 | dirty >> 9 & 0x380000 | shifted1 & 0x1c00000
                    | shifted1 & 0xe000000 | shifted1 & 0x70000000,
                    dirty >> 21 & 0x70 | (dirty1 >> 9 & 0xe | 0x30000) | dirty1 >> 12 & 0x1c00, 4096);
        }
        // When composerImpl.v() returns non-null, its d field gets a TextFieldLambda. That lambda
        // holds the resolved arguments along with the original changed, changed1 and defaults, and
        // this happens on both the skip and non-skip paths.
        v0_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new TextFieldLambda(value, onValueChange, actualModifier, actualPadding, actualStyle,
                    enabled, readOnly, actualPlaceholder, actualVisualTransformation, actualKeyboardOptions,
                    actualKeyboardActions, singleLine, maxLines, minLines, actualMaxHeight, height, actualActionRunner,
                    actualInteractionSource, actualTrailingContent, changed, changed1, defaults);
        }
    }

    /**
     * Takes the same arguments as BaseTextField plus a border placed third, which shifts every
     * later group and defaults bit by one slot. It paints a background color, clipped to the
     * style's shape, under a border built from the border's a and b fields in that shape. It then
     * calls BaseTextField with all defaults already resolved.
     */
    public static final void BorderedTextField(o0.C_2 value, kotlin.jvm.functions.Function1 onValueChange,
            androidx.compose.foundation.w_2 border, N.o_2 modifier,
            androidx.compose.foundation.layout.Y_2 contentPadding, MedalTextFieldStyle style, boolean enabled,
            boolean readOnly, kotlin.jvm.functions.Function2 placeholder, o0.L_2 visualTransformation, h0_2 keyboardOptions,
            g0_2 keyboardActions, boolean singleLine, int maxLines, int minLines, u0.e_2 maxHeight, float height,
            P.n_2 actionRunner, t.m_2 interactionSource, kotlin.jvm.functions.Function2 trailingContent,
            androidx.compose.runtime.l_2 composer, int changed, int changed1, int defaults) {
        G5.a_2.P(value, "value");
        G5.a_2.P(onValueChange, "onValueChange");
        G5.a_2.P(border, "border");
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.V(-156988562);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onValueChange) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(border) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        // 2048 is 4 << 9, the 4 value of the maxLines group (0x1c00) in dirty1. The same literal
        // is written inline for modifier's 4 in dirty.
        int maxLinesChangedBit = 2048;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.g(modifier) ? 2048 : 1024;
        }
        int paddingDefault = defaults & 0x10;
        // 8192 is 2 << 12, the 2 value of the minLines group (0xe000) in dirty1.
        int minLinesUnchangedBit = 8192;
        if (paddingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.g(contentPadding) ? 16384 : 8192;
        }
        // style follows the same rule as in BaseTextField. It has no 6 mark and gets 4 only when
        // defaults bit 0x20 is clear and g(style) is true.
        if ((changed & 0x70000) == 0) {
            dirty |= (defaults & 0x20) == 0 && composerImpl.g(style) ? 131072 : 65536;
        }
        int enabledDefault = defaults & 0x40;
        if (enabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.h(enabled) ? 1048576 : 524288;
        }
        int readOnlyDefault = defaults & 0x80;
        if (readOnlyDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.h(readOnly) ? 8388608 : 4194304;
        }
        int placeholderDefault = defaults & 0x100;
        if (placeholderDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.i(placeholder) ? 67108864 : 33554432;
        }
        int visualTransformationDefault = defaults & 0x200;
        if (visualTransformationDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerImpl.g(visualTransformation) ? 536870912 : 268435456;
        }
        int keyboardOptionsDefault = defaults & 0x400;
        int dirty1Base;
        if (keyboardOptionsDefault != 0) {
            // changed already holds ten groups, value through visualTransformation, so
            // keyboardOptions opens dirty1 at group 0xe. A set defaults bit 0x400 ORs in 6.
            dirty1Base = changed1 | 6;
        } else if ((changed1 & 0xe) == 0) {
            dirty1Base = changed1 | (composerImpl.g(keyboardOptions) ? 4 : 2);
        } else {
            dirty1Base = changed1;
        }
        int dirty1 = (changed1 & 0x70) == 0
                ? dirty1Base | ((defaults & 0x800) == 0 && composerImpl.g(keyboardActions) ? 32 : 16)
                : dirty1Base;
        int singleLineDefault = defaults & 0x1000;
        if (singleLineDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composerImpl.h(singleLine) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 0x2000;
        if (maxLinesDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= !composerImpl.e(maxLines) ? 1024 : maxLinesChangedBit;
        }
        int minLinesDefault = defaults & 0x4000;
        if (minLinesDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= composerImpl.e(minLines) ? 16384 : minLinesUnchangedBit;
        }
        int maxHeightDefault = defaults & 0x8000;
        if (maxHeightDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= composerImpl.g(maxHeight) ? 131072 : 65536;
        }
        int heightDefault = defaults & 0x10000;
        if (heightDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty1 |= composerImpl.d(height) ? 1048576 : 524288;
        }
        int actionRunnerDefault = defaults & 0x20000;
        if (actionRunnerDefault != 0) {
            // Unlike BaseTextField, actionRunner has a group here (0x1c00000), so every dirty1
            // group is filled. The skip test can therefore use the full 0x5b6db6db mask on both
            // words.
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0x1c00000) == 0) {
            dirty1 |= composerImpl.g(actionRunner) ? 8388608 : 4194304;
        }
        int interactionSourceDefault = defaults & 0x40000;
        if (interactionSourceDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0xe000000) == 0) {
            dirty1 |= composerImpl.g(interactionSource) ? 67108864 : 33554432;
        }
        int trailingContentDefault = defaults & 0x80000;
        if (trailingContentDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x70000000) == 0) {
            dirty1 |= composerImpl.i(trailingContent) ? 536870912 : 268435456;
        }
        N.o_2 actualModifier;
        androidx.compose.foundation.layout.Y_2 actualPadding;
        MedalTextFieldStyle actualStyle;
        o0.L_2 actualVisualTransformation;
        h0_2 actualKeyboardOptions;
        g0_2 actualKeyboardActions;
        u0.e_2 actualMaxHeight;
        P.n_2 actualActionRunner;
        t.m_2 actualInteractionSource;
        kotlin.jvm.functions.Function2 actualTrailingContent;
        kotlin.jvm.functions.Function2 actualPlaceholder;
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x5b6db6db & dirty1) == 306783378 && composerImpl.B()) {
            composerImpl.P();
            actualModifier = modifier;
            actualPadding = contentPadding;
            actualStyle = style;
            actualVisualTransformation = visualTransformation;
            actualKeyboardOptions = keyboardOptions;
            actualKeyboardActions = keyboardActions;
            actualMaxHeight = maxHeight;
            actualActionRunner = actionRunner;
            actualInteractionSource = interactionSource;
            actualTrailingContent = trailingContent;
            actualPlaceholder = placeholder;
        } else {
            composerImpl.R();
            // When bit 0 of changed is set and A() returns false, the caller's values are kept.
            // The style group (0x70000) and the keyboardActions group (0x70) are zeroed when their
            // defaults bits are set.
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaults & 0x800) != 0) {
                    dirty1 &= ~0x70;
                }
                actualModifier = modifier;
                actualPadding = contentPadding;
                actualStyle = style;
                actualPlaceholder = placeholder;
                actualVisualTransformation = visualTransformation;
                actualKeyboardOptions = keyboardOptions;
                actualKeyboardActions = keyboardActions;
                actualMaxHeight = maxHeight;
                actualActionRunner = actionRunner;
                actualInteractionSource = interactionSource;
                actualTrailingContent = trailingContent;
            } else {
                if (modifierDefault != 0) {
                    actualModifier = N.l_2.b;
                } else {
                    actualModifier = modifier;
                }
                if (paddingDefault != 0) {
                    actualPadding = androidx.compose.foundation.layout.k_2.b(0.0F, 0.0F, 3);
                } else {
                    actualPadding = contentPadding;
                }
                // The default style comes from TextFieldStyles.defaultStyle with this composer,
                // and its group is zeroed because the value was made here.
                if ((defaults & 0x20) != 0) {
                    actualStyle = TextFieldStyles.defaultStyle(composerImpl);
                    dirty &= ~0x70000;
                } else {
                    actualStyle = style;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                readOnly = readOnlyDefault != 0 ? false : readOnly;
                if (placeholderDefault != 0) {
                    actualPlaceholder = null;
                } else {
                    actualPlaceholder = placeholder;
                }
                if (visualTransformationDefault != 0) {
                    actualVisualTransformation = o0.K_2.a;
                } else {
                    actualVisualTransformation = visualTransformation;
                }
                if (keyboardOptionsDefault != 0) {
                    actualKeyboardOptions = h0_2.e;
                } else {
                    actualKeyboardOptions = keyboardOptions;
                }
                if ((defaults & 0x800) != 0) {
                    actualKeyboardActions = new g0_2(null, null, 63);
                    dirty1 &= ~0x70;
                } else {
                    actualKeyboardActions = keyboardActions;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (maxHeightDefault != 0) {
                    actualMaxHeight = null;
                } else {
                    actualMaxHeight = maxHeight;
                }
                if (heightDefault != 0) {
                    height = DefaultSize;
                }
                if (actionRunnerDefault != 0) {
                    actualActionRunner = null;
                } else {
                    actualActionRunner = actionRunner;
                }
                // The same single-instance pattern as in BaseTextField applies, under its own key
                // -82148970. A new t.n_2 is built only when K() yields the k_2.a marker.
                if (interactionSourceDefault != 0) {
                    composerImpl.U(-82148970);
                    Object rememberedSource = composerImpl.K();
                    if (rememberedSource == androidx.compose.runtime.k_2.a) {
                        rememberedSource = new t.n_2();
                        composerImpl.g0(rememberedSource);
                    }
                    actualInteractionSource = (t.m_2) rememberedSource;
                    composerImpl.t(false);
                } else {
                    actualInteractionSource = interactionSource;
                }
                if (trailingContentDefault != 0) {
                    actualTrailingContent = null;
                } else {
                    actualTrailingContent = trailingContent;
                }
            }
            composerImpl.u();
            long backgroundColor;
            // The background target is backgroundVariant1 when enabled and contentVariant1 when
            // disabled. Each branch closes its own U call with t(false) before leaving.
            if (enabled) {
                composerImpl.U(1748531415);
                backgroundColor = ((AppColors) composerImpl.m(LocalAppColors.colorsLocal)).backgroundVariant1;
                composerImpl.t(false);
            } else {
                composerImpl.U(1748596794);
                backgroundColor = ((AppColors) composerImpl.m(LocalAppColors.colorsLocal)).contentVariant1;
                composerImpl.t(false);
            }
            // The n1_2 returned for the label "Background color" is read with getValue() in the
            // modifier below. Its a field is the color value handed to the background step.
            n1_2 animatedBackground = k0_2.a(backgroundColor, null, "Background color", composerImpl, 384, 10);
            // The chain applies, in order, h_2.b with the style shape to the caller's modifier,
            // then o_2.e with the background color and the same shape, then a
            // BorderModifierNodeElement. So the clip, the background and the border all share
            // actualStyle.shape.
            N.o_2 borderedModifier = androidx.compose.foundation.o_2.e(
                    androidx.compose.ui.draw.h_2.b(actualModifier, actualStyle.shape),
                    ((R.s_2) animatedBackground.getValue()).a, actualStyle.shape)
                    .k(new BorderModifierNodeElement(border.a, border.b, actualStyle.shape));
            // Shifting by 3 undoes the border's extra slot. For example, padding 0xe000 lands on
            // 0x1c00 and visualTransformation 0x70000000 on 0xe000000. keyboardOptions is taken
            // from dirty1 0xe by << 27 into 0x70000000.
            int shifted = dirty >> 3;
            int shifted1 = dirty1 >> 3;
            // BaseTextField gets borderedModifier, so its own modifier group (0x380) is left 0
            // because that object is new. Its defaults is 0 because every argument is already
            // resolved. In the second word, dirty1 >> 3 brings keyboardActions 0x70 to 0xe and
            // trailing content 0x70000000 to 0xe000000.
            BaseTextField(value, onValueChange, borderedModifier, actualPadding, actualStyle, enabled, readOnly,
                    actualPlaceholder, actualVisualTransformation, actualKeyboardOptions, actualKeyboardActions,
                    singleLine, maxLines, minLines, actualMaxHeight, height, actualActionRunner,
                    actualInteractionSource, actualTrailingContent, composerImpl,
                    shifted & 0xe000000 | (dirty & 0xe | dirty & 0x70 | shifted & 0x1c00 | shifted & 0xe000
                    | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000) | dirty1 << 27 & 0x70000000,
                    shifted1 & 0xe | shifted1 & 0x70 | shifted1 & 0x380 | shifted1 & 0x1c00 | shifted1 & 0xe000
                    | shifted1 & 0x70000 | shifted1 & 0x380000 | shifted1 & 0x1c00000 | shifted1 & 0xe000000, 0);
        }
        // Stores an OutlinedTextFieldLambda built from the resolved arguments plus the original
        // flag words, as BaseTextField does.
        v0_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new OutlinedTextFieldLambda(value, onValueChange, border, actualModifier, actualPadding,
                    actualStyle, enabled, readOnly, actualPlaceholder, actualVisualTransformation,
                    actualKeyboardOptions, actualKeyboardActions, singleLine, maxLines, minLines, actualMaxHeight,
                    height, actualActionRunner, actualInteractionSource, actualTrailingContent, changed, changed1,
                    defaults);
        }
    }

    /**
     * Takes a String value and its onValueChange as the last two non-composer arguments, plus an
     * isError flag. It keeps its own stored field value so the selection survives when the text
     * comes back unchanged. It tracks focus on a locally kept source and passes that source, not
     * the interactionSource argument, down to BorderedTextField. The border widens and changes
     * color on focus or on error.
     */
    public static final void StringTextField(String value, N.o_2 modifier,
            androidx.compose.foundation.layout.Y_2 contentPadding, MedalTextFieldStyle style, boolean enabled,
            boolean readOnly, String placeholder, boolean isError, o0.L_2 visualTransformation,
            h0_2 keyboardOptions, g0_2 keyboardActions, boolean singleLine, int maxLines, int minLines,
            u0.e_2 maxHeight, float height, P.n_2 actionRunner, t.m_2 interactionSource, kotlin.jvm.functions.Function2 trailingContent,
            kotlin.jvm.functions.Function1 onValueChange, androidx.compose.runtime.l_2 composer, int changed, int changed1, int defaults) {
        G5.a_2.P(value, "value");
        G5.a_2.P(onValueChange, "onValueChange");
        androidx.compose.runtime.p_2 composerImpl = (androidx.compose.runtime.p_2) composer;
        composerImpl.V(628797340);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        int paddingDefault = defaults & 4;
        if (paddingDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(contentPadding) ? 256 : 128;
        }
        // 2048 is 4 << 9. It serves as style's 4 in dirty (group 0x1c00) and as minLines' 4 in
        // dirty1 (also group 0x1c00).
        int minLinesChangedBit = 2048;
        if ((changed & 0x1c00) == 0) {
            dirty |= (defaults & 8) == 0 && composerImpl.g(style) ? 2048 : 1024;
        }
        int enabledDefault = defaults & 0x10;
        // 8192 is 2 << 12. It serves as enabled's 2 in dirty (group 0xe000) and as maxHeight's 2
        // in dirty1 (also group 0xe000).
        int maxHeightUnchangedBit = 8192;
        if (enabledDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.h(enabled) ? 16384 : 8192;
        }
        int readOnlyDefault = defaults & 0x20;
        if (readOnlyDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= composerImpl.h(readOnly) ? 131072 : 65536;
        }
        int placeholderDefault = defaults & 0x40;
        if (placeholderDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x380000) == 0) {
            dirty |= composerImpl.g(placeholder) ? 1048576 : 524288;
        }
        int isErrorDefault = defaults & 0x80;
        if (isErrorDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0x1c00000) == 0) {
            dirty |= composerImpl.h(isError) ? 8388608 : 4194304;
        }
        int visualTransformationDefault = defaults & 0x100;
        if (visualTransformationDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.g(visualTransformation) ? 67108864 : 33554432;
        }
        int keyboardOptionsDefault = defaults & 0x200;
        if (keyboardOptionsDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x70000000) == 0) {
            dirty |= composerImpl.g(keyboardOptions) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 0xe) == 0) {
            dirty1 = changed1 | ((defaults & 0x400) == 0 && composerImpl.g(keyboardActions) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int singleLineDefault = defaults & 0x800;
        if (singleLineDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x70) == 0) {
            dirty1 |= composerImpl.h(singleLine) ? 32 : 16;
        }
        int maxLinesDefault = defaults & 0x1000;
        if (maxLinesDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x380) == 0) {
            dirty1 |= composerImpl.e(maxLines) ? 256 : 128;
        }
        int minLinesDefault = defaults & 0x2000;
        if (minLinesDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0x1c00) == 0) {
            dirty1 |= !composerImpl.e(minLines) ? 1024 : minLinesChangedBit;
        }
        int maxHeightDefault = defaults & 0x4000;
        if (maxHeightDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0xe000) == 0) {
            dirty1 |= composerImpl.g(maxHeight) ? 16384 : maxHeightUnchangedBit;
        }
        int heightDefault = defaults & 0x8000;
        if (heightDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x70000) == 0) {
            dirty1 |= composerImpl.d(height) ? 131072 : 65536;
        }
        int actionRunnerDefault = defaults & 0x10000;
        if (actionRunnerDefault != 0) {
            dirty1 |= 0x180000;
        } else if ((changed1 & 0x380000) == 0) {
            dirty1 |= composerImpl.g(actionRunner) ? 1048576 : 524288;
        }
        // No dirty1 group is filled for interactionSource (0x1c00000), and the skip mask below
        // omits that group.
        int trailingContentDefault = defaults & 0x40000;
        if (trailingContentDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0xe000000) == 0) {
            dirty1 |= composerImpl.i(trailingContent) ? 67108864 : 33554432;
        }
        int onValueChangeBits;
        if ((defaults & 0x80000) != 0) {
            // 805306368 is 0x30000000, i.e. 6 << 27, the 6 value of the onValueChange group, which
            // is the last group of dirty1.
            onValueChangeBits = 805306368;
            dirty1 |= onValueChangeBits;
        } else if ((changed1 & 0x70000000) == 0) {
            onValueChangeBits = composerImpl.i(onValueChange) ? 536870912 : 268435456;
            dirty1 |= onValueChangeBits;
        }
        N.o_2 actualModifier;
        androidx.compose.foundation.layout.Y_2 actualPadding;
        MedalTextFieldStyle actualStyle;
        String actualPlaceholder;
        o0.L_2 actualVisualTransformation;
        h0_2 actualKeyboardOptions;
        g0_2 actualKeyboardActions;
        u0.e_2 actualMaxHeight;
        P.n_2 actualActionRunner;
        t.m_2 actualInteractionSource;
        kotlin.jvm.functions.Function2 actualTrailingContent;
        // Skip when no argument changed and the composer allows skipping.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x5a2db6db & dirty1) == 302589074 && composerImpl.B()) {
            composerImpl.P();
            actualModifier = modifier;
            actualPadding = contentPadding;
            actualStyle = style;
            actualPlaceholder = placeholder;
            actualVisualTransformation = visualTransformation;
            actualKeyboardOptions = keyboardOptions;
            actualKeyboardActions = keyboardActions;
            actualMaxHeight = maxHeight;
            actualActionRunner = actionRunner;
            actualInteractionSource = interactionSource;
            actualTrailingContent = trailingContent;
        } else {
            composerImpl.R();
            // changedTrue stays true and serves only as the true result inside the handlerChanged
            // expression below.
            boolean changedTrue = true;
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                // When defaults are not recomputed, the style group (0x1c00) and the
                // keyboardActions group (0xe) are still zeroed if their defaults bits are set.
                dirty = (defaults & 8) != 0 ? dirty & ~0x1c00 : dirty;
                dirty1 = (defaults & 0x400) != 0 ? dirty1 & ~0xe : dirty1;
                actualModifier = modifier;
                actualPadding = contentPadding;
                actualStyle = style;
                actualPlaceholder = placeholder;
                actualVisualTransformation = visualTransformation;
                actualKeyboardOptions = keyboardOptions;
                actualMaxHeight = maxHeight;
                actualActionRunner = actionRunner;
                actualInteractionSource = interactionSource;
                actualTrailingContent = trailingContent;
                actualKeyboardActions = keyboardActions;
            } else {
                // The fallbacks match the lower layers, and isError additionally defaults to
                // false. The placeholder here is a String, later wrapped into content only when
                // non-null.
                actualModifier = modifierDefault != 0 ? N.l_2.b : modifier;
                if (paddingDefault != 0) {
                    actualPadding = androidx.compose.foundation.layout.k_2.b(0.0F, 0.0F, 3);
                } else {
                    actualPadding = contentPadding;
                }
                if ((defaults & 8) != 0) {
                    actualStyle = TextFieldStyles.defaultStyle(composerImpl);
                    dirty &= ~0x1c00;
                } else {
                    actualStyle = style;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if (readOnlyDefault != 0) {
                    readOnly = false;
                }
                actualPlaceholder = placeholderDefault != 0 ? null : placeholder;
                if (isErrorDefault != 0) {
                    isError = false;
                }
                if (visualTransformationDefault != 0) {
                    actualVisualTransformation = o0.K_2.a;
                } else {
                    actualVisualTransformation = visualTransformation;
                }
                actualKeyboardOptions = keyboardOptionsDefault != 0 ? h0_2.e : keyboardOptions;
                if ((defaults & 0x400) != 0) {
                    actualKeyboardActions = new g0_2(null, null, 63);
                    dirty1 &= ~0xe;
                } else {
                    actualKeyboardActions = keyboardActions;
                }
                if (singleLineDefault != 0) {
                    singleLine = false;
                }
                maxLines = maxLinesDefault != 0 ? Integer.MAX_VALUE : maxLines;
                if (minLinesDefault != 0) {
                    minLines = 1;
                }
                if (maxHeightDefault != 0) {
                    actualMaxHeight = null;
                } else {
                    actualMaxHeight = maxHeight;
                }
                if (heightDefault != 0) {
                    height = TextFieldComponentKt.DefaultSize;
                }
                if (actionRunnerDefault != 0) {
                    actualActionRunner = null;
                } else {
                    actualActionRunner = actionRunner;
                }
                // Uses defaults bit 0x20000 directly, since no local variable was kept for
                // interactionSource. A new t.n_2 is built only when K() yields the k_2.a marker.
                if ((defaults & 0x20000) != 0) {
                    composerImpl.U(-82415146);
                    Object rememberedSource = composerImpl.K();
                    if (rememberedSource == androidx.compose.runtime.k_2.a) {
                        rememberedSource = new t.n_2();
                        composerImpl.g0(rememberedSource);
                    }
                    actualInteractionSource = (t.m_2) rememberedSource;
                    composerImpl.t(false);
                } else {
                    actualInteractionSource = interactionSource;
                }
                if (trailingContentDefault != 0) {
                    actualTrailingContent = null;
                } else {
                    actualTrailingContent = trailingContent;
                }
            }
            composerImpl.u();
            // The focus state of the field is tracked on this locally remembered source.
            composerImpl.U(-82409962);
            Object rememberedFocusSource = composerImpl.K();
            // empty holds the k_2.a marker once, and every stored-object check below compares
            // against it.
            com.google.common.reflect.A_2 empty = androidx.compose.runtime.k_2.a;
            if (rememberedFocusSource == empty) {
                rememberedFocusSource = new t.n_2();
                composerImpl.g0(rememberedFocusSource);
            }
            t.m_2 focusInteractionSource = (t.m_2) rememberedFocusSource;
            composerImpl.t(false);
            // Packs only what the next blocks test. The value group stays at 0xe, the
            // onValueChange group (0x70000000) is shifted by >> 24 into 0x70, and 0x180 is added
            // as a constant.
            int stateChanged = dirty & 0xe | 0x180 | dirty1 >> 24 & 0x70;
            composerImpl.U(-749192623);
            composerImpl.U(1623757494);
            // U(1623757494) is nested inside U(-749192623), which stays open until after the
            // value-handler pair is built. The stored state is created once from value with its
            // length given twice, e.g. "abc" gives t(3, 3). Later passes reuse the object K()
            // returns.
            Object rememberedValueState = composerImpl.K();
            if (rememberedValueState == empty) {
                int length = value.length();
                rememberedValueState = P5.b_2.a0(new o0.C_2(value, T1.J_2.t(length, length), 4), q1_2.a);
                composerImpl.g0(rememberedValueState);
            }
            androidx.compose.runtime.h0_2 textFieldValueState = (androidx.compose.runtime.h0_2) rememberedValueState;
            composerImpl.t(false);
            // Only the b field, named selection, and the c field of the stored value are reused.
            // The text itself always comes from the current value argument.
            o0.C_2 storedValue = (o0.C_2) textFieldValueState.getValue();
            long selection = storedValue.b;
            // Current text with the selection and composition kept from the stored state.
            o0.C_2 textFieldValue = new o0.C_2(new i0.f_2(value, null, 6), selection, storedValue.c);
            composerImpl.U(1623770347);
            // The sync object is rebuilt only when g(textFieldValue) returns true or nothing is
            // stored yet. It is passed to r_2.e on every pass that is not skipped.
            boolean valueChanged = composerImpl.g(textFieldValue);
            Object rememberedSync = composerImpl.K();
            if (valueChanged || rememberedSync == empty) {
                rememberedSync = new TextFieldValueSyncEffect(0, textFieldValue, textFieldValueState);
                composerImpl.g0(rememberedSync);
            }
            kotlin.jvm.functions.Function0 syncEffect = (kotlin.jvm.functions.Function0) rememberedSync;
            composerImpl.t(false);
            androidx.compose.runtime.r_2.e(syncEffect, composerImpl);
            composerImpl.U(1623779987);
            // Traced on the value group g: with g = 4, 4 & 6 = 4 gives 1; with g = 2, 2 ^ 6 = 4 is
            // not > 4 and 2 & 6 = 2 gives 0. With g = 6, 6 ^ 6 = 0 and 6 & 6 = 6 gives 0. With g =
            // 0, 0 ^ 6 = 6 > 4, so the result falls to g(value).
            int textChanged = (stateChanged & 0xe ^ 6) > 4 && composerImpl.g(value) || (stateChanged & 6) == 4 ? 1 : 0;
            Object rememberedText = composerImpl.K();
            if (textChanged != 0 || rememberedText == empty) {
                rememberedText = P5.b_2.a0(value, q1_2.a);
                composerImpl.g0(rememberedText);
            }
            // lastTextState is rebuilt from value whenever textChanged is 1. Otherwise it keeps
            // the state built on an earlier pass.
            androidx.compose.runtime.h0_2 lastTextState = (androidx.compose.runtime.h0_2) rememberedText;
            composerImpl.t(false);
            // focused is the Boolean read from F4.a_2.k for the local focus source with argument
            // 6. The same read is repeated for borderFocused below.
            boolean focused = (Boolean) F4.a_2.k(focusInteractionSource, composerImpl, 6).getValue();
            composerImpl.U(1623784047);
            // The effect is built and registered only on passes where focused is true. It is
            // rebuilt when g(textFieldValue) returns true, and r_2.b receives Unit.INSTANCE, value
            // and the effect.
            if (focused) {
                kotlin.Unit effectKey = kotlin.Unit.INSTANCE;
                composerImpl.U(1623786118);
                boolean focusValueChanged = composerImpl.g(textFieldValue);
                Object rememberedFocusEffect = composerImpl.K();
                if (focusValueChanged || rememberedFocusEffect == empty) {
                    rememberedFocusEffect = new FocusedTextFieldEffect(textFieldValue, textFieldValueState, null);
                    composerImpl.g0(rememberedFocusEffect);
                }
                kotlin.jvm.functions.Function2 focusEffect = (kotlin.jvm.functions.Function2) rememberedFocusEffect;
                composerImpl.t(false);
                androidx.compose.runtime.r_2.b(effectKey, value, focusEffect, composerImpl);
            }
            // This t(false) closes U(1623784047) on both the focused and unfocused paths, so the
            // pair stays balanced either way.
            composerImpl.t(false);
            composerImpl.U(1623798211);
            // The right side is true when the onValueChange group (0x70 in stateChanged) reads 32,
            // or reads 0 and g(onValueChange) is true. Examples: 32 gives true; 16 gives 16 ^ 48 =
            // 32 ≤ 32 and 16 & 48 = 16, so false; 48 gives false.
            boolean handlerChanged = composerImpl.g(lastTextState)
                    | (((stateChanged & 0x70 ^ 0x30) <= 32 || !composerImpl.g(onValueChange))
                    && (stateChanged & 0x30) != 32 ? false : changedTrue);
            Object rememberedHandler = composerImpl.K();
            if (handlerChanged || rememberedHandler == empty) {
                // StringValueChangeHandler gets the caller's onValueChange, the stored value state
                // and lastTextState. So a new handler follows a new lastTextState object as well
                // as a new callback.
                rememberedHandler = new StringValueChangeHandler(onValueChange, textFieldValueState, lastTextState);
                composerImpl.g0(rememberedHandler);
            }
            kotlin.jvm.functions.Function1 valueChangeHandler = (kotlin.jvm.functions.Function1) rememberedHandler;
            composerImpl.t(false);
            // The pair is built and split at once, so fieldValue is textFieldValue and
            // fieldValueChange is the handler. This t(false) balances U(-749192623) from before
            // the value-state block.
            Pair pair = new Pair<>(textFieldValue, valueChangeHandler);
            composerImpl.t(false);
            o0.C_2 fieldValue = (o0.C_2) pair.component1();
            kotlin.jvm.functions.Function1 fieldValueChange = (kotlin.jvm.functions.Function1) pair.component2();
            boolean borderFocused = (Boolean) F4.a_2.k(focusInteractionSource, composerImpl, 6).getValue();
            composerImpl.U(-1753703734);
            float borderWidth;
            // Focus or an error both select grid0point25 as the border width, and otherwise
            // strokeWidth is used. Each branch closes its own U call with t(false).
            if (!borderFocused && !isError) {
                composerImpl.U(1661352803);
                borderWidth = ((AppDimension) composerImpl.m(LocalAppDimension.dimensionLocal)).strokeWidth;
                composerImpl.t(false);
            } else {
                composerImpl.U(1661351208);
                borderWidth = ((AppDimension) composerImpl.m(LocalAppDimension.dimensionLocal)).grid0point25;
                composerImpl.t(false);
            }
            // The width goes through androidx.compose.animation.core i_2.a under the label "Border
            // Width". The border below reads the a field of the returned value.
            n1_2 animatedBorderWidth = androidx.compose.animation.core.i_2.a(borderWidth, null, "Border Width",
                    composerImpl, 384, 10);
            composerImpl.U(1661356948);
            // Focus wins over error: a focused field in error still gets the style's focusedColor.
            // Without focus, the color is the theme error color when isError is set, otherwise
            // R.s_2.g.
            long borderColor = borderFocused ? actualStyle.focusedColor
                    : isError ? ((AppColors) composerImpl.m(LocalAppColors.colorsLocal)).error : R.s_2.g;
            composerImpl.t(false);
            n1_2 animatedBorderColor = k0_2.a(borderColor, null, "Border Color", composerImpl, 384, 10);
            // The border passed to BorderedTextField is rebuilt each pass from the current width
            // and color values. This t(false) then balances U(-1753703734).
            androidx.compose.foundation.w_2 border = androidx.compose.foundation.o_2.a(
                    ((u0.e_2) animatedBorderWidth.getValue()).a, ((R.s_2) animatedBorderColor.getValue()).a);
            composerImpl.t(false);
            String placeholderText;
            if (actualPlaceholder != null) {
                placeholderText = actualPlaceholder;
            } else {
                placeholderText = null;
            }
            boolean singleLineValue;
            int maxLinesValue;
            J.c_2 placeholderContent;
            // A PlaceholderContent is wrapped only for a non-null placeholder string, and it
            // captures the style, singleLine and maxLines. With no placeholder, BorderedTextField
            // gets null, which is its own placeholder fallback.
            if (placeholderText != null) {
                singleLineValue = singleLine;
                maxLinesValue = maxLines;
                placeholderContent = H9.H_2.l(composerImpl, -1576406338,
                        new placeholder.PlaceholderContent(actualStyle, singleLineValue, maxLinesValue, placeholderText));
            } else {
                singleLineValue = singleLine;
                maxLinesValue = maxLines;
                placeholderContent = null;
            }
            // dirty << 6 moves modifier 0x70 to 0x1c00, padding to 0xe000, style to 0x70000,
            // enabled to 0x380000 and readOnly to 0x1c00000. visualTransformation goes by << 3 to
            // 0x70000000 and keyboardOptions by >> 27 to 0xe.
            int shifted = dirty << 6;
            int shifted1 = dirty1 << 3;
            // The value, handler, border and placeholder are all built here, so their groups stay
            // 0. The interactionSource group is forced to 0x6000000 because focusInteractionSource
            // is passed. dirty1 << 3 moves keyboardActions through trailing content one slot up,
            // e.g. height 0x70000 lands on 0x380000.
            BorderedTextField(fieldValue, fieldValueChange, border, actualModifier, actualPadding, actualStyle,
                    enabled, readOnly, placeholderContent, actualVisualTransformation, actualKeyboardOptions,
                    actualKeyboardActions, singleLineValue, maxLinesValue, minLines, actualMaxHeight, height,
                    actualActionRunner, focusInteractionSource, actualTrailingContent, composerImpl,
                    shifted & 0x1c00000 | (shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000)
                    | dirty << 3 & 0x70000000,
                    dirty >> 27 & 0xe | 0x6000000 | shifted1 & 0x70 | shifted1 & 0x380 | shifted1 & 0x1c00
                    | shifted1 & 0xe000 | shifted1 & 0x70000 | shifted1 & 0x380000 | shifted1 & 0x1c00000
                    | shifted1 & 0x70000000, 0);
            singleLine = singleLineValue;
            maxLines = maxLinesValue;
        }
        // Stores a LabeledTextFieldLambda built from the resolved arguments and the original flag
        // words. Here interactionSource is the resolved argument, not the local focus source.
        v0_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new LabeledTextFieldLambda(value, actualModifier, actualPadding, actualStyle, enabled, readOnly,
                    actualPlaceholder, isError, actualVisualTransformation, actualKeyboardOptions,
                    actualKeyboardActions, singleLine, maxLines, minLines, actualMaxHeight, height, actualActionRunner,
                    actualInteractionSource, actualTrailingContent, onValueChange, changed, changed1, defaults);
        }
    }
}
