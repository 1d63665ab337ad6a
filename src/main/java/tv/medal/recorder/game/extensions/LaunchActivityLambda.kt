/*
 * Defines a Bundle-receiver lambda type and a no-op instance of it.
 */
package tv.medal.recorder.game.extensions

import android.os.Bundle

typealias LaunchActivityLambda = Bundle.() -> Unit

val EMPTY_EXTRAS: LaunchActivityLambda = {}
