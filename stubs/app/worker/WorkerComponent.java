// Stand-in: Hilt's worker-factory entry point, implemented by the application component.
package app.worker;

public interface WorkerComponent {
}
