// Stand-in: Hilt's fragment get-context-fix entry point, implemented by the application component.
package app.fragment;

public interface FragmentComponent {
}
