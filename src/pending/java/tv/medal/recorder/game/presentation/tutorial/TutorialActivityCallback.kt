/*
 * Runs as a function-object callback over TutorialActivity's state, writing to its passedStore and
 * starting the next screen, or recolouring its progressIndicators list. Which branch runs is fixed
 * at construction by kind, and the value must be a Boolean or a TutorialUpdate to match.
 */
package tv.medal.recorder.game.presentation.tutorial

import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import androidx.core.widget.ImageViewCompat
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.presentation.onboarding.tutorial.TutorialUpdate
import tv.medal.recorder.game.presentation.permissions.RecorderPermissionsActivity

/**
 * kind 0 handles the completion signal; any other kind tints the progress indicators from a
 * TutorialUpdate.
 */
class TutorialActivityCallback(private val activity: TutorialActivity, private val kind: Int) : (Any) -> Unit {

    override fun invoke(value: Any) {
        if (kind == 0) {
            // The value is only type-checked; a non-Boolean throws ClassCastException.
            value as Boolean
            activity.passedStore.setPassed("tutorial_passed_key")

            activity.startActivity(Intent(activity, RecorderPermissionsActivity::class.java).apply { putExtras(Bundle()) })
            // Closing the tutorial after starting the permissions screen takes it off the back
            // stack.
            activity.finish()
        } else {
            val stage = (value as TutorialUpdate).stage
            activity.progressIndicators.forEach {
                ImageViewCompat.setImageTintList(
                    it,
                    if (activity.progressIndicators.indexOf(it) <= stage.ordinal) {
                        ColorStateList.valueOf(activity.getColor(R.color.medalGold))
                    } else {
                        ColorStateList.valueOf(activity.getColor(R.color.grey_medium))
                    }
                )
            }
        }
    }
}
