/*
 * An unchecked IllegalStateException subtype that adds no behavior of its own.
 */
package tv.medal.recorder.game.utils.exceptions;

public final class RecorderWidgetException extends IllegalStateException {
    public static final int $stable = 0;
}
