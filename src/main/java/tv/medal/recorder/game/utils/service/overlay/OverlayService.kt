package tv.medal.recorder.game.utils.service.overlay

import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ServiceInfo
import android.graphics.Point
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.launcher.SupportedGamesSyncable
import app.overlay.DelayedOverlayRefresher
import app.overlay.InjectedService
import app.overlay.InstructionOverlayShower
import app.overlay.LaunchRecorderReceiverFactory
import app.overlay.LengthTooltipShower
import app.overlay.OverlayAnimationCallback
import app.overlay.OverlayAnimationState
import app.overlay.OverlayClickListener
import app.overlay.OverlayGestureListener
import app.overlay.OverlayServiceProvider
import app.overlay.OverlayTouchListener
import app.overlay.RecorderFlowObserver
import app.overlay.RecorderStateObserver
import app.settings2.AppSettings
import android.graphics.drawable.AnimatedVectorDrawable
import android.view.GestureDetector
import com.medal.analytics.core.AnalyticsTracker
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import logging.AppLogger
import notification.RecordingNotifier
import tv.medal.recorder.game.MedalApplication
import tv.medal.recorder.game.R
import tv.medal.recorder.game.models.data.preferences.SharedPreference
import tv.medal.recorder.game.models.data.recorder.Availability
import tv.medal.recorder.game.models.data.recorder.CaptureState
import tv.medal.recorder.game.repositories.recorder.RecorderRepository
import tv.medal.recorder.game.utils.receiver.recorder.LaunchRecorderBroadcastReceiver
import tv.medal.recorder.game.utils.recorder.RecorderController
import views.CloseButtonBinding
import views.OverlayViews

/**
 * The capture bubble: a foreground service that keeps the recording notification up and floats the
 * bubble (widget_capture) over other apps as a TYPE_APPLICATION_OVERLAY window. The bubble follows
 * the recorder's availability and capture state: it shows while the app in front can be clipped and
 * the capture state wants it, is dragged by OverlayTouchListener, opens its sub-menu on a long press
 * and saves a clip on a tap (OverlayGestureListener). Its fields are injected by InjectedService.
 */
class OverlayService : InjectedService() {

    lateinit var prefs: AppSettings
    lateinit var analytics: AnalyticsTracker
    lateinit var gamesRepository: SupportedGamesSyncable

    /** The recording notifier (injected under this name). */
    lateinit var cameraRecordingIdsFileStorage: RecordingNotifier
    lateinit var recorderStateRepository: RecorderRepository
    lateinit var preferences: SharedPreference

    /** Runs the observers and the foreground polling on the service's own thread. */
    lateinit var serviceScope: CoroutineScope

    val recorderNotificationManager: RecordingNotifier get() = cameraRecordingIdsFileStorage
    val medalAnalytics: AnalyticsTracker get() = analytics

    val medalApplication: MedalApplication by lazy { OverlayServiceProvider(this, 2).invoke() as MedalApplication }

    @JvmField
    val inflaterLazy: Lazy<LayoutInflater> = lazy { OverlayServiceProvider(this, 1).invoke() as LayoutInflater }

    @JvmField
    val powerManager: Lazy<PowerManager> = lazy { OverlayServiceProvider(this, 3).invoke() as PowerManager }

    @JvmField
    val windowManagerLazy: Lazy<WindowManager> = lazy { OverlayServiceProvider(this, 4).invoke() as WindowManager }

    @JvmField
    val receiverLazy: Lazy<LaunchRecorderBroadcastReceiver> = lazy(LaunchRecorderReceiverFactory)

    @JvmField
    var overlayViews: OverlayViews? = null

    /** The same binding as overlayViews, under the name the gesture handlers read. */
    val viewHolder: OverlayViews? get() = overlayViews

    @JvmField
    var closeBinding: CloseButtonBinding? = null

    /** The instruction or tooltip view on screen, if any. */
    @JvmField
    val mainViewRef = AtomicReference<View?>()

    @JvmField
    var notificationView: View? = null

    @JvmField
    var initialPosition = Point()

    @JvmField
    var lastPosition = Point()

    @JvmField
    var positionChanged = false

    @JvmField
    var attemptCount = 0

    /** STARTED once the recording-started animation has played for the current recording. */
    @JvmField
    var overlayState: OverlayAnimationState? = null

    /** LOADING while the bubble waits for the recorder's buffer, FINISHED after. */
    @JvmField
    var widgetState: OverlayAnimationState? = null

    @JvmField
    var loadingStartedAt = 0L

    @JvmField
    val startLock = ReentrantLock()

    @JvmField
    var clipPlayer: MediaPlayer? = null

