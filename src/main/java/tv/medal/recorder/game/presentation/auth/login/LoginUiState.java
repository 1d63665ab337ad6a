/*
 * Immutable snapshot of the login form: the username or email text, the password text, a
 * password-visibility flag, and one optional error message per field. copy$default builds a
 * changed snapshot, taking each field from the source or from its argument according to a bit
 * mask. equals, hashCode and toString all cover the same five fields, so two snapshots that match
 * in each field behave as one value.
 */
package tv.medal.recorder.game.presentation.auth.login;

import G5.a_2;

import strings.StringFormatter;

public final class LoginUiState {
    public final String userNameOrEmail;
    public final String password;
    public final boolean showPassword;
    public final String emailError;
    public final String passwordError;

    /**
     * The parameter order is userNameOrEmail, showPassword, password. This differs from the field
     * order and from copy$default, which passes password before showPassword.
     */
    public LoginUiState(String userNameOrEmail, boolean showPassword, String password, String emailError, String passwordError) {
        a_2.P(userNameOrEmail, "userNameOrEmail");
        a_2.P(password, "password");

        this.userNameOrEmail = userNameOrEmail;
        this.password = password;
        this.showPassword = showPassword;
        this.emailError = emailError;
        this.passwordError = passwordError;
    }

    /**
     * Mask bits are 1 userNameOrEmail, 2 password, 4 showPassword, 8 emailError and 16
     * passwordError. A set bit keeps the source value and ignores the argument. For example, mask
     * 30 (2+4+8+16) with userNameOrEmail "a@b" yields the source state with only the username text
     * changed to "a@b".
     */
    public static LoginUiState copy$default(LoginUiState loginUiState, String userNameOrEmail, String password, boolean showPassword, String emailError, String passwordError, int mask) {
        if ((mask & 1) != 0) {
            userNameOrEmail = loginUiState.userNameOrEmail;
        }
        String newUserNameOrEmail = userNameOrEmail;

        if ((mask & 2) != 0) {
            password = loginUiState.password;
        }
        String newPassword = password;

        boolean newShowPassword = (mask & 4) != 0 ? loginUiState.showPassword : showPassword;

        if ((mask & 8) != 0) {
            emailError = loginUiState.emailError;
        }
        String newEmailError = emailError;

        if ((mask & 16) != 0) {
            passwordError = loginUiState.passwordError;
        }

        // getClass dereferences the source state, so a null source fails here even when mask is 0
        // and no field was read above.
        loginUiState.getClass();
        a_2.P(newUserNameOrEmail, "userNameOrEmail");
        a_2.P(newPassword, "password");
        // The arguments are reordered to match the constructor, which takes showPassword before
        // password.
        return new LoginUiState(newUserNameOrEmail, newShowPassword, newPassword, newEmailError, passwordError);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are checked in declaration order with a_2.z, and checking stops at the first that
        // fails; showPassword is compared with == instead.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginUiState)) {
            return false;
        }
        LoginUiState other = (LoginUiState) obj;
        String otherUserNameOrEmail = other.userNameOrEmail;

        if (!a_2.z(this.userNameOrEmail, otherUserNameOrEmail)) {
            return false;
        }

        if (!a_2.z(this.password, other.password)) {
            return false;
        }

        if (this.showPassword != other.showPassword) {
            return false;
        }

        if (!a_2.z(this.emailError, other.emailError)) {
            return false;
        }

        if (!a_2.z(this.passwordError, other.passwordError)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.userNameOrEmail.hashCode() * 31;
        // Library hash helpers fold the field into the running hash and multiply by 31
        int hash = com.fasterxml.jackson.databind.util.f_2.j(this.password, result, 31);
        int showHash = androidx.compose.animation.e_2.e(this.showPassword, hash, 31);
        String emailError = this.emailError;

        // The two error fields may be null and then add 0 to the hash.
        int xHash = showHash
                + (emailError == null ? 0 : emailError.hashCode());
        String passwordError = this.passwordError;

        // The last field is added without a trailing multiply by 31, so the result is a polynomial
        // over all five fields.
        int finalHash = (xHash * 31)
                + (passwordError == null ? 0 : passwordError.hashCode());
        return finalHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LoginUiState(userNameOrEmail=");
        sb.append(this.userNameOrEmail);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", showPassword=");
        sb.append(this.showPassword);
        sb.append(", emailError=");
        sb.append(this.emailError);
        sb.append(", passwordError=");

        return StringFormatter.appendAndBuild(sb, this.passwordError, ")");
    }
}
