package accessibility;

/**
 * VoiceAccessibilityService's injector, implemented by the service component.
 */
public interface AccessibilityComponent {
}