    /** True from a tap that saves a clip until the recorder reports the save's end. */
    @Volatile
    @JvmField
    var exporting = false

    private val mainHandler = Handler(Looper.getMainLooper())
    private var lastCaptureState: CaptureState = CaptureState.None
    private var previousCaptureState: CaptureState = CaptureState.None
    private var receiverRegistered = false

    /** Resets a bubble still loading when it fires (kind 25 of the merged runnable). */
    private val loadingTimeout = com.google.android.material.checkbox.a_2(this, 25)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        serviceRunning = true
        val notification = recorderNotificationManager.refreshNotification()
        if (Build.VERSION.SDK_INT >= 34) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
        ContextCompat.registerReceiver(
            this,
            receiverLazy.value,
            IntentFilter(LAUNCH_RECORDER_ACTION),
            ContextCompat.RECEIVER_NOT_EXPORTED,
        )
        receiverRegistered = true
        inflateOverlay()
        clipPlayer = MediaPlayer.create(this, R.raw.clip)
        serviceScope.launch { RecorderFlowObserver(this@OverlayService, this@OverlayService).observe() }
        serviceScope.launch { RecorderStateObserver(this@OverlayService).observe() }
        serviceScope.launch { watchForeground() }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_STOP_SERVICE -> {
                stopSelf()
                return START_NOT_STICKY
            }

