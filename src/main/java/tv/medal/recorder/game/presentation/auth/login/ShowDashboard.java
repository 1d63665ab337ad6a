/*
 * Stateless login effect for moving to the dashboard. equals accepts any ShowDashboard, and
 * hashCode returns a fixed constant, so separately created instances still act as one value.
 */
package tv.medal.recorder.game.presentation.auth.login;

public final class ShowDashboard implements LoginEffect {
    public static final ShowDashboard INSTANCE = new ShowDashboard();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowDashboard)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1159666166;
    }

    @Override
    public final String toString() {
        return "ShowDashboard";
    }
}
