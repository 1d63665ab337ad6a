/*
 * Packs many deferred lookups and actions into one zero-argument callable, where kind picks both
 * how target is cast and what invoke returns. Value kinds build their result from target each time
 * invoke runs. Kinds 2, 4, 8, 9, 15 and 16 run runAction and return Unit, and any unlisted kind
 * binds the capture widget's buttons. A target whose type does not match its kind fails at the
 * cast only when invoke runs, not at construction.
 */
package tv.medal.recorder.game.presentation.dashboard.library

import android.media.projection.MediaProjectionManager
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.widget.ImageButton
import android.widget.ImageView
import androidx.fragment.app.DialogFragment as PromptDialog
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import app.launcher.GameRepository as InstalledAppsSource
import app.launcher.SupportedGamesSyncable as InstalledGamesSource
import app.update.InAppUpdateRepository as AppUpdateChecker
import bindings.FloatingOverlayBinding
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.review.ReviewManagerFactory
import encoder.ClipSegment as OverlayController
import events.withSource
import kotlin.Pair as StatePair
import tv.medal.recorder.game.R
import tv.medal.recorder.game.data.analytics.TutorialEvents
import tv.medal.recorder.game.models.data.media.clip.LocalClip
import tv.medal.recorder.game.models.presentation.user.UserUiModel
import tv.medal.recorder.game.presentation.dashboard.settings.advanced.SettingsAdvancedFragment
import tv.medal.recorder.game.presentation.dashboard.settings.audio.SettingsAudioFragment
import tv.medal.recorder.game.presentation.dashboard.settings.header.SettingsHeaderViewModel
import tv.medal.recorder.game.presentation.recorder.RecordActivity
import tv.medal.recorder.game.presentation.tutorial.TutorialActivity
import tv.medal.recorder.game.presentation.tutorial.clip.TutorialClipEverythingFragment
import tv.medal.recorder.game.utils.service.overlay.OverlayService as MenuController
// The capture bubble's view: the root of widget_capture, which holds the overlay buttons.
import android.view.View as CaptureFloatingWidget

// Zero-argument callbacks shared by several screens; kind selects which one runs on target.
class LibraryDeferredFactory(val target: Any?, val kind: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // requireContext throws IllegalStateException when the fragment is not attached.
                // The review manager is then built over the application context, or over the
                // fragment's context only if applicationContext is null.
                val context = (target as LibraryFragment).requireContext()
                val applicationContext = context.applicationContext
                val reviewContext = applicationContext ?: context
                return ReviewManagerFactory.create(reviewContext)
            }

            1 -> return (target as LocalClip).contentUri
            2 -> {
                runAction()
                return Unit
            }

            // The name "accessibility" is Context.ACCESSIBILITY_SERVICE. Because the cast is to a
            // non-null type, a null service makes it throw instead of returning null.
            3 -> return (target as SettingsAudioFragment).requireContext()
                .getSystemService("accessibility") as AccessibilityManager

            4 -> {
                runAction()
                return Unit
            }

            5 -> return (target as UserUiModel).coverPhoto
            6 -> return (target as RecordActivity).getSystemService("media_projection") as MediaProjectionManager
            7 -> {
                val activity = target as TutorialActivity
                val binding = activity.binding
                // The step indicators are in order, so index i holds step i + 1: index 0 is
                // tutorialProgress1 and index 3 is tutorialProgress4.
                return arrayOf<ImageView>(
                    binding.tutorialProgress1,
                    binding.tutorialProgress2,
                    binding.tutorialProgress3,
                    binding.tutorialProgress4
                )
            }

            8 -> {
                runAction()
                return Unit
            }

            9 -> {
                runAction()
                return Unit
            }

            // Flag 0 asks for basic PackageInfo entries with no extra details such as activities
            // or permissions. The list is queried anew on every invoke and is not cached here.
            10 -> return (target as InstalledAppsSource).packageManager.getInstalledPackages(0)
            11 -> return (target as InstalledGamesSource).packageManager.getInstalledPackages(0)
            12 -> {
                val context = (target as AppUpdateChecker).context
                // The factory builds Play's shared update component once (locked on its class,
                // over the application context, or the checker's context when that is null) and
                // later calls reuse it.
                return AppUpdateManagerFactory.create(context)
            }

            13 -> return target as String
            14 -> {
                val holder = target as StatePair<*, *>
                // A new Pair holding the same two element references, so the caller gets a
                // distinct pair object while first and second stay shared with the original.
                return StatePair(holder.first, holder.second)
            }

            15 -> {
                runAction()
                return Unit
            }

            16 -> {
                runAction()
                return Unit
            }

            else -> {
                // Every unlisted kind binds the capture widget's five buttons, looking each one up
                // in turn. The first missing button ends the chain.
                val widget = target as CaptureFloatingWidget
                // id is set before each lookup so that after a miss it still names the view that
                // failed. A missing overlayHide, for example, leaves id at R.id.overlayHide for
                // the message.
                var id = R.id.overlayAudioSettings
                val audioSettings = ViewBindings.findChildViewById<View>(widget, id) as ImageButton?
                if (audioSettings != null) {
                    id = R.id.overlayGallery
                    val gallery = ViewBindings.findChildViewById<View>(widget, id) as ImageButton?
                    if (gallery != null) {
                        id = R.id.overlayHide
                        val hide = ViewBindings.findChildViewById<View>(widget, id) as ImageButton?
                        if (hide != null) {
                            id = R.id.overlayMedal
                            val medal = ViewBindings.findChildViewById<View>(widget, id) as ImageButton?
                            if (medal != null) {
                                id = R.id.overlaySettings
                                val settings = ViewBindings.findChildViewById<View>(widget, id) as ImageButton?
                                if (settings != null) {
                                    return FloatingOverlayBinding(audioSettings, gallery, hide, medal, settings)
                                }
                            }
                        }
                    }
                }
                // getResourceName yields the qualified "package:id/entry" form for the message,
                // and it throws Resources.NotFoundException if id has no resource.
                val resourceName = widget.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }

    /**
     * invoke calls this for kinds 2, 4, 8, 9, 15 and 16. Kind 16 falls to the else branch and
     * hides the overlay.
     */
    fun runAction() {
        when (kind) {
            // findNavController throws IllegalStateException when the fragment is not inside a
            // navigation host. navigateUp returns to the previous destination.
            2 -> NavHostFragment.findNavController(target as SettingsAdvancedFragment).navigateUp()
            // fetchUser launches the user refresh in the view model's scope.
            4 -> (target as SettingsHeaderViewModel).fetchUser()

            8 -> {
                val viewModel = (target as TutorialClipEverythingFragment).viewModel
                // The completion signal is set first, then the onboarding flag is saved and the
                // event tracked. apply writes the preference in the background, so tracking does
                // not wait for the disk write.
                viewModel.completeSignal.value = true
                viewModel.settings.prefs.edit().putBoolean("KEY_RECORDER_ONBOARDING", true).apply()
                val event = TutorialEvents.recorderOnboarding withSource null
                viewModel.analytics.track(event)
            }

            9 -> (target as PromptDialog).dismiss()
            15 -> (target as OverlayController).stop()
            else -> (target as MenuController).hideOverlay()
        }
    }
}
