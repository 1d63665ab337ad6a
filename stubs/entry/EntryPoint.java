// Stand-in: Hilt's view-with-fragment builder entry point, implemented by the fragment-level component.
package entry;

public interface EntryPoint {
}
