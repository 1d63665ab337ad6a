/*
 * Immutable snapshot of a registration form: three entered texts, an optional error for each text,
 * an optional password strength and two flags. The no-argument constructor gives the empty
 * starting state. Each later state comes from copy, which takes a previous state, replacement
 * values and a bit mask that picks the fields to keep. equals and hashCode cover all nine fields,
 * so two snapshots holding the same values count as equal.
 */
package tv.medal.recorder.game.presentation.auth.register;

import checks.Intrinsics;

public final class RegisterUiState {

    public final String email;
    public final String emailError;
    public final boolean inputValid;
    /**
     * Nullable, unlike the three text fields; hashCode counts a null here as 0.
     */
    public final Integer passwordStrength;
    public final String password;
    public final String passwordError;
    public final boolean showPassword;
    public final String userName;
    public final String userNameError;

    public RegisterUiState() {
        // Starting state: all three texts empty, no errors, no strength, and both flags false.
        this("", "", "", null, null, null, null, false, false);
    }

    /**
     * Only the three texts are null-checked; the error texts and the strength may be null.
     */
    public RegisterUiState(String userName, String email, String password, String userNameError, String emailError, String passwordError, Integer passwordStrength, boolean inputValid, boolean showPassword) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.userName = userName;
        this.email = email;
        this.password = password;
        this.userNameError = userNameError;
        this.emailError = emailError;
        this.passwordError = passwordError;
        this.passwordStrength = passwordStrength;
        this.inputValid = inputValid;
        this.showPassword = showPassword;
    }

    // Each set bit of mask keeps the value of the given state instead of the passed one.
    public static RegisterUiState copy(RegisterUiState registerUiState, String newUserName, String newEmail, String newPassword, String newUserNameError, String newEmailError, String newPasswordError, Integer newPasswordStrength, boolean newInputValid, boolean newShowPassword, int mask) {
        // Mask bits follow the parameter order, from 1 for userName to 256 for showPassword.
        // Example: mask 507 (that is, 511 minus 4) sets every bit except password's, so only
        // newPassword is used and the other eight fields are kept.
        String userName = (mask & 1) != 0 ? registerUiState.userName : newUserName;
        String email = (mask & 2) != 0 ? registerUiState.email : newEmail;
        String password = (mask & 4) != 0 ? registerUiState.password : newPassword;
        String userNameError = (mask & 8) != 0 ? registerUiState.userNameError : newUserNameError;
        String emailError = (mask & 16) != 0 ? registerUiState.emailError : newEmailError;
        String passwordError = (mask & 32) != 0 ? registerUiState.passwordError : newPasswordError;
        Integer passwordStrength = (mask & 64) != 0 ? registerUiState.passwordStrength : newPasswordStrength;
        boolean inputValid = (mask & 128) != 0 ? registerUiState.inputValid : newInputValid;
        boolean showPassword = (mask & 256) != 0 ? registerUiState.showPassword : newShowPassword;
        // With mask 0 no field of the source is read, so this call is what makes a null source
        // state throw NullPointerException.
        registerUiState.getClass();
        // Whichever texts were chosen, kept or new, are checked under their field names before
        // construction.
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        return new RegisterUiState(userName, email, password, userNameError, emailError, passwordError, passwordStrength, inputValid, showPassword);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterUiState)) {
            return false;
        }
        RegisterUiState registerUiState = (RegisterUiState) obj;
        // Compares all nine fields: the two flags with ==, and the rest through
        // Intrinsics.areEqual, since those may be null.
        return Intrinsics.areEqual(this.userName, registerUiState.userName) && Intrinsics.areEqual(this.email, registerUiState.email) && Intrinsics.areEqual(this.password, registerUiState.password) && Intrinsics.areEqual(this.userNameError, registerUiState.userNameError) && Intrinsics.areEqual(this.emailError, registerUiState.emailError) && Intrinsics.areEqual(this.passwordError, registerUiState.passwordError) && Intrinsics.areEqual(this.passwordStrength, registerUiState.passwordStrength) && this.inputValid == registerUiState.inputValid && this.showPassword == registerUiState.showPassword;
    }

    public int hashCode() {
        // Hash chain with multiplier 31 in constructor order, starting from userName, then email
        // and password.
        int result = com.fasterxml.jackson.databind.util.f_2.j(this.password, com.fasterxml.jackson.databind.util.f_2.j(this.email, this.userName.hashCode() * 31, 31), 31);
        String userNameError = this.userNameError;
        // A null error text contributes 0 instead of a hash, and the same goes for the other
        // nullable fields below.
        int withUserNameError = (result + (userNameError == null ? 0 : userNameError.hashCode())) * 31;
        String emailError = this.emailError;
        int withEmailError = (withUserNameError + (emailError == null ? 0 : emailError.hashCode())) * 31;
        String passwordError = this.passwordError;
        int withPasswordError = (withEmailError + (passwordError == null ? 0 : passwordError.hashCode())) * 31;
        Integer passwordStrength = this.passwordStrength;
        // showPassword is added last, without a following multiplication by 31.
        return Boolean.hashCode(this.showPassword) + androidx.compose.animation.e_2.e(this.inputValid, (withPasswordError + (passwordStrength != null ? passwordStrength.hashCode() : 0)) * 31, 31);
    }

    public String toString() {
        // Lists all nine fields in constructor order.
        return "RegisterUiState(userName=" + this.userName + ", email=" + this.email + ", password=" + this.password
                + ", userNameError=" + this.userNameError + ", emailError=" + this.emailError + ", passwordError="
                + this.passwordError + ", passwordStrength=" + this.passwordStrength + ", inputValid=" + this.inputValid
                + ", showPassword=" + this.showPassword + ")";
    }
}
