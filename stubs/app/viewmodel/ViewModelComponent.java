// Stand-in: Hilt's view-model-component builder entry point, implemented by the application component.
package app.viewmodel;

public interface ViewModelComponent {
}
