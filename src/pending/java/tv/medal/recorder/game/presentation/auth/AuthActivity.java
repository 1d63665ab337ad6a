package tv.medal.recorder.game.presentation.auth;

import checks.Intrinsics;

import helpers.ViewModelFactories;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.DarkModeDetector;
import androidx.activity.EdgeToEdge;
import androidx.activity.EdgeToEdgeApi26;
import androidx.activity.EdgeToEdgeApi29;
import androidx.activity.EdgeToEdgeImpl;
import androidx.activity.SystemBarStyle;
import androidx.compose.ui.platform.ComposeView;

import app.dashboard.BaseComponentActivity;

import util.collections.ComposableLambda;

import kotlin.jvm.functions.Function1;

import layout.ContentLayoutParams;

import lifecycle.LifecycleOwners;

import registry.SavedStateOwners;

public final class AuthActivity extends BaseComponentActivity {
    public AuthActivity() {
        // No layout is passed here; onCreate installs Compose content instead.
        super(2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draw behind the system bars
        DarkModeDetector statusBarDetector;
        // The status bar gets transparent scrims (0, 0) in both light and dark mode. The
        // navigation bar uses the default scrims.
        SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, 2, statusBarDetector = DarkModeDetector.statusBarDefault);
        int lightScrim = EdgeToEdge.DefaultLightScrim;
        int darkScrim = EdgeToEdge.DefaultDarkScrim;
        Function1 navigationBarDetector = DarkModeDetector.navigationBarDefault;
        Intrinsics.checkNotNullParameter(navigationBarDetector, "detectDarkMode");
        SystemBarStyle navigationBarStyle = new SystemBarStyle(lightScrim, darkScrim, 0, navigationBarDetector);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        Resources resources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "view.resources");
        // Dark mode is read once here from the decor view's resources, so bar styling is not
        // recomputed until the activity is recreated.
        boolean statusBarDark = (Boolean) statusBarDetector.invoke(resources);
        Resources navigationResources = decorView.getResources();
        Intrinsics.checkNotNullExpressionValue(navigationResources, "view.resources");
        boolean navigationBarDark = (Boolean) navigationBarDetector.invoke(navigationResources);
        // Chooses the implementation by SDK level: the API 29 one from Android 10 up, otherwise
        // the API 26 one.
        EdgeToEdgeImpl edgeToEdge = Build.VERSION.SDK_INT >= 29 ? new EdgeToEdgeApi29() : new EdgeToEdgeApi26();
        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "window");
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarDark, navigationBarDark);
        AuthRootContent rootContent = new AuthRootContent(this, 1);
        ComposableLambda content = new ComposableLambda(1572043029, rootContent, true);
        ViewGroup.LayoutParams layoutParams = ContentLayoutParams.DEFAULT;
        // Reuse an existing ComposeView, otherwise install a new one
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            // A null parent context makes this content compose as its own root composition.
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            View rootView = getWindow().getDecorView();
            // These owners must be on the decor view before setContentView attaches the
            // ComposeView, because Compose looks them up through the view tree. Owners that are
            // already set are kept.
            if (LifecycleOwners.findLifecycleOwner(rootView) == null) {
                LifecycleOwners.setLifecycleOwner(rootView, this);
            }
            if (ViewModelFactories.findViewModelStoreOwner(rootView) == null) {
                ViewModelFactories.setViewModelStoreOwner(rootView, this);
            }
            if (SavedStateOwners.findSavedStateRegistryOwner(rootView) == null) {
                SavedStateOwners.setSavedStateRegistryOwner(rootView, this);
            }
            setContentView(composeView, ContentLayoutParams.DEFAULT);
        }
    }
}
