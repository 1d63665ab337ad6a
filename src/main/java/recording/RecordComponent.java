package recording;

/**
 * RecordActivity's injector: BaseComponentActivity casts the activity component to it.
 */
public interface RecordComponent {
}
