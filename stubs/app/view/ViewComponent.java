// Stand-in: Hilt's application-context entry point, implemented by the application component.
package app.view;

public interface ViewComponent {
}
