// Stand-in: Hilt's GeneratedComponent marker, implemented by every component in app/injection.
package component;

public interface ComponentContract {
}
