/*
 * Fills a column-scoped card with one of two bodies chosen by kind. Kind 0 shows a clip length
 * control, then a resolution header and a row of four resolution options. Any other kind lays out
 * a column holding two settings toggles bound to state.automaticStartupEnabled and
 * state.launchWithAppEnabled. In both bodies, spacing and colors come from composition locals, and
 * the two callbacks are passed on only after being wrapped in a U_2 instance that is remembered
 * per group. Both bodies share the same two callback fields, so each callback reaches different
 * controls depending on kind.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.video

import androidx.compose.animation.U_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.q1_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import composeutil.ComposeHelpers
import controls.SettingsToggle
import designsystem.LocalColors
import designsystem.LocalSpacing
import kotlin.jvm.internal.Lambda
import options.ResolutionOption
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.ResolutionSetting

// In the startup card the two callbacks handle automatic startup and launching with the app
class SettingsVideoCardLambda(
    val state: VideoSettingsUiState,
    val onClipLengthChange: (Nothing) -> Unit,
    val onResolutionChange: (Nothing) -> Unit,
    val kind: Int,
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {
    /**
     * The scope argument is never read; only kind, the composer and the changed flags decide what
     * is drawn.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                clipAndResolutionContent(composer, changed)
                return
            }
            else -> {
                // Skips the whole column when changed masked with 0x51 equals 16 and the composer
                // is skipping, which leaves the toggles from the last pass in place.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val empty = Composer.Empty
                val spacingLocal = LocalSpacing
                // Spacing is read from LocalSpacing at composition time, so an ancestor that
                // provides a different spacing changes this modifier.
                val columnModifier =
                    androidx.compose.foundation.layout.k_2.n(Modifier, composer.consume(spacingLocal).contentPadding)
                composer.startReplaceableGroup(-483455358)
                val measurePolicy = androidx.compose.foundation.layout.y.a(Arrangement.Top, Alignment.Start, composer)
                composer.startReplaceableGroup(-1323940314)
                // The compound key hash and the current composition-local map are captured before
                // the node is emitted, because both are applied to it below.
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentCompositionLocalMap
                val constructor = ComposeUiNode.Constructor
                val materializer = modifierMaterializerOf(columnModifier)
                if (composer.applier !is Applier<*>) {
                    ComposeHelpers.invalidApplier()
                }
                composer.startReusableNode()
                // On the first composition of this group the layout node is created with
                // ComposeUiNode.Constructor, and on later passes the existing node is reused. On
                // both paths the measure policy and locals are then passed with
                // ComposeUiNode.SetMeasurePolicy and SetResolvedCompositionLocals.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                androidx.work.impl.model.f_2.b0(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.work.impl.model.f_2.b0(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                // The key hash goes to e_2.s only when the node is new or the remembered value
                // differs from it, so an unchanged hash does no work on recomposition.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    androidx.compose.animation.e_2.s(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.animation.e_2.v(composer, materializer, composer, 0, 2058660585)

                composer.startReplaceableGroup(-1635816298)
                // The wrapper around onClipLengthChange, tagged 27, is rebuilt only on first
                // composition or when that callback changes. Otherwise the stored instance is
                // reused, so SettingsToggle receives the same object.
                val startupChanged = composer.changed(onClipLengthChange)
                var onStartupToggle = composer.rememberedValue()
                if (startupChanged || onStartupToggle === empty) {
                    onStartupToggle = U_2(onClipLengthChange, 27)
                    composer.updateRememberedValue(onStartupToggle)
                }
                composer.endReplaceableGroup()
                SettingsToggle(
                    R.string.settings_auto_startup_header,
                    R.string.settings_auto_startup_description,
                    state.automaticStartupEnabled,
                    onStartupToggle as (Nothing) -> Unit,
                    composer,
                    0,
                )

                composer.startReplaceableGroup(-1635802957)
                // Same remember pattern as above, for onResolutionChange with tag 28 and its own
                // group key.
                val launchChanged = composer.changed(onResolutionChange)
                var onLaunchToggle = composer.rememberedValue()
                if (launchChanged || onLaunchToggle === empty) {
                    onLaunchToggle = U_2(onResolutionChange, 28)
                    composer.updateRememberedValue(onLaunchToggle)
                }
                composer.endReplaceableGroup()
                SettingsToggle(
                    R.string.settings_app_launch_header,
                    R.string.settings_app_launch_description,
                    state.launchWithAppEnabled,
                    onLaunchToggle as (Nothing) -> Unit,
                    composer,
                    0,
                )
                androidx.compose.animation.e_2.w(composer, false, true, false, false)
                return
            }
        }
    }

    /**
     * Body for kind 0. It applies the same skip test as the other branch, then draws the clip
     * length control, the resolution header and the option row, in that order.
     */
    private fun clipAndResolutionContent(composer: Composer, changed: Int) {
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val empty = Composer.Empty
        // clipLength is split into whole minutes and leftover seconds for the label arguments; for
        // example, 135 gives 2 and 15, and 60 gives 1 and 0.
        val minutes = state.clipLength / 60
        val seconds = state.clipLength % 60
        val spacingLocal = LocalSpacing
        val sliderModifier =
            androidx.compose.foundation.layout.k_2.p(Modifier, 0f, composer.consume(spacingLocal).sectionSpacing, 1)
        // The label text is resolved from R.string.settings_clip_length and passed to d_2.q
        // together with the minutes and seconds array.
        val clipLengthLabel = androidx.work.impl.model.f_2.c0(R.string.settings_clip_length, composer)
        composer.startReplaceableGroup(-1271006287)
        val clipChanged = composer.changed(onClipLengthChange)
        var onClipChange = composer.rememberedValue()
        // Tag 22 marks this wrapper of onClipLengthChange, which is remembered under its own group
        // key, separate from the keys used in the other body.
        if (clipChanged || onClipChange === empty) {
            onClipChange = U_2(onClipLengthChange, 22)
            composer.updateRememberedValue(onClipChange)
        }
        composer.endReplaceableGroup()
        // After the array come 15f, then clipLengthMax as a float, then clipLengthMax / 15 by
        // integer division. So a maximum of 300 gives 20, and 310 also gives 20; clipLength itself
        // is passed as a float.
        com.bumptech.glide.d_2.q(
            sliderModifier,
            R.string.settings_length,
            R.drawable.ic_clock,
            state.clipLength.toFloat(),
            clipLengthLabel,
            arrayOf<Any>(minutes, seconds),
            15f,
            state.clipLengthMax.toFloat(),
            state.clipLengthMax / 15,
            onClipChange as (Nothing) -> Unit,
            composer,
            1835008,
            0,
        )

        val headerModifier =
            androidx.compose.foundation.layout.k_2.p(Modifier, composer.consume(spacingLocal).contentPadding, 0f, 2)
        // The header text uses LocalColors.textPrimary, and every other styling argument is left
        // at zero, null or false.
        q1_2.b(
            androidx.work.impl.model.f_2.c0(R.string.settings_resolution, composer),
            headerModifier,
            composer.consume(LocalColors).textPrimary,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
            composer,
            0,
            0,
            131064,
        )

        // contentPadding is read from the same spacing local and passed as both arguments to
        // k_2.o.
        val rowVerticalPadding = composer.consume(spacingLocal).contentPadding
        val rowModifier = androidx.compose.foundation.layout.k_2.o(
            Modifier,
            composer.consume(spacingLocal).contentPadding,
            rowVerticalPadding,
        )
        // Same node setup as the column in the other body, here with a measure policy built from
        // Arrangement.Start and Alignment.Top.
        composer.startReplaceableGroup(693286680)
        val measurePolicy = androidx.compose.foundation.layout.f0_2.a(Arrangement.Start, Alignment.Top, composer)
        composer.startReplaceableGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val constructor = ComposeUiNode.Constructor
        val materializer = modifierMaterializerOf(rowModifier)
        if (composer.applier !is Applier<*>) {
            ComposeHelpers.invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(constructor)
        } else {
            composer.useNode()
        }
        androidx.work.impl.model.f_2.b0(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
        androidx.work.impl.model.f_2.b0(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            androidx.compose.animation.e_2.s(keyHash, composer, keyHash, setKeyHash)
        }
        androidx.compose.animation.e_2.v(composer, materializer, composer, 0, 2058660585)

        // Each option below is marked when it equals this value; if the value matches none of the
        // four, no option is marked.
        val current = state.resolutionSetting

        val res360 = ResolutionSetting.RES_360
        val is360 = current == res360
        // All four option callbacks wrap onResolutionChange, with tags 23 to 26 in the order 360,
        // 480, 720, 1080. Each is remembered under its own group key and rebuilt only when
        // onResolutionChange changes.
        composer.startReplaceableGroup(-1635896341)
        val changed360 = composer.changed(onResolutionChange)
        var select360 = composer.rememberedValue()
        if (changed360 || select360 === empty) {
            select360 = U_2(onResolutionChange, 23)
            composer.updateRememberedValue(select360)
        }
        composer.endReplaceableGroup()
        ResolutionOption(res360, is360, select360 as (Nothing) -> Unit, composer, 6)
        // The same k_2.d call separates each pair of options, three times in all for the four
        // options.
        androidx.compose.foundation.layout.k_2.d(androidx.compose.foundation.layout.g0_2.a(Modifier, 1f), composer)

        val res480 = ResolutionSetting.RES_480
        val is480 = current == res480
        composer.startReplaceableGroup(-1635882709)
        val changed480 = composer.changed(onResolutionChange)
        var select480 = composer.rememberedValue()
        if (changed480 || select480 === empty) {
            select480 = U_2(onResolutionChange, 24)
            composer.updateRememberedValue(select480)
        }
        composer.endReplaceableGroup()
        ResolutionOption(res480, is480, select480 as (Nothing) -> Unit, composer, 6)
        androidx.compose.foundation.layout.k_2.d(androidx.compose.foundation.layout.g0_2.a(Modifier, 1f), composer)

        val res720 = ResolutionSetting.RES_720
        val is720 = current == res720
        composer.startReplaceableGroup(-1635869077)
        val changed720 = composer.changed(onResolutionChange)
        var select720 = composer.rememberedValue()
        if (changed720 || select720 === empty) {
            select720 = U_2(onResolutionChange, 25)
            composer.updateRememberedValue(select720)
        }
        composer.endReplaceableGroup()
        ResolutionOption(res720, is720, select720 as (Nothing) -> Unit, composer, 6)
        androidx.compose.foundation.layout.k_2.d(androidx.compose.foundation.layout.g0_2.a(Modifier, 1f), composer)

        val res1080 = ResolutionSetting.RES_1080
        val is1080 = current == res1080
        composer.startReplaceableGroup(-1635855380)
        val changed1080 = composer.changed(onResolutionChange)
        var select1080 = composer.rememberedValue()
        if (changed1080 || select1080 === empty) {
            select1080 = U_2(onResolutionChange, 26)
            composer.updateRememberedValue(select1080)
        }
        composer.endReplaceableGroup()
        // The last option has no separator after it.
        ResolutionOption(res1080, is1080, select1080 as (Nothing) -> Unit, composer, 6)
        androidx.compose.animation.e_2.w(composer, false, true, false, false)
    }
}
