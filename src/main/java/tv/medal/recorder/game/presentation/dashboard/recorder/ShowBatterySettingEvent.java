/*
 * Singleton RecorderEvent telling the screen to show the battery setting. Any two instances are
 * equal, hashCode is a fixed constant consistent with that, and toString returns the plain event
 * name.
 */
package tv.medal.recorder.game.presentation.dashboard.recorder;

public final class ShowBatterySettingEvent implements RecorderEvent {
    public static final ShowBatterySettingEvent INSTANCE = new ShowBatterySettingEvent();

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShowBatterySettingEvent)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return -372729875;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "ShowBatterySetting";
    }
}
