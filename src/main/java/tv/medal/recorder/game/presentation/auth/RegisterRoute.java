/*
 * Singleton navigation target for route "auth/register". Any two RegisterRoute instances are
 * equal, so the fixed hashCode stays consistent with equals; toString returns "Register" instead
 * of the route string.
 */
package tv.medal.recorder.game.presentation.auth;

import navigation.AuthNavigationAction;

public final class RegisterRoute extends AuthNavigationAction {

    public static final RegisterRoute INSTANCE = new RegisterRoute("auth/register");

    public RegisterRoute(String route) {
        super(route);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof RegisterRoute);
    }

    @Override
    public final int hashCode() {
        return 1790947340;
    }

    @Override
    public final String toString() {
        return "Register";
    }
}
