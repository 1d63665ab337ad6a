package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.LeafRecord;
import androidx.compose.ui.platform.ComposeView;

import java.lang.reflect.Method;
import java.util.List;

import javax.inject.Provider;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.injection.AppComponent;
import app.injection.ScopedComponent;
import generated.GeneratedComponentOwner;
import stubs.server.ApiServer;
import tv.medal.recorder.game.models.network.authentication.Authentication;
import tv.medal.recorder.game.repositories.auth.AuthRepository;

/**
 * The host of the start command (./start, see README): Robolectric plays the device. It starts the
 * stand-in API server, lets Robolectric create the application named in the manifest, starts the
 * activity the manifest marks MAIN/LAUNCHER (and any activity that one hands over to), and prints
 * what the screen shows: the texts of the View tree and what the Compose stand-in recorded. The
 * device's key store (DeviceKeyStore, a Surefire listener) is in place before the application starts.
 * -Dstart.user=new (default) starts as a new user; -Dstart.user=signed-in first registers a user on
 * the stand-in server, stores its key and id as the app's login does and marks the tutorial and
 * permissions as passed through the app's PassedDataStore. Selected with -Dtest=start.StartApp; its
 * name keeps it out of the ordinary test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
        System.out.println("Stand-in API server: " + server.getBaseUrl());
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + app.getClass().getName());
        if ("signed-in".equals(System.getProperty("start.user", "new"))) {
            signIn(app);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
        if (launchers.isEmpty()) throw new IllegalStateException("The manifest has no MAIN/LAUNCHER activity");
        intent.setClassName(app, launchers.get(0).activityInfo.name);
        Activity activity = null;
        for (int hop = 0; hop < 4 && intent != null; hop++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, intent).setup().get();
            System.out.println("Started " + type.getName());
            intent = settle(activity);
        }
        System.out.println("== Screen: " + activity.getClass().getName());
        print(activity.getWindow().getDecorView(), 0);
    }

    /** Runs the main looper until the activity hands over to another one or nothing more happens. */
    private static Intent settle(Activity activity) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                System.out.println(activity.getClass().getSimpleName() + " started " + next.getComponent().getShortClassName()
                        + (activity.isFinishing() ? " and finished" : ""));
                return activity.isFinishing() ? next : null;
            }
            Thread.sleep(50);
        }
        return null;
    }

    private static void print(View view, int depth) {
        if (view.getVisibility() != View.VISIBLE) return;
        String line = describe(view);
        if (line != null) System.out.println("  ".repeat(depth) + line);
        if (view instanceof ComposeView) {
            for (LeafRecord record : ((ComposeView) view).getRecords()) {
                System.out.println("  ".repeat(depth + 1) + record);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), line == null ? depth : depth + 1);
        }
    }

    private static String describe(View view) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (Resources.NotFoundException e) {
                id = "";
            }
        }
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        CharSequence description = view.getContentDescription();
        if ((text == null || text.length() == 0) && description == null && !(view instanceof ComposeView)) return null;
        StringBuilder sb = new StringBuilder(view.getClass().getSimpleName()).append(id);
        if (text != null && text.length() > 0) sb.append(" \"").append(text).append('"');
        if (description != null) sb.append(" [").append(description).append(']');
        if (!view.isEnabled()) sb.append(" (disabled)");
        return sb.toString();
    }

    /** A user registered on the stand-in server, signed in and past onboarding, through the app's own stores. */
    private static void signIn(Application app) throws Exception {
        String baseUrl = server.getBaseUrl();
        JSONObject body = new JSONObject().put("userName", "start_player").put("email", "start.player@example.com")
                .put("password", "violet-harbor-lantern-42").put("captchaResponse", "start");
        Request request = new Request.Builder().url(baseUrl + "users")
                .post(RequestBody.create(body.toString(), MediaType.get("application/json"))).build();
        JSONObject auth;
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            auth = new JSONObject(response.body().string()).getJSONObject("auth");
        }
        Object component = ((GeneratedComponentOwner) app).generatedComponent();
        // As the app's own login stores it: the token, then the user id (AuthRepository.storeUserId).
        Object tokens = provided(component, "tokenRepositoryProvider");
        tokens.getClass().getMethod("save", Authentication.class)
                .invoke(tokens, new Authentication(auth.getString("key"), auth.getString("userId")));
        AuthRepository.storeUserId(new ScopedComponent((AppComponent) component, null).createAuthRepository(), auth.getString("userId"));
        Object passed = provided(component, "passedDataStoreProvider");
        Method setPassed = passed.getClass().getMethod("setPassed", String.class);
        setPassed.invoke(passed, "tutorial_passed_key");
        setPassed.invoke(passed, "permissions_passed_key");
        System.out.println("Signed in as user " + auth.getString("userId") + ", tutorial and permissions passed");
    }

    private static Object provided(Object component, String field) throws ReflectiveOperationException {
        return ((Provider<?>) component.getClass().getField(field).get(component)).get();
    }
}
