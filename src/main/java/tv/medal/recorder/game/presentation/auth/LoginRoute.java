/*
 * Singleton navigation target for route "auth/login". Every LoginRoute instance compares equal to
 * every other, keeping the constant hashCode consistent; toString yields "Login", not the route
 * string.
 */
package tv.medal.recorder.game.presentation.auth;

import navigation.AuthNavigationAction;

public final class LoginRoute extends AuthNavigationAction {

    public static final LoginRoute INSTANCE = new LoginRoute("auth/login");

    public LoginRoute(String route) {
        super(route);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof LoginRoute);
    }

    @Override
    public final int hashCode() {
        return -1789718880;
    }

    @Override
    public final String toString() {
        return "Login";
    }
}
