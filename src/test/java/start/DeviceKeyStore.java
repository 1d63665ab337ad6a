package start;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import stubs.keystore.AndroidKeyStoreProvider;

/**
 * The device's part that Robolectric lacks: the Android key store, installed for every test and for
 * the start class (see README) before any application is created, so the app's encrypted
 * preferences are a store of their own beside the plain one, as on a device. Surefire runs it as a
 * listener (pom.xml), since the provider is process-wide.
 */
public class DeviceKeyStore extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        AndroidKeyStoreProvider.install();
    }
}
