// Stand-in: Hilt's broadcast-receiver entry point, implemented by the application component.
package app.component;

public interface ReceiverComponent {
}
