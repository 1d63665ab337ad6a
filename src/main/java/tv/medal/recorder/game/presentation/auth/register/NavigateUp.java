/*
 * A register event with a single shared instance. Every NavigateUp equals every other one, and
 * hashing and printing always return the same fixed values.
 */
package tv.medal.recorder.game.presentation.auth.register;

public final class NavigateUp implements RegisterEvent {
    public static final NavigateUp INSTANCE = new NavigateUp();

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof NavigateUp) && true;
        }
        return true;
    }

    public int hashCode() {
        return 813940695;
    }

    public String toString() {
        return "NavigateUp";
    }
}
