package tv.medal.recorder.game.presentation.auth;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.EdgeToEdge;
import androidx.activity.SystemBarStyle;
import androidx.compose.ui.platform.ComposeView;

import app.dashboard.BaseComponentActivity;

import J.c_2;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class AuthActivity extends BaseComponentActivity {
    public AuthActivity() {
        // No layout is passed here; onCreate installs Compose content instead.
        super(2);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draw behind the system bars: the status bar gets transparent scrims (0, 0) in both light
        // and dark mode, the navigation bar the default scrims; dark mode is read from the decor
        // view's resources.
        EdgeToEdge.enable(this, SystemBarStyle.auto(0, 0), SystemBarStyle.auto(EdgeToEdge.getDefaultLightScrim(), EdgeToEdge.getDefaultDarkScrim()));
        AuthContentLambda rootContent = new AuthContentLambda(this, 1);
        c_2 content = new c_2(1572043029, rootContent, true);
        // ComponentActivity.setContent's default content layout: wrap content both ways.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
            if (ViewTreeLifecycleOwner.get(rootView) == null) {
                ViewTreeLifecycleOwner.set(rootView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(rootView) == null) {
                ViewTreeViewModelStoreOwner.set(rootView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(rootView) == null) {
                ViewTreeSavedStateRegistryOwner.set(rootView, this);
            }
            setContentView(composeView, layoutParams);
        }
    }
}
