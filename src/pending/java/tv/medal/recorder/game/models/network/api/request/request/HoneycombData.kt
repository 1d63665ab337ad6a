package tv.medal.recorder.game.models.network.api.request.request

import serialization.JsonName

import com.google.gson.o_2

/**
 * The JsonName annotations fix the serialized keys as "time" and "data", whatever the property
 * names become.
 */
data class HoneycombData(
    @JsonName("time")
    var time: String,
    @JsonName("data")
    var data: o_2
)
