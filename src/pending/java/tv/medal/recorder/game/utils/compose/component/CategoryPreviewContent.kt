/*
 * Holds four preview bodies selected by variant, each drawn into the composer given to invoke.
 * Variant 0 lays out two rich-text category titles in a padded column. Variant 1 puts every
 * password strength label into one box, and variant 2 lists seven strength indicators in a column.
 * Any other variant shows the left-arrow icon. Each branch first tests the changed bits and may
 * return after calling P().
 */
package tv.medal.recorder.game.utils.compose.component

import androidx.compose.material3.q1_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o1_2
import androidx.compose.runtime.p0_2
import androidx.compose.runtime.p_2
import kotlin.jvm.internal.Lambda
import medal.theme.LocalMedalColors
import medal.theme.LocalMedalDimension
import theme.LocalMedalFonts
import medal.theme.MedalColors
import medal.theme.MedalDimension
import medal.theme.MedalTypography
import tv.medal.recorder.game.R

class CategoryPreviewContent(
    @JvmField val variant: Int,
) : Lambda<Unit>(2),
    Function2<l_2, Int, Unit> {
    override fun invoke(
        composer: l_2,
        changed: Int,
    ) {
        // Shared by the branches: horizontalStart feeds the column measure policies of variants 0
        // and 2, and emptyModifier is the base for the padding and node modifiers.
        val horizontalStart = N.a_2.z
        val emptyModifier = N.l_2.b
        when (variant) {
            0 -> {
                // With changed & 0xb equal to 2 and B() true, P() is called and nothing is
                // emitted. For example, changed = 2 can take this path, but changed = 3 cannot
                // because 3 & 0xb is 3.
                if ((changed and 0xb) == 2) {
                    val skipping = composer as p_2
                    if (skipping.B()) {
                        skipping.P()
                        return
                    }
                }
                val dimensionLocal: o1_2 = LocalMedalDimension
                val impl = composer as p_2
                // The same grid2 dimension is used twice: as the gap between the two titles and as
                // the padding around the column.
                val spacing = androidx.compose.foundation.layout.j_2.g((impl.m(dimensionLocal) as MedalDimension).grid2)
                val paddedModifier = androidx.compose.foundation.layout.k_2.n(emptyModifier, (impl.m(dimensionLocal) as MedalDimension).grid2)
                // column holding the two category titles
                impl.U(-483455358)
                val measurePolicy = androidx.compose.foundation.layout.y.a(spacing, horizontalStart, impl)
                impl.U(-1323940314)
                val compositeKeyHash = impl.P
                val localMap: p0_2 = impl.p()
                val nodeFactory = c0.k_2.b
                val skippableContent = androidx.compose.ui.layout.u_2.m(paddedModifier)
                // When impl.a is not an androidx.compose.runtime.e_2, P5.b_2.I() runs and a
                // NullPointerException is then thrown, so nothing below is reached.
                if (impl.a !is androidx.compose.runtime.e_2) {
                    P5.b_2.I()
                    throw NullPointerException()
                }
                // Variants 1 and 2 repeat this node setup with their own measure policy and
                // modifier, so a change to this sequence has to be made in all three places.
                impl.X()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.j0()
                }
                androidx.work.impl.model.f_2.b0(impl, measurePolicy, c0.k_2.e)
                androidx.work.impl.model.f_2.b0(impl, localMap, c0.k_2.d)
                val setCompositeKeyHash = c0.k_2.f
                // The key hash from P is written through s when O is true or when G5.a_2.z(K(),
                // hash) returns false.
                if (impl.O || !G5.a_2.z(impl.K(), compositeKeyHash)) {
                    androidx.compose.animation.e_2.s(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.animation.e_2.v(impl, skippableContent, impl, 0, 2058660585)
                impl.U(-1607215156)
                // Each title is appended in three pieces: plain leading text, then "Custom " under
                // a bold style, then "Styles" under the accent color and the caption14 size.
                val smallTitle = i0.d_2()
                smallTitle.c("Small Category with ")
                val bold = n0.D_2.v
                val smallBoldIndex =
                    smallTitle.f(i0.A_2(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                // The index returned by f is handed to e in finally even if c throws, so each f is
                // paired with its e before the next piece is appended.
                try {
                    smallTitle.c("Custom ")
                } finally {
                    smallTitle.e(smallBoldIndex)
                }
                val fontsLocal: o1_2 = LocalMedalFonts
                val smallFontSize = (impl.m(fontsLocal) as MedalTypography).caption14.a.b
                val colorsLocal: o1_2 = LocalMedalColors
                val smallAccent = (impl.m(colorsLocal) as MedalColors).accent
                val smallAccentIndex =
                    smallTitle.f(i0.A_2(smallAccent, smallFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532))
                try {
                    smallTitle.c("Styles")
                } finally {
                    smallTitle.e(smallAccentIndex)
                }
                val smallText = smallTitle.g()
                impl.t(false)
                // The finished text goes to T6.F_2.f with the same arguments the big title uses
                // below, so both titles render alike apart from their content.
                T6.F_2.f(smallText, null, false, null, null, null, impl, 0, 62)
                impl.U(-1607194422)
                val bigTitle = i0.d_2()
                bigTitle.c("Big Category with ")
                val bigBoldIndex =
                    bigTitle.f(i0.A_2(0L, 0L, bold, null, null, null, null, 0L, null, null, null, 0L, null, null, 65531))
                try {
                    bigTitle.c("Custom ")
                } finally {
                    bigTitle.e(bigBoldIndex)
                }
                // The big title reads the same caption14 size and accent color as the small one,
                // so the two titles differ only in their leading words.
                val bigFontSize = (impl.m(fontsLocal) as MedalTypography).caption14.a.b
                val bigAccent = (impl.m(colorsLocal) as MedalColors).accent
                val bigAccentIndex =
                    bigTitle.f(i0.A_2(bigAccent, bigFontSize, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65532))
                try {
                    bigTitle.c("Styles")
                } finally {
                    bigTitle.e(bigAccentIndex)
                }
                val bigText = bigTitle.g()
                impl.t(false)
                T6.F_2.f(bigText, null, false, null, null, null, impl, 0, 62)
                androidx.compose.animation.e_2.w(impl, false, true, false, false)
            }

            1 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as p_2
                    if (skipping.B()) {
                        skipping.P()
                        return
                    }
                }
                val impl = composer as p_2
                // box stacking the password strength labels
                impl.U(733328855)
                // The box is built from N.a_2.a, false and the plain emptyModifier, so all labels
                // share one box with no padding.
                val measurePolicy = androidx.compose.foundation.layout.q_2.c(N.a_2.a, false, impl)
                impl.U(-1323940314)
                val compositeKeyHash = impl.P
                val localMap: p0_2 = impl.p()
                val nodeFactory = c0.k_2.b
                val skippableContent = androidx.compose.ui.layout.u_2.m(emptyModifier)
                if (impl.a !is androidx.compose.runtime.e_2) {
                    P5.b_2.I()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.j0()
                }
                androidx.work.impl.model.f_2.b0(impl, measurePolicy, c0.k_2.e)
                androidx.work.impl.model.f_2.b0(impl, localMap, c0.k_2.d)
                val setCompositeKeyHash = c0.k_2.f
                if (impl.O || !G5.a_2.z(impl.K(), compositeKeyHash)) {
                    androidx.compose.animation.e_2.s(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.animation.e_2.v(impl, skippableContent, impl, 0, 2058660585)
                impl.U(468325597)
                // Labels are taken in list order, and each element is cast to Number and then
                // turned into an Int resource id. A non-numeric element throws ClassCastException,
                // and an empty list leaves the box empty.
                for (labelRes in PasswordStrengthComponents.passwordStrengthLabels) {
                    q1_2.b(
                        androidx.work.impl.model.f_2.c0((labelRes as Number).toInt(), impl), null, 0L, 0L,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (impl.m(LocalMedalFonts) as MedalTypography).caption12,
                        impl, 0, 0, 65534,
                    )
                }
                androidx.compose.animation.e_2.w(impl, false, false, true, false)
                impl.t(false)
            }

            2 -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as p_2
                    if (skipping.B()) {
                        skipping.P()
                        return
                    }
                }
                val dimensionLocal: o1_2 = LocalMedalDimension
                val impl = composer as p_2
                val spacing = androidx.compose.foundation.layout.j_2.g((impl.m(dimensionLocal) as MedalDimension).grid1)
                // column with one indicator per strength level
                impl.U(-483455358)
                val measurePolicy = androidx.compose.foundation.layout.y.a(spacing, horizontalStart, impl)
                impl.U(-1323940314)
                val compositeKeyHash = impl.P
                val localMap: p0_2 = impl.p()
                val nodeFactory = c0.k_2.b
                val skippableContent = androidx.compose.ui.layout.u_2.m(emptyModifier)
                if (impl.a !is androidx.compose.runtime.e_2) {
                    P5.b_2.I()
                    throw NullPointerException()
                }
                impl.X()
                if (impl.O) {
                    impl.o(nodeFactory)
                } else {
                    impl.j0()
                }
                androidx.work.impl.model.f_2.b0(impl, measurePolicy, c0.k_2.e)
                androidx.work.impl.model.f_2.b0(impl, localMap, c0.k_2.d)
                val setCompositeKeyHash = c0.k_2.f
                if (impl.O || !G5.a_2.z(impl.K(), compositeKeyHash)) {
                    androidx.compose.animation.e_2.s(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.animation.e_2.v(impl, skippableContent, impl, 0, 2058660585)
                impl.U(1430006487)
                // Seven indicators, with indices 0 through 6, are emitted in order, each with a
                // null second argument and the trailing values 0 and 2.
                for (index in 0 until 7) {
                    PasswordStrengthComponents.PasswordStrengthIndicator(index, null, impl, 0, 2)
                }
                androidx.compose.animation.e_2.w(impl, false, false, true, false)
                impl.t(false)
            }

            else -> {
                if ((changed and 0xb) == 2) {
                    val skipping = composer as p_2
                    if (skipping.B()) {
                        skipping.P()
                        return
                    }
                }
                // The icon is ic_arrow_left_white resolved through H9.H_2.y, with a null second
                // argument and the trailing values 56 and 12.
                androidx.compose.material3.K_2.a(
                    H9.H_2.y(R.drawable.ic_arrow_left_white, composer),
                    null,
                    null,
                    0L,
                    composer,
                    56,
                    12,
                )
            }
        }
    }

    companion object {
        init {
            CategoryPreviewContent(0)
        }

        /**
         * Shared instance of variant 1, so callers reuse one object for the password labels box.
         */
        @JvmField
        val passwordLabels = CategoryPreviewContent(1)

        init {
            CategoryPreviewContent(2)
        }

        /**
         * Shared instance of variant 3, which, like any variant above 2, draws the left-arrow
         * icon.
         */
        @JvmField
        val backArrowIcon = CategoryPreviewContent(3)
    }
}
