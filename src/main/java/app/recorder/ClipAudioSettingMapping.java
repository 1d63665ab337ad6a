/*
 * Maps each ClipAudioSetting ordinal to a case number from 1 to 3 for switch statements over that
 * enum. Ordinals that are never set stay 0.
 */
package app.recorder;

import tv.medal.recorder.game.models.ClipAudioSetting;

public abstract class ClipAudioSettingMapping {
    public static final int[] $SwitchMap$tv$medal$recorder$game$models$ClipAudioSetting;

    static {
        // Each assignment has its own NoSuchFieldError catch, so if one constant is missing at run
        // time the other entries are still filled.
        int[] mapping = new int[ClipAudioSetting.values().length];
        try {
            mapping[ClipAudioSetting.MIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClipAudioSetting.INTERNAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ClipAudioSetting.MIC_AND_INTERNAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$medal$recorder$game$models$ClipAudioSetting = mapping;
    }
}
