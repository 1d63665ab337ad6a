/*
 * Session model built on t_2, backed by a q_2 that receives SessionModelFactory.INSTANCE, the key
 * "session" and the preferences service.
 */
package app.session;

import com.onesignal.common.modeling.q_2;
import com.onesignal.common.modeling.t_2;

import preferences.PreferencesService;
import checks.Intrinsics;

public final class SessionModel2 extends t_2 {

    public SessionModel2(PreferencesService prefs) throws Exception {
        super(new q_2(SessionModelFactory.INSTANCE, "session", checkedPrefs(prefs)));
    }

    /**
     * Lets the null check run inside the super call's argument, since nothing may come before
     * super in a constructor.
     */
    private static PreferencesService checkedPrefs(PreferencesService prefs) {
        Intrinsics.checkNotNullParameter(prefs, "prefs");
        return prefs;
    }
}
