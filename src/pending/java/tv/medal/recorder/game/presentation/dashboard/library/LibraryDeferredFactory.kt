package tv.medal.recorder.game.presentation.dashboard.library

import android.media.projection.MediaProjectionManager
import android.view.accessibility.AccessibilityManager
import android.widget.ImageButton
import android.widget.ImageView
import androidx.lifecycle.viewModelScope
import apps.InstalledAppsSource
import apps.InstalledGamesSource
import bindings.FloatingOverlayBinding
import component.ComponentBuilder
import events.AnalyticsEvents
import kotlinx.coroutines.launch
import markers.BuilderMarker
import modules.ContextModule
import navigation.NavigationHost
import overlay.OverlayController
import overlaymenu.MenuController
import pairs.StatePair
import prompts.PromptDialog
import providers.InstanceProvider
import state.StateHolder
import tv.medal.recorder.game.R
import tv.medal.recorder.game.data.analytics.TutorialEvents
import tv.medal.recorder.game.models.data.media.clip.LocalClip
import tv.medal.recorder.game.models.presentation.user.UserUiModel
import tv.medal.recorder.game.presentation.dashboard.settings.advanced.SettingsAdvancedFragment
import tv.medal.recorder.game.presentation.dashboard.settings.audio.SettingsAudioFragment
import tv.medal.recorder.game.presentation.dashboard.settings.header.SettingsHeaderRefresh
import tv.medal.recorder.game.presentation.dashboard.settings.header.SettingsHeaderViewModel
import tv.medal.recorder.game.presentation.recorder.RecordActivity
import tv.medal.recorder.game.presentation.tutorial.TutorialActivity
import tv.medal.recorder.game.presentation.tutorial.clip.TutorialClipEverythingFragment
import tv.medal.recorder.game.utils.view.floating.CaptureFloatingWidget
import updates.AppUpdateChecker
import views.ViewFinder

// Zero-argument callbacks shared by several screens; kind selects which one runs on target.
class LibraryDeferredFactory(val target: Any?, val kind: Int) : () -> Any? {

    /**
     * The return type depends on kind. Side-effect kinds run runAction and return Unit, and
     * callers cast the result themselves.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val context = (target as LibraryFragment).requireContext()
                val applicationContext = context.applicationContext
                // Prefers the application context so the review objects do not hold the fragment's
                // context. Falls back to the fragment context when it is null.
                val reviewContext = applicationContext ?: context
                return com.google.android.play.core.review.b_2(
                    com.google.android.play.core.review.d_2(reviewContext)
                )
            }

            1 -> return (target as LocalClip).contentUri
            2 -> {
                runAction()
                return Unit
            }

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
                return arrayOf<ImageView>(
                    binding.firstImage,
                    binding.secondImage,
                    binding.thirdImage,
                    binding.fourthImage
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

            // Flag 0 asks for the package list with no extra package details.
            10 -> return (target as InstalledAppsSource).packageManager.getInstalledPackages(0)
            11 -> return (target as InstalledGamesSource).packageManager.getInstalledPackages(0)
            12 -> {
                val context = (target as AppUpdateChecker).context
                // Locking on the class means concurrent callers build the component only once.
                // Later calls reuse the stored instance.
                val updateComponent = synchronized(com.google.android.play.core.appupdate.b_2::class.java) {
                    if (com.google.android.play.core.appupdate.b_2.a == null) {
                        val builder = ComponentBuilder(null as BuilderMarker?)
                        // Uses the application context so the shared component outlives any single
                        // checker. Falls back to the checker's context when it is null.
                        builder.contextModule = ContextModule(context.applicationContext ?: context, 6)
                        com.google.android.play.core.appupdate.b_2.a = builder.build()
                    }
                    com.google.android.play.core.appupdate.b_2.a
                }
                return (updateComponent.g as InstanceProvider).get() as com.google.android.play.core.appupdate.e_2
            }

            // Returns the target unchanged.
            13 -> return target as String
            14 -> {
                val holder = target as StateHolder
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
                val widget = target as CaptureFloatingWidget
                // id always holds the last view looked up, so the exception below names the first
                // missing view.
                var id = R.id.overlayAudioSettings
                val audioSettings = ViewFinder.find(widget, id) as ImageButton?
                if (audioSettings != null) {
                    id = R.id.overlayGallery
                    val gallery = ViewFinder.find(widget, id) as ImageButton?
                    if (gallery != null) {
                        id = R.id.overlayHide
                        val hide = ViewFinder.find(widget, id) as ImageButton?
                        if (hide != null) {
                            id = R.id.overlayMedal
                            val medal = ViewFinder.find(widget, id) as ImageButton?
                            if (medal != null) {
                                id = R.id.overlaySettings
                                val settings = ViewFinder.find(widget, id) as ImageButton?
                                if (settings != null) {
                                    return FloatingOverlayBinding(audioSettings, gallery, hide, medal, settings)
                                }
                            }
                        }
                    }
                }
                val resourceName = widget.resources.getResourceName(id)
                // For example, if overlayHide is absent, the message carries overlayHide's
                // resource name and no later views are searched.
                throw NullPointerException("Missing required view with ID: $resourceName")
            }
        }
    }

    /**
     * Handles kinds 2, 4, 8, 9 and 15. Every other kind, including 16, is treated as a
     * MenuController.
     */
    fun runAction() {
        when (kind) {
            2 -> NavigationHost.of(target as SettingsAdvancedFragment).goBack()
            4 -> {
                val viewModel = target as SettingsHeaderViewModel
                viewModel.viewModelScope.launch(block = SettingsHeaderRefresh(viewModel))
            }

            8 -> {
                val viewModel = (target as TutorialClipEverythingFragment).viewModel
                // The flag is set in memory first, so observers see completion before the
                // preference write is queued.
                viewModel.onboardingDone.value = true
                // apply() writes asynchronously, so the stored value may lag the in-memory flag
                // briefly.
                viewModel.preferences.sharedPreferences.edit().putBoolean("KEY_RECORDER_ONBOARDING", true).apply()
                val event = AnalyticsEvents.buildEvent(TutorialEvents.recorderOnboarding, null)
                viewModel.analytics.track(event)
            }

            9 -> (target as PromptDialog).a0(false, false)
            15 -> (target as OverlayController).hide()
            else -> (target as MenuController).hide()
        }
    }
}
