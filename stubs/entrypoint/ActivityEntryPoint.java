// Stand-in: Hilt's fragment-component builder entry point, implemented by the fragment-level component.
package entrypoint;

public interface ActivityEntryPoint {
}
