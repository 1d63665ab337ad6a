package garrovo;

/**
 * GarroVo's injector: the fragment component (ActivityComponent) implements it for GarroVoFragment, and BaseComponentActivity casts GarroVoActivity's component to it.
 */
public interface GarroVoComponent extends GarroVoInjector {
}
