package tv.medal.recorder.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import java.util.Arrays;
import java.util.List;

import app.injection.AppComponent;
import app.injection.InjectedApplication;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.ApiServer;
import token.TokenRepository;
import tv.medal.recorder.game.models.network.authentication.Authentication;
import tv.medal.recorder.game.presentation.DashboardActivity;
import tv.medal.recorder.game.presentation.auth.AuthActivity;
import tv.medal.recorder.game.presentation.dashboard.launcher.LauncherFragment;
import tv.medal.recorder.game.presentation.dashboard.launcher.LauncherWorld;
import tv.medal.recorder.game.repositories.store.passed.PassedDataStore;

/**
 * The program's start: the application builds its component graph, the launcher activity runs the
 * startup flow, which sends a new user to sign-in and shows a signed-in, onboarded user the
 * dashboard's tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class StartPathTest {
    private static ApiServer server;

    /** Up before the application is created, as for the start command. */
    @BeforeClass
    public static void startServer() {
        server = ApiServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Intent settle(DashboardActivity activity) throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    public void newUserIsSentToSignIn() throws Exception {
        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Intent next = settle(dashboard);
        assertEquals(AuthActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void signedInOnboardedUserSeesTheDashboardTabsAndTheServedGames() throws Exception {
        AppComponent component = ((InjectedApplication) RuntimeEnvironment.getApplication()).appComponent();
        ((TokenRepository) component.tokenRepositoryProvider.get()).save(new Authentication("key-1", "1000"));
        PassedDataStore passed = (PassedDataStore) component.passedDataStoreProvider.get();
        passed.setPassed("tutorial_passed_key");
        passed.setPassed("permissions_passed_key");

        DashboardActivity dashboard = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        assertNull(settle(dashboard));
        BottomNavigationView tabs = dashboard.findViewById(R.id.bottomNavigationView);
        assertEquals(5, tabs.getMenu().size());
        NavHostFragment host = (NavHostFragment) dashboard.getSupportFragmentManager().findFragmentById(R.id.dashboardNavHostFragment);
        // The first tab shown is the graph's start (the launcher tab; the recorder tab until the launcher is in main).
        assertEquals(host.getNavController().getGraph().getStartDestinationId(), host.getNavController().getCurrentDestination().getId());
        // The games sync the program starts with fills the launcher (none installed: the failed
        // store lookups count them as in store).
        LauncherFragment launcher = (LauncherFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        List<String> served = Arrays.asList("Minecraft", "Roblox", "Brawl Stars", "Among Us", "Subway Surfers", "Chess");
        LauncherWorld.Companion.waitFor("the served games", () -> LauncherWorld.Companion.games(launcher).equals(served));
    }
}
