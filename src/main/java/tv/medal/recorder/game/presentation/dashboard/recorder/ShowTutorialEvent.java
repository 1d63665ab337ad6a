/*
 * Singleton RecorderEvent telling the screen to show the tutorial. Any two instances are equal,
 * hashCode is a fixed constant matching that, and toString returns the plain event name.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder;

public final class ShowTutorialEvent implements RecorderEvent {
    public static final ShowTutorialEvent INSTANCE = new ShowTutorialEvent();

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowTutorialEvent)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return 1825921864;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShowTutorial";
    }
}
