/*
 * Three empty callbacks, passed where a caller needs do-nothing actions.
 */
package tv.medal.recorder.game.presentation.auth.register

internal object NoOpAction {
    val first = {}
    val second = {}
    val third = {}
}
