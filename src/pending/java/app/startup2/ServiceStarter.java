/*
 * Runs two phases over two injected lists: bootstrap calls bootstrap on every BootstrapService,
 * and start calls start on every StartableService. When each phase runs is left to the caller.
 */
package app.startup2;

import java.util.List;

import checks.Intrinsics;

/**
 * Starts the services (components) that require it.
 */
public final class ServiceStarter {
    private final List<BootstrapService> _bootstrapServices;
    private final List<StartableService> _startableServices;

    public ServiceStarter(List<? extends BootstrapService> _bootstrapServices, List<? extends StartableService> _startableServices) {
        Intrinsics.checkNotNullParameter(_bootstrapServices, "_bootstrapServices");
        Intrinsics.checkNotNullParameter(_startableServices, "_startableServices");
        // The lists are kept by reference, not copied, so later changes the caller makes to them
        // are seen here.
        this._bootstrapServices = (List<BootstrapService>) _bootstrapServices;
        this._startableServices = (List<StartableService>) _startableServices;
    }

    public final void bootstrap() {
        // Services run in list order, and an exception from one of them stops the loop, so the
        // services after it are not called.
        for (BootstrapService service : this._bootstrapServices) {
            service.bootstrap();
        }
    }

    public final void start() {
        for (StartableService service : this._startableServices) {
            service.start();
        }
    }
}
