// Stand-in: Hilt's activity-retained-component builder entry point, implemented by the application component.
package app.activity;

public interface ActivityComponent {
}
