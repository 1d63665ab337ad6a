package app.hilt;

/**
 * Injector of app.hilt.ComposeFragment (the launcher game dialog), implemented by the fragment component.
 */
public interface FragmentComponent {
}
