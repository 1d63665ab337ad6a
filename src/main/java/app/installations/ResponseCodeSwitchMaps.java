/*
 * Maps the constants of two response code enums, by ordinal, to fixed case numbers from 1 to 3.
 * Constants that are not mapped keep the array default 0.
 */
package app.installations;

import com.google.firebase.installations.remote.InstallationResponse;
import com.google.firebase.installations.remote.TokenResult;

// Ordinal lookup tables for switches over the response code enums.
public abstract class ResponseCodeSwitchMaps {
    /**
     * Sized to the enum's constant count at run time, so every ordinal is in range. OK maps to 1,
     * BAD_CONFIG to 2 and AUTH_ERROR to 3.
     */
    public static final int[] $SwitchMap$com$google$firebase$installations$remote$TokenResult$ResponseCode = new int[TokenResult.ResponseCode.values().length];
    public static final int[] $SwitchMap$com$google$firebase$installations$remote$InstallationResponse$ResponseCode;

    static {
        try {
            $SwitchMap$com$google$firebase$installations$remote$TokenResult$ResponseCode[TokenResult.ResponseCode.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$firebase$installations$remote$TokenResult$ResponseCode[TokenResult.ResponseCode.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$firebase$installations$remote$TokenResult$ResponseCode[TokenResult.ResponseCode.AUTH_ERROR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Only OK (1) and BAD_CONFIG (2) are mapped for this enum; every other ordinal reads 0.
        $SwitchMap$com$google$firebase$installations$remote$InstallationResponse$ResponseCode = new int[InstallationResponse.ResponseCode.values().length];
        try {
            $SwitchMap$com$google$firebase$installations$remote$InstallationResponse$ResponseCode[InstallationResponse.ResponseCode.OK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$firebase$installations$remote$InstallationResponse$ResponseCode[InstallationResponse.ResponseCode.BAD_CONFIG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
