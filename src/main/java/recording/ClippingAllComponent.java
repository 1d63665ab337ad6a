package recording;

/**
 * ClippingAllActivity's injector: BaseComponentActivity casts the activity component to it.
 */
public interface ClippingAllComponent {
}
