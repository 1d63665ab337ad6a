package app.widget;

/**
 * Injector of app.widget.RoundedDialogFragment (the add-widget dialog): HiltBaseFragment casts the fragment component to it.
 */
public interface DialogEntryPoint {
}
