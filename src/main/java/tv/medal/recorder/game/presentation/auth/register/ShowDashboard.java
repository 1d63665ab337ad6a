/*
 * A register event with a single shared instance. Every ShowDashboard equals every other one, and
 * hashing and printing always return the same fixed values.
 */
package tv.medal.recorder.game.presentation.auth.register;

public final class ShowDashboard implements RegisterEvent {
    public static final ShowDashboard INSTANCE = new ShowDashboard();

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ShowDashboard) && true;
        }
        return true;
    }

    public int hashCode() {
        return 1737812044;
    }

    public String toString() {
        return "ShowDashboard";
    }
}
