package ui.dialogs;

/**
 * Injector of ui.dialogs.RoundedDialogFragment, implemented by the fragment component.
 */
public interface ComponentHolder {
}
