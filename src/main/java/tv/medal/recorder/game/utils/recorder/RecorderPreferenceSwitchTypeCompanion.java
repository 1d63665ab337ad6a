/*
 * Empty class with no fields or methods.
 */
package tv.medal.recorder.game.utils.recorder;

public final class RecorderPreferenceSwitchTypeCompanion {
}
