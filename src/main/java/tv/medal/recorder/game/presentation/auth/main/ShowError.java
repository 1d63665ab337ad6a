/*
 * Stateless main auth effect signalling an error with no detail attached. equals accepts any
 * ShowError and the hash is fixed, so every instance matches INSTANCE.
 */
package tv.medal.recorder.game.presentation.auth.main;

public final class ShowError implements AuthMainEffect {
    public static final ShowError INSTANCE = new ShowError();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1938127176;
    }

    @Override
    public final String toString() {
        return "ShowError";
    }
}
