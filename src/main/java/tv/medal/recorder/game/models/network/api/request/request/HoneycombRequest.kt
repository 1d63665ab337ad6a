/*
 * Wraps a list of HoneycombData records under the serialized key "data"; the list can be swapped
 * after construction.
 */
package tv.medal.recorder.game.models.network.api.request.request

import com.google.gson.annotations.SerializedName as JsonName

data class HoneycombRequest(
    @JsonName("data")
    var data: List<HoneycombData>,
)
