// Stand-in: Hilt's activity-component builder entry point, implemented by the activity-retained component.
package holder;

public interface FragmentEntryPoint {
}
