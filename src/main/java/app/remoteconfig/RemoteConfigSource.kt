package app.remoteconfig

import logging.AppLogger
import tv.medal.recorder.game.data.network.api.RemoteConfigService
import tv.medal.recorder.game.models.RemoteConfig

/**
 * The remote config file served under storage_base_url. [fetch] reads it and keeps it; when the read
 * fails the last config read stays (null before the first success), so a lost connection does not
 * switch features off.
 */
class RemoteConfigSource(private val service: RemoteConfigService) {
    @Volatile
    var config: RemoteConfig? = null
        private set

    suspend fun fetch(): RemoteConfig? {
        runCatching { service.getRemoteConfig() }
            .onSuccess { config = it }
            .onFailure { AppLogger.logError(it) }
        return config
    }
}
