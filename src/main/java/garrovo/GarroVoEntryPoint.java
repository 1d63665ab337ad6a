package garrovo;

/**
 * GarroVoActivity's injector as the activity component (ViewModelComponent) declares it; BaseComponentActivity casts to GarroVoComponent, so it is one.
 */
public interface GarroVoEntryPoint extends GarroVoComponent {
}
