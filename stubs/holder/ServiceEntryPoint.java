// Stand-in: Hilt's saved-state entry point, implemented by the activity-retained component.
package holder;

public interface ServiceEntryPoint {
}
