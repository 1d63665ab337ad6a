/*
 * Maps an integer to the OneSignal LogLevel at that ordinal position.
 */
package app.debug

import com.onesignal.debug.LogLevel

class LogLevelParser private constructor() {
    /**
     * A negative or too-large level indexes past the values array and throws.
     */
    fun fromInt(level: Int): LogLevel = LogLevel.values()[level]
}
