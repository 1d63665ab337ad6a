package tv.medal.recorder.game.presentation.auth.login;

/**
 * Stateless login effect for going back. It is shared through INSTANCE, but since the constructor
 * is not private, equals accepts any NavigateUp and the hash is a fixed constant, so separate
 * instances still match.
 */
public final class NavigateUp implements LoginEffect {
    public static final NavigateUp INSTANCE = new NavigateUp();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateUp)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -556990867;
    }

    @Override
    public final String toString() {
        return "NavigateUp";
    }
}
