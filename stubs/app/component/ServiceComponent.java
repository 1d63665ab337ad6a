// Stand-in: Hilt's service-component builder entry point, implemented by the application component.
package app.component;

public interface ServiceComponent {
}
