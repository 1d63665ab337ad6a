/*
 * Provider whose get creates a new ProviderHolder on every call, each linked back to this provider
 * instance.
 */
package app.injection;

import javax.inject.Provider;

public final class HolderProvider implements Provider {
    public final AppComponent appComponent;

    public HolderProvider(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public Object get() {
        return new ProviderHolder(this);
    }
}
