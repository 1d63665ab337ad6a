/*
 * Decides whether a stored auth token is missing or expires within one hour, through a lazily
 * created shared instance.
 */
package app.installations;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import storage.InstallationEntry;
import timing.Clock;

public final class TokenValidator {
    public static final long EXPIRATION_THRESHOLD_SECONDS;

    /**
     * The whole input must be A followed by exactly 38 word characters or hyphens, 39 characters
     * in all.
     */
    public static final Pattern FID_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenValidator instance = null;

    public final Clock cache;

    static {
        TimeUnit timeUnit = TimeUnit.HOURS;
        EXPIRATION_THRESHOLD_SECONDS = timeUnit.toSeconds(1L);
    }

    public TokenValidator(Clock clock) {
        this.cache = clock;
    }

    /**
     * Creates the shared Clock and the validator on the first call and returns the same instance
     * afterwards.
     */
    public static TokenValidator getInstance() {
        if (Clock.instance == null) {
            Clock.instance = new Clock(19);
        }
        Clock clock = Clock.instance;
        if (instance == null) {
            instance = new TokenValidator(clock);
        }
        return instance;
    }

    public final boolean isTokenExpiringSoon(InstallationEntry entry) {
        // A null or empty token counts as expiring.
        if (TextUtils.isEmpty(entry.authToken)) {
            return true;
        }
        long expiresAt = entry.tokenCreationTimestamp + entry.expiresInSecs;
        this.cache.getClass();
        // The comparison is in seconds. For example, a token created at 1000 with a lifetime of
        // 3600 expires at 4600; at now = 1500 the cutoff is 5100, so it counts as expiring.
        return expiresAt < TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + EXPIRATION_THRESHOLD_SECONDS;
    }
}
