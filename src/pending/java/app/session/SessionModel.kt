/*
 * Exposes five session fields as properties backed by the Model's keyed property store, each using
 * its own property name as the key. Reads of the flag and the three Long values fall back to the
 * default providers; sessionId is read with no default given.
 */
package app.session

import com.onesignal.common.modeling.Model

/**
 * Model that tracks session metadata.
 */
class SessionModel : Model() {
    var isValid: Boolean
        get() = getBooleanProperty(SessionModel::isValid.name, DefaultValidFlag)
        set(value) {
            setBooleanProperty(SessionModel::isValid.name, value)
        }
    var focusTime: Long
        get() = getLongProperty(SessionModel::focusTime.name, DefaultFocusTime)
        set(value) {
            setLongProperty(SessionModel::focusTime.name, value)
        }
    /**
     * The default is the current clock time, so an unset startTime can read differently on each
     * access.
     */
    var startTime: Long
        get() = getLongProperty(SessionModel::startTime.name, CurrentTimeProvider)
        set(value) {
            setLongProperty(SessionModel::startTime.name, value)
        }
    var activeDuration: Long
        get() = getLongProperty(SessionModel::activeDuration.name, DefaultActiveDuration)
        set(value) {
            setLongProperty(SessionModel::activeDuration.name, value)
        }
    var sessionId: String
        get() = getStringProperty(SessionModel::sessionId.name)
        set(value) {
            setStringProperty(SessionModel::sessionId.name, value)
        }
}
