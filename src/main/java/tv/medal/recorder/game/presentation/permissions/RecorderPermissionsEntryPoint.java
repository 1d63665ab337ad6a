/*
 * Empty marker interface with no methods or constants.
 */
package tv.medal.recorder.game.presentation.permissions;

public interface RecorderPermissionsEntryPoint {
}
