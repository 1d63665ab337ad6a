package garrovo;

/**
 * GarroVoFragment's injector: garrovo.HiltFragmentBase casts the fragment component to it.
 */
public interface GarroVoInjector {
}
