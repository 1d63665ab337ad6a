/*
 * Immutable value holding an installation auth token with its expiration and creation numbers,
 * compared, hashed and printed field by field.
 */
package app.installations;

import strings.StringFormatter;

public final class InstallationTokenResult {
    public final String token;

    public final long tokenExpirationTimestamp;

    public final long tokenCreationTimestamp;

    public InstallationTokenResult(String token, long tokenExpirationTimestamp, long tokenCreationTimestamp) {
        this.token = token;
        this.tokenExpirationTimestamp = tokenExpirationTimestamp;
        this.tokenCreationTimestamp = tokenCreationTimestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj == this) {
            return true;
        }
        if (obj instanceof InstallationTokenResult) {
            InstallationTokenResult other = (InstallationTokenResult) obj;
            // The token is compared with equals, so a null token on this side throws
            // NullPointerException; both longs must match exactly.
            if (this.token.equals(other.token) && this.tokenExpirationTimestamp == other.tokenExpirationTimestamp && this.tokenCreationTimestamp == other.tokenCreationTimestamp) {
                equal = true;
                return equal;
            }
        }
        equal = false;
        return equal;
    }

    @Override
    public final int hashCode() {
        int tokenHash = this.token.hashCode();
        long expiration = this.tokenExpirationTimestamp;
        // Each long is folded by XORing its high and low 32 bits, as Long.hashCode does, and mixed
        // in with the multiplier 1000003. A null token throws NullPointerException here.
        int hash = (((tokenHash ^ 1000003) * 1000003) ^ ((int) (expiration ^ (expiration >>> 32)))) * 1000003;
        long creation = this.tokenCreationTimestamp;
        return ((int) ((creation >>> 32) ^ creation)) ^ hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("InstallationTokenResult{token=");
        builder.append(this.token);
        builder.append(", tokenExpirationTimestamp=");
        builder.append(this.tokenExpirationTimestamp);
        builder.append(", tokenCreationTimestamp=");
        // The text reads InstallationTokenResult{token=..., tokenExpirationTimestamp=...,
        // tokenCreationTimestamp=...}. The creation value and closing brace go to
        // StringFormatter.appendAndToString to finish it.
        return StringFormatter.appendAndToString(builder, this.tokenCreationTimestamp, "}");
    }
}
