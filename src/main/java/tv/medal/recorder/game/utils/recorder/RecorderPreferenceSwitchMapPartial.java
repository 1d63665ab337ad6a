/*
 * Maps Type ordinals to case numbers for RAM (1) and SEGMENTS (2) only. Every other constant,
 * including ALL, stays 0, so lookups for it reach no numbered case.
 */
package tv.medal.recorder.game.utils.recorder;

public abstract class RecorderPreferenceSwitchMapPartial {
    public static final int[] $SwitchMap$tv$medal$recorder$game$utils$recorder$RecorderPreferenceSwitch$Type;

    static {
        int[] is = new int[RecorderPreferenceSwitch.Type.values().length];
        try {
            is[RecorderPreferenceSwitch.Type.RAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RecorderPreferenceSwitch.Type.SEGMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$medal$recorder$game$utils$recorder$RecorderPreferenceSwitch$Type = is;
    }
}
