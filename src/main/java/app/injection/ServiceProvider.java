/*
 * Provider that returns a new ServiceLifecycleComponent on every get call.
 */
package app.injection;

import entrypoint.ServiceLifecycleComponent;
import javax.inject.Provider;

public final class ServiceProvider implements Provider {
    @Override
    public Object get() {
        return new ServiceLifecycleComponent();
    }
}
