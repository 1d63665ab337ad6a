/*
 * Immutable state of the main auth screen: the provider list, the provider whose sign-in is in
 * progress, two job handles, a launched flag, and the current connection. copy$default derives a
 * new state by bit mask and always keeps the provider list. equals, hashCode and toString each
 * cover all six fields.
 */
package tv.medal.recorder.game.presentation.auth.main;

import G5.a_2;

import kotlinx.coroutines.Job;

import java.util.List;

import tv.medal.recorder.game.models.network.authentication.AuthConnection;
import tv.medal.recorder.game.models.presentation.auth.AuthProviderInfo;

public final class AuthMainUiState {
    public final List providers;
    public final AuthProviderInfo pendingAuthProvider;
    public final Job authJob;
    public final Job failedJob;
    public final boolean authLaunched;
    public final AuthConnection authConnection;

    public AuthMainUiState(List providers, AuthProviderInfo pendingAuthProvider, Job authJob, Job failedJob, boolean authLaunched, AuthConnection authConnection) {
        a_2.P(providers, "providers");
        this.providers = providers;
        this.pendingAuthProvider = pendingAuthProvider;
        this.authJob = authJob;
        this.failedJob = failedJob;
        this.authLaunched = authLaunched;
        this.authConnection = authConnection;
    }

    /**
     * providers always comes from the source; no argument exists for it. The mask bits are 2
     * pendingAuthProvider, 4 authJob (from spec), 8 failedJob, 16 authLaunched and 32
     * authConnection, and a set bit keeps the source value. failedJob has no argument, so a copy
     * can only keep it or clear it. For example, mask 58 (2+8+16+32) with spec = job returns the
     * source state with only authJob replaced by job.
     */
    public static AuthMainUiState copy$default(AuthMainUiState state, AuthProviderInfo pendingAuthProvider, Job spec, boolean authLaunched, AuthConnection authConnection, int mask) {
        List providers = state.providers;

        if ((mask & 2) != 0) {
            pendingAuthProvider = state.pendingAuthProvider;
        }

        Job authJob = (mask & 4) != 0 ? state.authJob : spec;

        // When bit 8 is clear, failedJob becomes null. So mask 0 clears it while taking the other
        // four values from the arguments.
        Job failedJob = (mask & 8) != 0 ? state.failedJob : null;

        boolean newAuthLaunched = (mask & 16) != 0 ? state.authLaunched : authLaunched;

        AuthConnection authConnection2 = (mask & 32) != 0 ? state.authConnection : authConnection;

        state.getClass();
        a_2.P(providers, "providers");
        return new AuthMainUiState(providers, pendingAuthProvider, authJob, failedJob, newAuthLaunched, authConnection2);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are checked in declaration order with a_2.z, stopping at the first that fails;
        // authLaunched is compared with == instead.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthMainUiState)) {
            return false;
        }
        AuthMainUiState other = (AuthMainUiState) obj;

        List providers = other.providers;
        if (!a_2.z(this.providers, providers)) {
            return false;
        }

        AuthProviderInfo pendingAuthProvider = other.pendingAuthProvider;
        if (!a_2.z(this.pendingAuthProvider, pendingAuthProvider)) {
            return false;
        }

        Job authJob = other.authJob;
        if (!a_2.z(this.authJob, authJob)) {
            return false;
        }

        Job failedJob = other.failedJob;
        if (!a_2.z(this.failedJob, failedJob)) {
            return false;
        }

        if (this.authLaunched != other.authLaunched) {
            return false;
        }

        AuthConnection authConnection = other.authConnection;
        if (!a_2.z(this.authConnection, authConnection)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Each of the four nullable fields adds 0 when null. The running value is multiplied by 31
        // after each field except the last.
        int result = this.providers.hashCode() * 31;
        AuthProviderInfo pending = this.pendingAuthProvider;

        int xHash = (result + (pending == null ? 0 : pending.hashCode())) * 31;
        Job authJob = this.authJob;

        int yHash = (xHash + (authJob == null ? 0 : authJob.hashCode())) * 31;
        Job failed = this.failedJob;

        int zHash = (yHash + (failed == null ? 0 : failed.hashCode())) * 31;
        // Folds the boolean into the running hash and multiplies by 31
        int launchedHash = androidx.compose.animation.e_2.e(this.authLaunched, zHash, 31);

        AuthConnection conn = this.authConnection;
        // authConnection is added without a final multiply, closing the polynomial over all six
        // fields.
        return launchedHash + (conn != null ? conn.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AuthMainUiState(providers=");
        sb.append(this.providers);
        sb.append(", pendingAuthProvider=");
        sb.append(this.pendingAuthProvider);
        sb.append(", authJob=");
        sb.append(this.authJob);
        sb.append(", failedJob=");
        sb.append(this.failedJob);
        sb.append(", authLaunched=");
        sb.append(this.authLaunched);
        sb.append(", authConnection=");
        sb.append(this.authConnection);
        sb.append(")");
        return sb.toString();
    }
}
