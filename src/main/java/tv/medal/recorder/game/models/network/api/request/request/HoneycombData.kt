/*
 * One record holding a time string and a free-form Gson JSON object payload; the annotations fix
 * the serialized keys to "time" and "data".
 */
package tv.medal.recorder.game.models.network.api.request.request

import com.google.gson.annotations.SerializedName as JsonName

import com.google.gson.JsonObject as o_2

data class HoneycombData(
    @JsonName("time")
    var time: String,
    @JsonName("data")
    var data: o_2
)
