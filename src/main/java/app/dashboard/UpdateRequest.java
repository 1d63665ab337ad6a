package app.dashboard;

/**
 * DashboardActivity's injector: BaseComponentActivity casts the activity component to it before reading its fields.
 */
public interface UpdateRequest {
}
