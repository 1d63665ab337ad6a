package app.overlay

import android.graphics.drawable.AnimatedVectorDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import kotlin.jvm.internal.Ref.BooleanRef
import logging.AppLogger
import tv.medal.recorder.game.R
import tv.medal.recorder.game.data.analytics.CaptureAnalytics
import tv.medal.recorder.game.data.analytics.MenuAction
import tv.medal.recorder.game.models.data.recorder.Availability
import tv.medal.recorder.game.models.data.recorder.CaptureState
import tv.medal.recorder.game.utils.compose.component.ActionLambda
import tv.medal.recorder.game.utils.compose.component.TextChangeLambda
import tv.medal.recorder.game.utils.exceptions.RecorderWidgetException
import tv.medal.recorder.game.utils.service.overlay.OverlayService
import utils.showToast

@Suppress("DEPRECATION")
class OverlayGestureListener(
    private val service: OverlayService,
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * A long press toggles the sub-menu: while initialized is true it hides the overlay, otherwise
     * it opens the sub-menu once.
     */
    override fun onLongPress(e: MotionEvent) {
        if (OverlayService.initialized) {
            service.hideOverlay()
        } else {
            service.viewHolder?.let { holder ->
                if (OverlayService.initialized) {
                    return
                }

                // Set before withViewRemoved so a tap arriving during that call takes the hide
                // branch instead of clipping.
                OverlayService.initialized = true

                service.withViewRemoved(ActionLambda(2, service, holder))
            }
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // A null availability counts as not clippable.
        val availability = service.recorderStateRepository.availabilityRef.get() as Availability?
        val clippable = availability?.isClippable ?: false
        // While the sub-menu is open, any tap only closes it and records a cancel event.
        if (OverlayService.initialized) {
            service.hideOverlay()
            service.medalAnalytics.track(CaptureAnalytics.subBubbleTapEvent(MenuAction.cancelSubMenu))
        } else {
            if (clippable) {
                if (service.recorderStateRepository.captureStateFlow.value is CaptureState.InProgress) {
                    val recorderHolder = service.getRecorderOrWarn()
                    // A clip needs a count above 2; at 2 or less the else branch logs that count
                    // as the seconds in the buffer.
                    if (recorderHolder != null && recorderHolder.getRecorderCount() > 2) {
                        AppLogger.d("archiveVideo from overlay")
                        // exporting marks an export in progress: it is set here and cleared when
                        // the save ends (ClipSaveErrorCallback or ClipSavedCallback), and a tap
                        // while it is set does nothing.
                        if (!service.exporting) {
                            val rh = service.getRecorderOrWarn()
                            if (rh != null) {
                                service.exporting = true
                                service.viewHolder?.let { vh ->
                                    vh.imageView?.run {
                                        setImageResource(R.drawable.ic_exporting)
                                        visibility = View.VISIBLE

                                        // A single BooleanRef is shared by the animation callback
                                        // and onComplete, so both read the same export state.
                                        var ef = BooleanRef()
                                        ef.element = true

                                        ef.let { exportFlag ->
                                            (drawable as AnimatedVectorDrawable).registerAnimationCallback(
                                                RecordingAnimationCallback(this, service, exportFlag)
                                            )
                                        }

                                        (drawable as AnimatedVectorDrawable).start()

                                        // The clip sound plays unless the preference was stored as
                                        // false.
                                        if (service.prefs.prefs.getBoolean(
                                                "KEY_AUDIO_CLIP_SOUND",
                                                true
                                            )
                                        ) {

                                            service.clipPlayer?.start()
                                        }

                                        androidx.work.impl.model.f_2.g0(service, 120L)

                                        val onComplete = ClipSavedCallback(ef, service, this)
                                        val onError = ClipSaveErrorCallback(service)

                                        // Save the clip with the recorder picked by the preference switch type
                                        when (rh.preferenceSwitch.cacheType.ordinal) {
                                            // Ordinal 2 also stops the secondary recorder but
                                            // wraps both callbacks with rh; any other ordinal
                                            // saves nothing.
                                            0 -> rh.ramRecorder.saveVideo(
                                                onComplete,
                                                onError,
                                            )

                                            1 -> rh.secondaryRecorder.stop(
                                                onComplete,
                                                onError,
                                            )

                                            2 -> rh.secondaryRecorder.stop(
                                                ActionLambda(1, rh, onComplete),
                                                TextChangeLambda(rh, onComplete, onError),
                                            )

                                            else -> {}
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // With no recorder holder, nothing is tracked or logged.
                        if (recorderHolder != null) {
                            val bufferLength = recorderHolder.getRecorderCount()
                            service.medalAnalytics.track(
                                CaptureAnalytics.Event.recorderBufferOverflow(
                                    bufferLength,
                                    service.prefs.clipLength,
                                )
                            )
                            AppLogger.d("cannot clip, only $bufferLength seconds in buffer")
                        }
                    }
                } else {
                    // Clippable but not capturing: reports an error and sets the capture state to
                    // InProgress.
                    AppLogger.e(RecorderWidgetException())
                    service.showToast(R.string.global_error)
                    service.recorderStateRepository.setCaptureState(CaptureState.InProgress())
                }
            } else {
                // The app is not clippable, so only a blocked message and a log line follow.
                Toast.makeText(
                    service.applicationContext, R.string.blocked_app_message, Toast.LENGTH_SHORT
                ).show()

                val packageName: String? = service.medalApplication.currentPendingPackage()

                AppLogger.d("App with packageName $packageName is blocked!")
            }
        }
        // Every single tap is consumed.
        return true
    }

    /**
     * Handling double taps means a double tap never reaches onSingleTapConfirmed.
     */
    override fun onDoubleTap(e: MotionEvent): Boolean {
        return true
    }

}
