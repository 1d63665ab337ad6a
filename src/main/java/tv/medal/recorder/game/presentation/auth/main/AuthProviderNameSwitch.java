/*
 * Static table read when switching on AuthProviderName, indexed by each constant's ordinal. Only
 * EMAIL is given case 1; every other ordinal keeps 0 and so falls to the default branch.
 */
package tv.medal.recorder.game.presentation.auth.main;

import tv.medal.recorder.game.models.presentation.auth.AuthProviderName;

public abstract class AuthProviderNameSwitch {
    // Maps AuthProviderName ordinals to switch case indices
    public static final int[] $SwitchMap$tv$medal$recorder$game$models$presentation$auth$AuthProviderName;

    static {
        // The array is sized to the enum's current count, so every ordinal has a slot even if
        // constants are added later.
        int[] switchMap = new int[AuthProviderName.values().length];
        // If EMAIL is absent from the enum at run time, the NoSuchFieldError is swallowed, and
        // every slot stays 0 instead of class loading failing.
        try {
            switchMap[AuthProviderName.EMAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$tv$medal$recorder$game$models$presentation$auth$AuthProviderName = switchMap;
    }
}
