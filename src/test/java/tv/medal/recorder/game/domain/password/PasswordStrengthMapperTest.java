/*
 * Checks the top-level Kotlin function mapPasswordStrength, called from Java through its
 * PasswordStrengthMapperKt class. A successful PasswordStrength becomes a SuccessResult holding an
 * integer score, and an ErrorResult passes through with the same exception instance.
 */
package tv.medal.recorder.game.domain.password;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import tv.medal.recorder.game.models.network.password.PasswordStrength;
import tv.medal.recorder.game.utils.result.ErrorResult;
import tv.medal.recorder.game.utils.result.ResultType;
import tv.medal.recorder.game.utils.result.SuccessResult;

public class PasswordStrengthMapperTest {
    /**
     * Unwraps the SuccessResult; the cast throws if the mapper returned any other result for a
     * successful input.
     */
    private static Object score(boolean valid, double entropy) {
        ResultType mapped = PasswordStrengthMapperKt.mapPasswordStrength(new SuccessResult<>(new PasswordStrength(valid, entropy)));
        return ((SuccessResult<?>) mapped).getData();
    }

    @Test
    public void entropyMapsToScoreCappedAtSixAndInvalidIsMinusOne() {
        // The expectations fit entropy divided by 7.5, then rounded: 30.0 gives 4.0, so 4.
        assertEquals(4, score(true, 30.0));
        assertEquals(2, score(true, 13.0)); // 1.73 rounds to 2
        // 60.0 / 7.5 would be 8, so the expected 6 shows the cap.
        assertEquals(6, score(true, 60.0));
        // An invalid password scores -1 even with entropy that would otherwise reach the cap.
        assertEquals(-1, score(false, 60.0));
    }

    @Test
    public void errorKeepsItsException() {
        IllegalStateException failure = new IllegalStateException("offline");
        ResultType mapped = PasswordStrengthMapperKt.mapPasswordStrength(new ErrorResult(failure));
        assertSame(failure, ((ErrorResult) mapped).getException());
    }
}
