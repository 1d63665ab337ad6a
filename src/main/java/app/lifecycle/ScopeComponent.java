package app.lifecycle;

/**
 * Marker of the view-model component (ScopedComponent), which serves the view models through its providers.
 */
public interface ScopeComponent {
}
