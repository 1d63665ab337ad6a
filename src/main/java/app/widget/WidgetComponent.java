package app.widget;

/**
 * The widget injectors as the components declare them: the application component (widget provider) and the fragment component (add-widget dialog).
 */
public interface WidgetComponent extends DialogEntryPoint, WidgetProviderEntryPoint {
}
