package feature;

/**
 * RecordActivity's injector as the activity component (ViewModelComponent) declares it.
 */
public interface FeatureComponent extends recording.RecordComponent {
}