            ACTION_START_RECORDING -> serviceScope.launch {
                startRecording(intent.getStringExtra("app_key"), true)
            }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        mainHandler.removeCallbacks(loadingTimeout)
        overlayCleanup()
        if (receiverRegistered) {
            receiverRegistered = false
            runCatching { unregisterReceiver(receiverLazy.value) }
        }
        clipPlayer?.release()
        clipPlayer = null
        if (this::serviceScope.isInitialized) {
            serviceScope.cancel()
        }
        serviceRunning = false
        super.onDestroy()
    }

    // Overlay window

    private fun inflateOverlay() {
        val inflater = inflaterLazy.value
        val views = OverlayViews.inflate(inflater)
        overlayViews = views
        closeBinding = CloseButtonBinding.inflate(inflater)
        val detector = GestureDetector(this, OverlayGestureListener(this))
        views.overlayMedal.setOnTouchListener(OverlayTouchListener(this, detector))
        for (menu in listOf(views.overlayMenusLeft, views.overlayMenusRight)) {
            menu.findViewById<View>(R.id.overlayHide).setOnClickListener(OverlayClickListener(this, 0))
            menu.findViewById<View>(R.id.overlayGallery).setOnClickListener(OverlayClickListener(this, 1))
            menu.findViewById<View>(R.id.overlaySettings).setOnClickListener(OverlayClickListener(this, 2))
            menu.findViewById<View>(R.id.overlayAudioSettings).setOnClickListener(OverlayClickListener(this, 3))
        }
    }

    /** Plays the recording-started animation once when a recording starts. */
    fun applyCaptureState(availability: Availability, state: CaptureState) {
        val previous = lastCaptureState
        previousCaptureState = previous
        lastCaptureState = state
        when {
            state == CaptureState.None -> overlayState = null
            state is CaptureState.InProgress && previous !is CaptureState.InProgress &&
                overlayState != OverlayAnimationState.STARTED && availability.isClippable -> {
                val animationView = overlayViews?.animationView ?: return
                attemptCount = 0
                animationView.setImageResource(R.drawable.ic_recording_started)
                animationView.visibility = View.VISIBLE
                val drawable = animationView.drawable
                if (drawable is AnimatedVectorDrawable) {
                    drawable.registerAnimationCallback(OverlayAnimationCallback(this, 1))
                    drawable.start()
                } else {
                    animationView.visibility = View.INVISIBLE
                    overlayState = OverlayAnimationState.STARTED
                }
            }
        }
    }

    /**
     * The "now recording" popup (KEY_NOW_RECORDING_POPUP) with the clip length, when a recording
     * has just started in a game that can be clipped.
     */
    fun showStateTips(availability: Availability, state: CaptureState) {
        if (state is CaptureState.InProgress && previousCaptureState is CaptureState.Pending && availability.isClippable &&
            prefs.prefs.getBoolean("KEY_NOW_RECORDING_POPUP", true)
        ) {
            val text = getString(R.string.recorder_tooltip_now_recording)
            serviceScope.launch { LengthTooltipShower(this@OverlayService, text, prefs.clipLength).show() }
        }
    }

    /**
     * Puts the bubble on screen (where it was last dropped), in its loading look while the recorder
     * has not buffered enough; a bubble stuck loading is reset by the loading timeout.
     */
    fun showOverlay(loading: Boolean) {
        val views = overlayViews ?: return
        views.loadingView.isVisible = loading
        if (loading) {
            if (widgetState != OverlayAnimationState.LOADING) {
                widgetState = OverlayAnimationState.LOADING
                loadingStartedAt = System.currentTimeMillis()
            }
            mainHandler.removeCallbacks(loadingTimeout)
            mainHandler.postDelayed(loadingTimeout, LOADING_TIMEOUT_MS)
            // Fires again once loading has passed the stuck limit, when the timeout also recovers.
            mainHandler.postDelayed(loadingTimeout, STUCK_LOADING_MS + LOADING_TIMEOUT_MS)
        } else {
            mainHandler.removeCallbacks(loadingTimeout)
            widgetState = OverlayAnimationState.FINISHED
        }
        views.root.alpha = prefs.prefs.getInt("KEY_OPACITY", 100) / 100f
        val scale = prefs.prefs.getInt("KEY_BUTTON_SIZE", 100) / 100f
        views.overlayMedal.scaleX = scale
        views.overlayMedal.scaleY = scale
        views.root.visibility = View.VISIBLE
        if (!views.root.isAttachedToWindow) {
            val position = getOverlayPosition() ?: Point()
            addViewToWindow(views.root, bubbleParams(position.x, position.y))
        }
    }

    /** Closes the sub-menu. */
    fun hideOverlay() {
        OverlayServiceProvider(this, 0).invoke()
    }

    /** Closes the sub-menu when it is open (before a menu action or a drag). */
    fun refreshIfNeeded() {
        if (initialized) {
            hideOverlay()
        }
    }

    /** Takes the bubble (and the close target) off the screen. */
    fun detachWidget() {
        mainHandler.removeCallbacks(loadingTimeout)
        removeFromWindow(closeBinding?.root)
        removeFromWindow(overlayViews?.root)
    }

    /** Puts the bubble back on screen, in the state it was in. */
    fun resetWidget() {
        val views = overlayViews ?: return
        val position = resolvePosition() ?: getOverlayPosition() ?: Point()
        removeFromWindow(views.root)
        addViewToWindow(views.root, bubbleParams(position.x, position.y))
    }

    /** Removes the instruction or tooltip on screen, if any. */
    fun clearMainView() {
        removeFromWindow(mainViewRef.getAndSet(null))
    }

    fun getMainView(): View? = mainViewRef.get()

    fun addViewToWindow(view: View?, params: WindowManager.LayoutParams) {
        if (view == null || view.isAttachedToWindow || view.parent != null) return
        try {
            windowManagerLazy.value.addView(view, params)
        } catch (e: Throwable) {
            AppLogger.logError(e)
        }
    }

    fun removeFromWindow(view: View?) {
        if (view == null || view.parent == null) return
        try {
            windowManagerLazy.value.removeViewImmediate(view)
        } catch (e: Throwable) {
            AppLogger.logError(e)
        }
    }

    /** The bubble's position on screen (offsets from the centre), or null while it isn't shown. */
    fun resolvePosition(): Point? {
        val root = overlayViews?.root ?: return null
        if (root.parent == null) return null
        val params = root.layoutParams as? WindowManager.LayoutParams ?: return null
        return Point(params.x, params.y)
    }

    /** Where the bubble is, or where it was last dropped. */
    fun getOverlayPosition(): Point? =
        resolvePosition() ?: Point(prefs.prefs.getInt("KEY_FLOATING_X", 0), prefs.prefs.getInt("KEY_FLOATING_Y", 0))

    /** Takes the bubble off the screen, changes it, and puts it back where it was. */
    fun withViewRemoved(change: () -> Unit) {
        val views = overlayViews ?: return
        val position = resolvePosition() ?: getOverlayPosition() ?: Point()
        removeFromWindow(views.root)
        change()
        addViewToWindow(views.root, bubbleParams(position.x, position.y))
    }

    /** Hides the sub-menu, the message on screen and the bubble. */
    fun overlayCleanup() {
        hideOverlay()
        clearMainView()
        removeFromWindow(notificationView)
        notificationView = null
        detachWidget()
    }

    /** Tears the overlay down and stops the service (the capture-state flow ended with an error). */
    fun stopOverlay() {
        runCatching { if (startLock.isHeldByCurrentThread) startLock.unlock() }
        mainHandler.post {
            overlayCleanup()
            stopSelf()
        }
    }

    private fun bubbleParams(x: Int, y: Int) = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        x,
        y,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        android.graphics.PixelFormat.TRANSLUCENT,
    )

    /** The recorder's capture state, which the bubble follows. */
    @Suppress("UNCHECKED_CAST")
    fun captureStates(): MutableSharedFlow<Any?> = recorderStateRepository.captureStateFlow

    // Messages

    fun showToast(durationMs: Long, text: String, lengthLong: Boolean) {
        mainHandler.post {
            Toast.makeText(applicationContext, text, if (lengthLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
        }
        AppLogger.d("toast for $durationMs ms: $text")
    }

    /** Shows text over the game (next to the bubble when atButton) for durationMs. */
    fun showTooltip(durationMs: Long, text: String, atButton: Boolean) {
        serviceScope.launch(Dispatchers.Main) {
            InstructionOverlayShower(this@OverlayService, atButton, text, durationMs).show()
        }
    }

    /** A message at the top of the screen, removed after five seconds. */
    fun showNotificationTop(title: String, message: String) {
        removeFromWindow(notificationView)
        val view = inflaterLazy.value.inflate(R.layout.layout_notification_top, null)
        view.findViewById<TextView>(R.id.title).text = title
        view.findViewById<TextView>(R.id.text).text = message
        notificationView = view
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            android.graphics.PixelFormat.TRANSLUCENT,
        )
        params.gravity = Gravity.TOP
        addViewToWindow(view, params)
        serviceScope.launch(Dispatchers.Main) { DelayedOverlayRefresher(this@OverlayService).refresh() }
    }

    // Recorder

    /** The running recorder; without one the user is told that recording access is needed. */
    fun getRecorderOrWarn(): RecorderController? {
        val recorder = medalApplication.recorderController
        if (recorder == null) {
            AppLogger.w("No recorder is running")
            mainHandler.post {
                Toast.makeText(applicationContext, R.string.record_access_needed, Toast.LENGTH_SHORT).show()
            }
        }
        return recorder
    }

    /**
     * Starts recording (from the widget or a launcher): every app becomes clippable and, without a
     * running recorder, the screen-capture consent (RecordActivity) is asked for through the
     * LAUNCH_RECORDER broadcast. A blocked game in front is refused. Returns whether the recorder
     * was asked to start.
     */
    suspend fun startRecording(packageName: String?, fromWidget: Boolean?): Boolean {
        if (checkBlockedGame(packageName)) {
            mainHandler.post {
                Toast.makeText(applicationContext, R.string.blocked_app_message, Toast.LENGTH_SHORT).show()
            }
            return false
        }
        recorderStateRepository.setSupported(true)
        if (medalApplication.recorderController != null) {
            recorderStateRepository.setCaptureState(CaptureState.InProgress(true))
            return false
        }
        AppLogger.info("Launch recorder, from widget = $fromWidget")
        val intent = Intent(LAUNCH_RECORDER_ACTION).setPackage(applicationContext.packageName)
        intent.putExtra("app_key", packageName ?: medalApplication.getForegroundPackage())
        sendBroadcast(intent)
        return true
    }

    /** Looks at the app in front (usage stats) and returns whether it can be clipped. */
    suspend fun queryClippable(): Boolean {
        medalApplication.detectForegroundGame()
        return recorderStateRepository.getAvailability().isClippable
    }

    /** Whether the given app (the app in front when null) is a blocked game. */
    suspend fun checkBlockedGame(packageName: String?): Boolean {
        val target = packageName ?: medalApplication.getForegroundPackage()
        if (target.isEmpty()) return false
        return gamesRepository.isGameBlocked(target)
    }

    /** Polls the app in front while the service runs; its availability drives the bubble. */
    private suspend fun watchForeground() {
        while (currentCoroutineContext().isActive) {
            try {
                queryClippable()
            } catch (e: Throwable) {
                if (!currentCoroutineContext().isActive) return
                AppLogger.logError(e)
            }
            delay(FOREGROUND_POLL_MS)
        }
    }

    companion object {
        /** True from the service's creation to its destruction. */
        @JvmField
        var serviceRunning = false

        /** True while the bubble's sub-menu is open. */
        @JvmField
        var initialized = false

        const val NOTIFICATION_ID = 2
        const val ACTION_STOP_SERVICE = "action_stop_service"
        const val ACTION_START_RECORDING = "ACTION_START_RECORDING"
        const val LAUNCH_RECORDER_ACTION = "tv.medal.recorder.game.LAUNCH_RECORDER"
        private const val LOADING_TIMEOUT_MS = 5_000L
        /** How long loading may last before the timeout's recovery (kind 25 of a_2) applies. */
        private const val STUCK_LOADING_MS = 10_000L
        private const val FOREGROUND_POLL_MS = 1_000L
    }
}
