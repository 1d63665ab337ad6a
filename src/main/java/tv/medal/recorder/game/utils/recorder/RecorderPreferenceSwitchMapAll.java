/*
 * Maps each RecorderPreferenceSwitch.Type ordinal to a fixed case number: RAM to 1, SEGMENTS to 2
 * and ALL to 3. Any constant left unmapped keeps 0.
 */
package tv.medal.recorder.game.utils.recorder;

public abstract class RecorderPreferenceSwitchMapAll {
    public static final int[] $SwitchMap$tv$medal$recorder$game$utils$recorder$RecorderPreferenceSwitch$Type;

    static {
        int[] is = new int[RecorderPreferenceSwitch.Type.values().length];
        try {
            is[RecorderPreferenceSwitch.Type.RAM.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[RecorderPreferenceSwitch.Type.SEGMENTS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[RecorderPreferenceSwitch.Type.ALL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$medal$recorder$game$utils$recorder$RecorderPreferenceSwitch$Type = is;
    }
}
