package app.launch;

/**
 * Injector of the launch-prompt screen, implemented by the fragment component.
 */
public interface LaunchEntryPoint {
}
