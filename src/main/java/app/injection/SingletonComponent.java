/*
 * Application-wide component that keeps the application component, a reference to itself, and a
 * provider built by ProviderUtils.of around a ServiceProvider, which creates
 * ServiceLifecycleComponent objects.
 */
package app.injection;

import providers.ProviderUtils;
import broadcast.BroadcastEntryPoint;
import holder.FragmentEntryPoint;
import holder.ServiceEntryPoint;
import component.ComponentContract;
import javax.inject.Provider;

public final class SingletonComponent implements BroadcastEntryPoint, FragmentEntryPoint, ServiceEntryPoint, ComponentContract {
    public final AppComponent appComponent;
    public final SingletonComponent self;
    public final Provider provider;

    public SingletonComponent(AppComponent appComponent) {
        this.self = this;
        this.appComponent = appComponent;
        this.provider = ProviderUtils.of(new ServiceProvider());
    }
}
