/*
 * Main auth screen effect carrying a social sign-in URL chosen by the caller at construction.
 * Equality, hash and text all come from that one field, so two effects with the same URL are
 * interchangeable.
 */
package tv.medal.recorder.game.presentation.auth.main;

import G5.a_2;

import strings.StringFormatter;

public final class OpenSocialAuth implements AuthMainEffect {
    public final String url;

    public OpenSocialAuth(String url) {
        a_2.P(url, "url");
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenSocialAuth)) {
            return false;
        }

        OpenSocialAuth other = (OpenSocialAuth) obj;
        if (!a_2.z(this.url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences url directly, so it relies on url having been set to a non-null
        // string when the effect was built.
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAndBuild(new StringBuilder("OpenSocialAuth(url="), this.url, ")");
    }
}
