/*
 * Holds a single AuthRepository reference in a public final field; the class adds no behavior.
 */
package tv.medal.recorder.game.domain.password;

import tv.medal.recorder.game.repositories.auth.AuthRepository;

public final class PasswordAuthHolder {
    public final AuthRepository authRepository;

    public PasswordAuthHolder(AuthRepository authRepository) {
        this.authRepository = authRepository;
    }
}
