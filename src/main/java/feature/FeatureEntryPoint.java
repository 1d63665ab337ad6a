package feature;

/**
 * ClippingAllActivity's injector as the activity component (ViewModelComponent) declares it.
 */
public interface FeatureEntryPoint extends recording.ClippingAllComponent {
}
