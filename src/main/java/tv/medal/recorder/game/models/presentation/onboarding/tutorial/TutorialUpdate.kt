/*
 * Pairs a tutorial stage with its styled hint text.
 */
package tv.medal.recorder.game.models.presentation.onboarding.tutorial

import android.text.SpannableString

data class TutorialUpdate(val stage: TutorialStage, val hint: SpannableString)
