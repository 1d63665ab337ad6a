/*
 * Maps OnboardingType ordinals to case numbers with STORAGE 1, RECORD_AUDIO 2, NOTIFICATIONS 3,
 * DRAW_OVER 4, USAGE_ACCESS 5; any ordinal not assigned keeps 0.
 */
package tv.medal.recorder.game.presentation.permissions;

import tv.medal.recorder.game.models.presentation.onboarding.type.OnboardingType;

public abstract class OnboardingTypeOrdinalMapTwo {
    public static final int[] $SwitchMap$tv$medal$recorder$game$models$presentation$onboarding$type$OnboardingType;

    static {
        // The array length equals the constant count, so each ordinal has exactly one slot
        // regardless of declaration order.
        int[] mapping = new int[OnboardingType.values().length];
        // Separate try blocks isolate each constant, so one absent at runtime zeroes only its own
        // entry.
        try {
            mapping[OnboardingType.STORAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OnboardingType.RECORD_AUDIO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OnboardingType.NOTIFICATIONS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OnboardingType.DRAW_OVER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OnboardingType.USAGE_ACCESS.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$medal$recorder$game$models$presentation$onboarding$type$OnboardingType = mapping;
    }
}
