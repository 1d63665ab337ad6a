/*
 * Singleton navigation target for route "auth/home". Any HomeRoute equals any other, so the
 * constant hashCode agrees with equals; toString gives "Home" rather than the route.
 */
package tv.medal.recorder.game.presentation.auth;

import navigation.AuthNavigationAction;

public final class HomeRoute extends AuthNavigationAction {

    public static final HomeRoute INSTANCE = new HomeRoute("auth/home");

    public HomeRoute(String route) {
        super(route);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof HomeRoute);
    }

    @Override
    public final int hashCode() {
        return 634884808;
    }

    @Override
    public final String toString() {
        return "Home";
    }
}
