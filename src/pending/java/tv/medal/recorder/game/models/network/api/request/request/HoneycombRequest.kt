package tv.medal.recorder.game.models.network.api.request.request

import serialization.JsonName

/**
 * The entries are serialized as a list under the "data" key.
 */
data class HoneycombRequest(
    @JsonName("data")
    var data: List<HoneycombData>,
)
