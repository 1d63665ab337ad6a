package app.widget;

/**
 * Injector of the home-screen widget provider: BaseWidgetProvider casts the application component to it.
 */
public interface WidgetProviderEntryPoint {
}
