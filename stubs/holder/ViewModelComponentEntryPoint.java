// Stand-in: Hilt's view-component builder entry point, implemented by the activity-level component.
package holder;

public interface ViewModelComponentEntryPoint {
}
