/*
 * Login effect that carries a URL to open. The only constructor stores one fixed address, so every
 * instance holds the same url. Equality, hash and text are all derived from that field.
 */
package tv.medal.recorder.game.presentation.auth.login;

import G5.a_2;

import strings.StringFormatter;

public final class OpenUrl implements LoginEffect {
    public final String url;

    public OpenUrl() {
        // No argument is taken, so callers cannot choose the address; changing it here changes
        // every OpenUrl.
        this.url = "https://clips.example/forgot";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenUrl)) {
            return false;
        }
        OpenUrl other = (OpenUrl) obj;
        if (!a_2.z(this.url, other.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringFormatter.appendAndBuild(new StringBuilder("OpenUrl(url="), this.url, ")");
    }
}
