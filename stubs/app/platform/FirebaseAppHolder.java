// Stand-in for FirebaseApp under its renamed name (app.platform.FirebaseAppHolder): hands component
// look-ups to the real default com.google.firebase.FirebaseApp. A packaged app has that app started at
// process start by Firebase's init provider from google-services resources; here, where neither
// exists, the first getInstance() starts it with a stand-in project (not a real project or key). The
// installations component is listed in the manifest; its installation id is made locally.
package app.platform;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

public final class FirebaseAppHolder {
    private static final FirebaseOptions STAND_IN = new FirebaseOptions.Builder()
            .setApplicationId("1:1234567890:android:0123456789abcdef")
            .setApiKey("AIza00000000000000000000000000000000000")
            .setProjectId("medal-stand-in")
            .build();

    private final FirebaseApp app;

    private FirebaseAppHolder(FirebaseApp app) {
        this.app = app;
    }

    public static synchronized FirebaseAppHolder getInstance() {
        Context context = currentApplication();
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, STAND_IN);
        }
        return new FirebaseAppHolder(FirebaseApp.getInstance());
    }

    public <T> T get(Class<T> type) {
        return app.get(type);
    }

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No application to start Firebase with", e);
        }
    }
}
