package accessibility;

import android.accessibilityservice.AccessibilityService;
import android.content.SharedPreferences;

import app.injection.AppComponent;
import app.injection.ServiceComponent;

import generated.GeneratedComponentOwner;

import managers.ServiceComponentHolder;

import tv.medal.recorder.game.repositories.voice.AccessibilityServiceStateRepository;
import tv.medal.recorder.game.repositories.voice.VoiceAccessibilityService;

/**
 * The generated base of the voice accessibility service (Hilt's Hilt_* service role): builds its
 * service component once and fills VoiceAccessibilityService's fields in onCreate, before the
 * system connects the service.
 */
public abstract class BaseAccessibilityService extends AccessibilityService implements GeneratedComponentOwner {
    private final Object lock = new Object();
    private volatile ServiceComponentHolder componentHolder;
    private boolean injected;

    @Override
    public final Object generatedComponent() {
        if (componentHolder == null) {
            synchronized (lock) {
                if (componentHolder == null) {
                    componentHolder = new ServiceComponentHolder(this);
                }
            }
        }
        return componentHolder.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            AccessibilityComponent component = (AccessibilityComponent) generatedComponent();
            AppComponent appComponent = ((ServiceComponent) component).appComponent;
            VoiceAccessibilityService service = (VoiceAccessibilityService) this;
            service.accessibilityStateProvider = new AccessibilityServiceStateRepository((SharedPreferences) appComponent.sharedPreferencesProvider.get());
            service.preferencesManager = appComponent.createTokenStore();
        }
        super.onCreate();
    }
}
