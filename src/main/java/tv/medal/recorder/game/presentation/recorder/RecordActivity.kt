/*
 * Runs a see-through overlay activity that asks for screen-capture consent and turns the granted
 * media projection into a recorder. The first onStart enables the application's active recorder
 * and launches the consent dialog through a launcher registered in onCreate. The result callback
 * either starts recording in a coroutine or shows a toast. startRecording builds the recorder,
 * publishes it on the application and shows the recording notification. The activity finishes when
 * the recorder signals a switch, or when no recorder is running after the result.
 */
package tv.medal.recorder.game.presentation.recorder

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.dashboard.BaseComponentActivity
import com.medal.analytics.core.AnalyticsTracker
import dagger.hilt.android.AndroidEntryPoint
import utils.showToast
import app.injection.RecorderFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.AppLogger
import tv.medal.recorder.game.MedalApplication
import tv.medal.recorder.game.R
import tv.medal.recorder.game.repositories.recorder.RecorderRepository
import tv.medal.recorder.game.utils.recorder.RecorderPreferenceSwitch

@AndroidEntryPoint
class RecordActivity : BaseComponentActivity(6) {

    /**
     * Registered in onCreate because AndroidX only allows result launchers to be registered before
     * the activity is STARTED, and onStart already uses it.
     */
    private lateinit var screenCaptureResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Lazy, so the system service is looked up on first use, once the activity has a context.
     */
    private val mediaProjectionManager: MediaProjectionManager by lazy {
        getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }

    @Inject
    lateinit var recordingRepository: RecorderRepository

    @Inject
    lateinit var recorderFactory: RecorderFactory

    @Inject
    lateinit var analytics: AnalyticsTracker

    /**
     * onStart can run again, for example on returning from the consent dialog, and this flag keeps
     * a second request from being made in the same instance.
     */
    private var launched = false

    override fun onCreate(savedInstanceState: Bundle?) {
        AppLogger.info(
            "RecordActivity starting with orientation: %s",
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) " PORTRAIT" else " LANDSCAPE"
        )

        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_recorder_overlay)

        // Neither clickable nor focusable, so the overlay view does not take input meant for what
        // lies beneath it.
        findViewById<View>(R.id.recorderview).apply {
            this.isClickable = false
            this.isFocusable = false
        }

        title = "Medal Recorder Launch"

        screenCaptureResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                ActivityResultCallback { result ->

                    AppLogger.info(
                        "onScreenCaptureActivityResult() : Result code=%s",
                        result.resultCode.toString()
                    )

                    if (result.resultCode == Activity.RESULT_OK) {

                        lifecycleScope.launch {
                            startRecording(
                                mediaProjectionManager.getMediaProjection(
                                    result.resultCode, result.data
                                )
                            )
                        }
                    } else {
                        showToast(R.string.record_access_needed)
                    }

                    // Checked on both branches right after the coroutine is launched, so the
                    // activity closes whenever the application reports no recorder running at that
                    // point.
                    if (!MedalApplication.instance.isRecorderRunning()) {
                        finish()
                    }
                })
    }

    override fun onResume() {
        super.onResume()
        // FLAG_NOT_TOUCHABLE lets touches pass through this window, and it is set again on every
        // resume.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    }

    @Suppress("DEPRECATION")
    override fun onStart() {
        super.onStart()

        if (!launched) {
            with(application as MedalApplication) {
                recorderController?.enableActiveRecorder()
                requestScreenCapture()
                launched = true
            }
        }
    }

    private fun requestScreenCapture() {
        try {
            // If the consent intent cannot be launched, the error is logged and shown as a generic
            // toast instead of propagating.
            screenCaptureResultLauncher.launch(mediaProjectionManager.createScreenCaptureIntent())
        } catch (e: Exception) {
            AppLogger.logWarning(e)
            showToast(R.string.global_error)
        }
    }

    private suspend fun startRecording(mediaProjection: MediaProjection) {
        try {
            val application = application as MedalApplication
            // The "app_key" extra wins. Otherwise a RAM cache type uses the RAM recorder's
            // gameName and any other type uses the secondary recorder's packageName, with an empty
            // string when there is no controller.
            val packageName = intent.getStringExtra("app_key") ?: application
                .recorderController?.let { controller ->
                    when (controller.preferenceSwitch.cacheType) {
                        RecorderPreferenceSwitch.Type.RAM -> controller.ramRecorder.gameName
                        else -> controller.secondaryRecorder.packageName
                    }
                } ?: ""

            val recorder = recorderFactory.createRecorder(
                packageName,
                mediaProjection
            )
            // Published on the application so other components can reach it; the catch below
            // clears it if a later step throws.
            application.recorderService.set(recorder)

            application.recorderNotificationManager.showRecording(
                application.pendingPackage.get()
            )
            System.currentTimeMillis()

            // On a switch, the notification is refreshed for the pending package and the overlay
            // closes.
            recorder.handleSwitch {
                application.recorderNotificationManager.showRecording(
                    application.pendingPackage.get()
                )
                finish()
            }
        } catch (e: Exception) {
            // Logs the failure, clears the recorder service so no half-started recorder stays
            // published, and shows a generic error.
            AppLogger.logError(e)

            (application as MedalApplication).apply {
                clearRecorderService()
            }

            showToast(R.string.global_error)
        }
    }
}
