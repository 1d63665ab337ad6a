/*
 * Fetches the public remote-config JSON. Because the return type is the bare body, HTTP errors
 * arrive as exceptions.
 */
package tv.medal.recorder.game.data.network.api;

import http.GET;

import kotlin.coroutines.Continuation;

import tv.medal.recorder.game.models.RemoteConfig;

public interface RemoteConfigService {
    @GET("/public/remote-config.json")
    Object getRemoteConfig(Continuation<? super RemoteConfig> continuation);
}
