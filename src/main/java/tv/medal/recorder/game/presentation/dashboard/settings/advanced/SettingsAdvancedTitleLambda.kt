/*
 * Function object that returns the titleResId of a SettingsAdvancedUiModel; INSTANCE is a shared
 * one-argument instance.
 */
package tv.medal.recorder.game.presentation.dashboard.settings.advanced

import kotlin.jvm.internal.Lambda

import tv.medal.recorder.game.models.presentation.settings.advanced.SettingsAdvancedUiModel

/**
 * arity is passed straight to Lambda; INSTANCE uses 1, matching the one-parameter invoke.
 */
class SettingsAdvancedTitleLambda(arity: Int) : Lambda<Int>(arity),
    (SettingsAdvancedUiModel) -> Int {
    override fun invoke(item: SettingsAdvancedUiModel) = item.titleResId

    companion object {
        @JvmField
        val INSTANCE = SettingsAdvancedTitleLambda(1)
    }
}
