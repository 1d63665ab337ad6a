/*
 * Singleton navigation target for route "auth/age". Every AgeRoute instance equals every other,
 * which keeps the fixed hashCode consistent with equals; toString gives "Age", not the route.
 */
package tv.medal.recorder.game.presentation.auth;

import navigation.AuthNavigationAction;

public final class AgeRoute extends AuthNavigationAction {

    public static final AgeRoute INSTANCE = new AgeRoute("auth/age");

    public AgeRoute(String route) {
        super(route);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AgeRoute);
    }

    @Override
    public final int hashCode() {
        return 1267399158;
    }

    @Override
    public final String toString() {
        return "Age";
    }
}
