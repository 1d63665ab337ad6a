// Stand-in: Hilt's DefaultViewModelFactories activity entry point, implemented by the activity-level component.
package entrypoint;

public interface ViewModelEntryPoint {
}
