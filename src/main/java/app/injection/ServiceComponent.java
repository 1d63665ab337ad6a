/*
 * Service-side component holding only the application component; app.overlay.ServiceComponent is
 * written fully qualified because it shares this class's simple name.
 */
package app.injection;

import component.ComponentContract;
import accessibility.AccessibilityComponent;

public final class ServiceComponent implements ComponentContract, AccessibilityComponent, app.overlay.ServiceComponent{
    public final AppComponent appComponent;

    public ServiceComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
