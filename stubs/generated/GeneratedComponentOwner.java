// Stand-in for Hilt's GeneratedComponentManager: a class that owns a generated component.
package generated;

public interface GeneratedComponentOwner {
    Object generatedComponent();
}
