/*
 * Login effect asking for navigation to one destination. The constructor accepts only an AgeRoute
 * but stores it under the wider AuthNavigationAction type. Equality, hash and text are all derived
 * from that single destination, so two effects naming equal routes are interchangeable.
 */
package tv.medal.recorder.game.presentation.auth.login;

import G5.a_2;

import navigation.AuthNavigationAction;

import tv.medal.recorder.game.presentation.auth.AgeRoute;

public final class NavigateTo implements LoginEffect {
    public final AuthNavigationAction navScreen;

    public NavigateTo(AgeRoute navController) {
        a_2.P(navController, "navScreen");
        this.navScreen = navController;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateTo)) {
            return false;
        }
        NavigateTo other = (NavigateTo) obj;
        if (!a_2.z(this.navScreen, other.navScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.navScreen.hashCode();
    }

    @Override
    public final String toString() {
        return "NavigateTo(navScreen=" + this.navScreen + ")";
    }
}
