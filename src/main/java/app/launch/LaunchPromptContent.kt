/*
 * Lays out a two-choice launch prompt with Compose: a column holding a title, then a row with a
 * dismiss button that calls onNo and a confirm button that calls onYes. The class is a
 * three-argument lambda, and invoke passes its arguments straight to drawContent. In drawContent,
 * kind picks the string resources and the layout values. Both branches follow the same order: read
 * theme values from composition locals, set up the column, pass the title, set up the row, add the
 * two buttons, then make two final calls.
 */
package app.launch

import androidx.compose.foundation.layout.f0_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.y
import androidx.compose.foundation.layout.z_2
import androidx.compose.material3.q1_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.layout.u_2
import app.components.Preconditions
import theme.AppColors
import theme.AppDimension
import theme.AppFonts
import theme.AppTypography
import theme.LocalAppColors
import theme.LocalAppDimension
import kotlin.jvm.internal.Lambda
import tv.medal.recorder.game.R

/**
 * Lambda is given arity 3 to match Function3. onNo and onYes are only handed to the buttons, never
 * called here, and kind is read once per draw to choose a branch.
 */
class LaunchPromptContent(
    val onNo: Function0<Unit>,
    val onYes: Function0<Unit>,
    val kind: Int,
) : Lambda<Unit>(3), Function3<z_2, l_2, Int, Unit> {

    /**
     * gameRecorder is cast to p_2 in each branch, so an argument of another type throws
     * ClassCastException. cardScope is not read, and flags only gates the early return.
     */
    fun drawContent(cardScope: z_2, gameRecorder: l_2, flags: Int) {
        // These alignments and emptyModifier are read once, before the when, because both branches
        // use them.
        val verticalAlignment = N.a_2.x
        val integer = 0
        val horizontalAlignment = N.a_2.L
        val emptyModifier = N.l_2.b
        // 0 shows the recorder launch prompt, any other kind the Google Play prompt
        when (kind) {
            0 -> {
                // The mask keeps bits 0, 4 and 6. For example, flags 0x10 gives 16 and reaches the
                // B() check, while 0x11 gives 0x11 and 0x50 gives 0x50, so both of those draw
                // without checking. An early return happens only when the mask result is 16 and
                // B() is true.
                if ((flags and 0x51) == 16) {
                    val composer = gameRecorder as p_2
                    if (composer.B()) {
                        composer.P()
                        return
                    }
                }
                val dimensionLocal = LocalAppDimension.dimensionLocal
                val composer = gameRecorder as p_2
                // grid2 is read through composer.m and cast to AppDimension, so if dimensionLocal
                // holds another type the cast throws before anything is laid out.
                val cardModifier = k_2.n(emptyModifier, (composer.m(dimensionLocal) as AppDimension).grid2)
                composer.U(-483455358)
                val columnMeasurePolicy = y.a(j_2.c, horizontalAlignment, composer)
                composer.U(-1323940314)
                // The hash is read before setup so it can be compared with K() further down.
                val compositeKeyHash = composer.P
                val compositionLocalMap = composer.p()
                c0.l_2.C.javaClass
                val constructor = c0.k_2.b
                val materialized = u_2.m(cardModifier)
                // isApplier is computed once here and is reused for the row block, so the P5 check
                // runs once per layout block with the same result.
                val isApplier = composer.a is androidx.compose.runtime.e_2
                if (!isApplier) {
                    P5.b_2.I()
                }
                composer.X()
                // O decides the path: when O is true, constructor is passed to o; otherwise j0 is
                // called. The same flag also forces the key-hash step below.
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = c0.k_2.e
                androidx.work.impl.model.f_2.b0(composer, columnMeasurePolicy, setMeasurePolicy)
                val setCompositionLocalMap = c0.k_2.d
                androidx.work.impl.model.f_2.b0(composer, compositionLocalMap, setCompositionLocalMap)
                val setCompositeKeyHash = c0.k_2.f
                // The hash step runs when O is true or when K() differs from the stored hash. For
                // example, O false with K() equal to compositeKeyHash skips the call.
                if (composer.O || composer.K() != compositeKeyHash) {
                    androidx.compose.animation.e_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.animation.e_2.v(composer, materialized, composer, integer, 2058660585)
                val s = androidx.work.impl.model.f_2.c0(R.string.launch_recorder_title, composer)
                // The title uses the title4 style from typographyLocal and the content color from
                // colorsLocal, and both casts can throw the same way grid2's does.
                val textStyle = (composer.m(AppFonts.typographyLocal) as AppTypography).title4
                q1_2.b(
                    s, null, (composer.m(LocalAppColors.colorsLocal) as AppColors).content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, textStyle, composer, 0, 0, 65530
                )
                // noModifier passes grid2 in the second float slot and zero in the others. In this
                // branch it is used only for the row, so the other branch has no counterpart.
                val noModifier = k_2.q(emptyModifier, 0.0f, (composer.m(dimensionLocal) as AppDimension).grid2, 0.0f, 0.0f, 13)
                val arrangement = j_2.b
                composer.U(693286680)
                val rowMeasurePolicy = f0_2.a(arrangement, verticalAlignment, composer)
                composer.U(-1323940314)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.p()
                val rowMaterialized = u_2.m(noModifier)
                if (!isApplier) {
                    P5.b_2.I()
                }
                composer.X()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.j0()
                }
                androidx.work.impl.model.f_2.b0(composer, rowMeasurePolicy, setMeasurePolicy)
                androidx.work.impl.model.f_2.b0(composer, rowLocalMap, setCompositionLocalMap)
                if (composer.O || composer.K() != rowKeyHash) {
                    androidx.compose.animation.e_2.s(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                }
                androidx.compose.animation.e_2.v(composer, rowMaterialized, composer, integer, 2058660585)
                // The dismiss button receives onNo with null in both optional slots, while the
                // confirm button gets yesModifier built from grid2. The other branch passes null
                // and 4 instead.
                Preconditions.dismissButton(androidx.work.impl.model.f_2.c0(R.string.launch_recorder_no, composer), onNo, null, null, composer, 0, 12)
                val s1 = androidx.work.impl.model.f_2.c0(R.string.launch_recorder_yes, composer)
                val yesModifier = k_2.q(emptyModifier, (composer.m(dimensionLocal) as AppDimension).grid2, 0.0f, 0.0f, 0.0f, 14)
                Preconditions.confirmButton(s1, onYes, yesModifier, composer, 0, 0)
                // Two identical calls end each branch, one after the row block and one after the
                // column block, in the same order as the setup above.
                androidx.compose.animation.e_2.w(composer, false, true, false, false)
                androidx.compose.animation.e_2.w(composer, false, true, false, false)
                return
            }
            else -> {
                // This is the same mask-and-B() early return as in kind 0, so any nonzero kind,
                // including negative values, skips drawing under the same flags.
                if ((flags and 0x51) == 16) {
                    val composer = gameRecorder as p_2
                    if (composer.B()) {
                        composer.P()
                        return
                    }
                }
                val dimensionLocal = LocalAppDimension.dimensionLocal
                val composer = gameRecorder as p_2
                val cardModifier = k_2.n(emptyModifier, (composer.m(dimensionLocal) as AppDimension).grid2)
                val unusedArrangement = j_2.a
                // The column here gets an arrangement built from grid2, whereas kind 0 passes
                // j_2.c.
                val columnArrangement = j_2.g((composer.m(dimensionLocal) as AppDimension).grid2)
                composer.U(-483455358)
                val columnMeasurePolicy = y.a(columnArrangement, horizontalAlignment, composer)
                composer.U(-1323940314)
                val compositeKeyHash = composer.P
                val compositionLocalMap = composer.p()
                c0.l_2.C.javaClass
                val constructor = c0.k_2.b
                val materialized = u_2.m(cardModifier)
                val isApplier = composer.a is androidx.compose.runtime.e_2
                if (!isApplier) {
                    P5.b_2.I()
                }
                composer.X()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = c0.k_2.e
                androidx.work.impl.model.f_2.b0(composer, columnMeasurePolicy, setMeasurePolicy)
                val setCompositionLocalMap = c0.k_2.d
                androidx.work.impl.model.f_2.b0(composer, compositionLocalMap, setCompositionLocalMap)
                val setCompositeKeyHash = c0.k_2.f
                if (composer.O || composer.K() != compositeKeyHash) {
                    androidx.compose.animation.e_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.animation.e_2.v(composer, materialized, composer, integer, 2058660585)
                val s = androidx.work.impl.model.f_2.c0(R.string.launch_google_play_title, composer)
                val textStyle = (composer.m(AppFonts.typographyLocal) as AppTypography).title4
                q1_2.b(
                    s, null, (composer.m(LocalAppColors.colorsLocal) as AppColors).content, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, textStyle, composer, 0, 0, 65530
                )
                val grid2 = (composer.m(dimensionLocal) as AppDimension).grid2
                // grid2 and horizontalAlignment are combined into the row's arrangement, and the
                // row itself gets emptyModifier rather than a modifier of its own.
                val rowPadding = androidx.compose.foundation.layout.f_2(
                    grid2,
                    androidx.compose.foundation.layout.i_2(horizontalAlignment, 0)
                )
                composer.U(693286680)
                val rowMeasurePolicy = f0_2.a(rowPadding, verticalAlignment, composer)
                composer.U(-1323940314)
                val rowKeyHash = composer.P
                val rowLocalMap = composer.p()
                val rowMaterialized = u_2.m(emptyModifier)
                if (!isApplier) {
                    P5.b_2.I()
                }
                composer.X()
                if (composer.O) {
                    composer.o(constructor)
                } else {
                    composer.j0()
                }
                androidx.work.impl.model.f_2.b0(composer, rowMeasurePolicy, setMeasurePolicy)
                androidx.work.impl.model.f_2.b0(composer, rowLocalMap, setCompositionLocalMap)
                if (composer.O || composer.K() != rowKeyHash) {
                    androidx.compose.animation.e_2.s(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash)
                }
                androidx.compose.animation.e_2.v(composer, rowMaterialized, composer, integer, 2058660585)
                Preconditions.dismissButton(androidx.work.impl.model.f_2.c0(R.string.launch_google_play_no, composer), onNo, null, null, composer, 0, 12)
                // The Google Play confirm button gets a null modifier and 4 as its last argument,
                // unlike the recorder branch's yesModifier and 0.
                Preconditions.confirmButton(androidx.work.impl.model.f_2.c0(R.string.launch_google_play_yes, composer), onYes, null, composer, 0, 4)
                androidx.compose.animation.e_2.w(composer, false, true, false, false)
                androidx.compose.animation.e_2.w(composer, false, true, false, false)
                return
            }
        }
    }

    /**
     * Callers that hold this object only as a Function3 reach drawContent through this override,
     * with the arguments unchanged.
     */
    override fun invoke(p1: z_2, p2: l_2, p3: Int) {
        drawContent(p1, p2, p3)
    }
}
