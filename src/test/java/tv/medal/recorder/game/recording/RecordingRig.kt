package tv.medal.recorder.game.recording

import android.content.Intent
import android.media.projection.IMediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Binder
import android.os.Bundle
import android.media.projection.MediaProjection
import android.os.Looper
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.launcher.SupportedGamesSyncable
import app.injection.InjectedApplication
import com.medal.analytics.core.AnalyticsTracker
import com.medal.analytics.core.InMemoryAnalyticsCache
import app.launcher.GamesRepository
import app.install.PackageInstallChecker
import tv.medal.recorder.game.data.db.MedalRecorderDatabase
import tv.medal.recorder.game.data.network.api.GamesService
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAudioRecord
import org.robolectric.shadows.ShadowMediaCodec
import tv.medal.recorder.game.models.ClipAudioSetting
import tv.medal.recorder.game.models.data.media.record.UserRecordSettings
import tv.medal.recorder.game.repositories.counter.CounterPreferences
import tv.medal.recorder.game.repositories.recorder.RecorderContextRepository
import tv.medal.recorder.game.repositories.recorder.RecorderRepository
import tv.medal.recorder.game.repositories.volume.AudioVolumeRepository
import tv.medal.recorder.game.utils.recorder.FrameCacheTypePreferences
import tv.medal.recorder.game.utils.recorder.RecorderController
import tv.medal.recorder.game.utils.recorder.RecorderPreferenceSwitch
import java.io.File
import java.lang.reflect.Proxy
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A recorder built the way RecorderFactory builds it, over a projection whose system side is a
 * stand-in, with the settings a user would have chosen.
 */
class RecordingRig(type: RecorderPreferenceSwitch.Type, clipLength: Int, audio: ClipAudioSetting) {
    val app = RuntimeEnvironment.getApplication()
    val appSettings = (app as InjectedApplication).appComponent().createTokenStore()
    val frameCache = (app as InjectedApplication).appComponent().createRecorderSettings()
    val database = com.bumptech.glide.c_2.t(app, MedalRecorderDatabase::class.java, "medal_recorder_database")
        .also { it.allowMainThreadQueries = true }.build() as MedalRecorderDatabase
    // The games known to the app; the game list server is not reached while recording.
    val games = SupportedGamesSyncable(
        app, GamesRepository(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(GamesService::class.java)) { _, _, _ -> null } as GamesService),
        database.supportedGameDao, database.blockedGameDao, PackageInstallChecker(app),
    )
    val repository = RecorderRepository(app, games, games)
    val analytics = InMemoryAnalyticsCache()
    val projectionStopped = AtomicBoolean()
    private lateinit var system: IMediaProjection

    /** The result the system's consent screen gives when the user allows capture. */
    fun consent() = Intent().putExtras(Bundle().apply {
        putBinder(MediaProjectionManager.EXTRA_MEDIA_PROJECTION, Binder().apply { attachInterface(system, "android.media.projection.IMediaProjection") })
    })

    val controller: RecorderController by lazy {
        RecorderController(
            app, "com.example.game", MediaProjection(app, system), frameCache, RecorderContextRepository(app, "recorder_context"),
            appSettings, games, repository, AnalyticsTracker(analytics),
            UserRecordSettings(appSettings, frameCache), CounterPreferences(store), AudioVolumeRepository(store),
        )
    }

    init {
        FakeMedia.reset()
        // Codecs that pass their input through, with buffers as large as a device's.
        val passThrough = ShadowMediaCodec.CodecConfig.Codec { input, output -> output.put(input) }
        listOf("video/avc", "audio/mp4a-latm", "OMX.google.aac.encoder").forEach {
            ShadowMediaCodec.addEncoder(it, ShadowMediaCodec.CodecConfig(256 * 1024, 256 * 1024, passThrough))
        }
        // A codec made by name is looked up among decoders when the device's codec list lacks it.
        ShadowMediaCodec.addDecoder("OMX.google.aac.encoder", ShadowMediaCodec.CodecConfig(256 * 1024, 256 * 1024, passThrough))
        appSettings.setClipLength(clipLength)
        appSettings.setAudioSetting(audio)
        frameCache.setCacheType(type)
        // A microphone that delivers sound at its real pace.
        ShadowAudioRecord.setSource(object : ShadowAudioRecord.AudioRecordSource {
            override fun readInByteArray(data: ByteArray, offset: Int, size: Int, blocking: Boolean): Int {
                // 20 ms of 44.1 kHz mono 16-bit sound per read.
                val count = minOf(size, 1764)
                Thread.sleep(20)
                for (i in offset until offset + count) data[i] = (i % 50 + 1).toByte()
                return count
            }
        })
        system = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IMediaProjection::class.java)) { _, method, _ ->
            if (method.name == "stop") projectionStopped.set(true)
            when (method.returnType) {
                java.lang.Boolean.TYPE -> true
                Integer.TYPE -> 0
                else -> null
            }
        } as IMediaProjection
    }

    private val store by lazy { PreferenceDataStoreFactory.create { File(app.filesDir, "rig.preferences_pb") } }

    private var screen: Thread? = null

    /** The screen shows a game from now on: 30 frames a second, a key frame each second. */
    fun startScreen() {
        screen = Thread {
            val start = System.nanoTime()
            var n = 0
            try {
                while (!Thread.currentThread().isInterrupted) {
                    val due = start + n * 33_333_333L
                    while (System.nanoTime() < due) Thread.sleep(1)
                    FakeMedia.surfaceCodecs.forEach { it.frame(ByteArray(64) { n.toByte() }, n % 30 == 0) }
                    n++
                }
            } catch (stopped: InterruptedException) {
            }
        }.apply { start() }
    }

    fun stopScreen() {
        screen?.interrupt()
        screen?.join()
    }

    /** Lets [seconds] pass while the main thread runs what is posted to it. */
    fun play(seconds: Double) {
        val end = System.currentTimeMillis() + (seconds * 1000).toLong()
        await(seconds.toInt() + 2) { System.currentTimeMillis() >= end }
    }

    /** Waits for [done] while letting the main thread run what is posted to it. */
    fun await(seconds: Int, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        check(done()) { "Timed out" }
    }

    /** The clips saved to Movies/ClipVault. */
    fun savedClips(): List<Pair<File, FakeMedia.Container>> =
        FakeMedia.files.filterKeys { it.contains("/ClipVault/") }.map { File(it.key) to it.value }
}
