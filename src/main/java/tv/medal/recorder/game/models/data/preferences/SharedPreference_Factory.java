/*
 * Provider that builds a new SharedPreference on each get call and reads the Context from the
 * wrapped provider every time, so no instance is shared between callers.
 */
package tv.medal.recorder.game.models.data.preferences;

import android.content.Context;

import javax.inject.Provider;

public final class SharedPreference_Factory implements Provider {
    private final Provider contextProvider;

    public static SharedPreference_Factory create(Provider provider) {
        return new SharedPreference_Factory(provider);
    }

    /**
     * Builds straight from a Context and never touches a provider.
     */
    public static SharedPreference newInstance(Context context) {
        return new SharedPreference(context);
    }

    public SharedPreference_Factory(Provider provider) {
        this.contextProvider = provider;
    }

    @Override
    public SharedPreference get() {
        return newInstance((Context) this.contextProvider.get());
    }
}
