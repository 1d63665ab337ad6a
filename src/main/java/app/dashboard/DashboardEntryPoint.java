package app.dashboard;

/**
 * DashboardActivity's injector as the activity component (ViewModelComponent) declares it; the same injector as UpdateRequest, which BaseComponentActivity casts to.
 */
public interface DashboardEntryPoint extends UpdateRequest {
}
