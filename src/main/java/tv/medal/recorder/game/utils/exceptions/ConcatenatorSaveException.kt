/*
 * IllegalStateException subclass whose message defaults to an empty string when none is given.
 */
package tv.medal.recorder.game.utils.exceptions

class ConcatenatorSaveException(message: String = "") : IllegalStateException(message) {
}
