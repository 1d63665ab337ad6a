// Stand-in for Hilt's ServiceComponentManager: the component manager of a service.
package managers;

import android.app.Service;

public final class ServiceComponentHolder extends ComponentManager {
    public ServiceComponentHolder(Service service) {
        super(service);
    }
}
