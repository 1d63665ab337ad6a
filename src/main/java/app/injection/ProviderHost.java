package app.injection;

/**
 * MedalApplication's generated injector; AppComponent implements it and InjectedApplication fills the application's fields from it.
 */
public interface ProviderHost {
}
