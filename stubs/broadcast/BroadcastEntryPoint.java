// Stand-in: Hilt's activity-retained lifecycle entry point, implemented by the activity-retained component.
package broadcast;

public interface BroadcastEntryPoint {
}
