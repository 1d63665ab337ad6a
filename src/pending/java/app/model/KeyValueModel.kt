/*
 * OneSignal Model holding a string key and an untyped value, each stored as a named property with
 * an empty-string default.
 */
package app.model

import com.onesignal.common.modeling.Model

class KeyValueModel : Model() {
    var key: String
        get() = getStringProperty(
            "key",
            EmptyStringProvider
        )
        set(value) = setStringProperty("key", value)

    var value: Any
        get() = getAnyProperty(
            "value",
            EmptyValueProvider
        )
        set(value) = setAnyProperty("value", value, forceChange = true)
}
