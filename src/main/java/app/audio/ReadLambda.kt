/*
 * Invoking it suspends on the encoder's readLevel, ignoring the scope.
 */
package app.audio

import kotlinx.coroutines.CoroutineScope

class ReadLambda(private val encoder: AudioEncoder) {
    suspend operator fun invoke(scope: CoroutineScope): Float = encoder.readLevel()
}
