/*
 * Wraps the inflated activity_dashboard layout and keeps its bottom navigation bar, exclamation
 * icon and floating action button as fields, so the activity reaches them without further lookups.
 * inflate builds the view and hands it to bind, and callers with an already inflated root call
 * bind directly. Both paths end in the same lookup and check, so an instance exists only when all
 * three views were found.
 */
package tv.medal.recorder.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import tv.medal.recorder.game.R;

/**
 * View binding of activity_dashboard: the views DashboardActivity uses.
 */
public final class ActivityDashboardBinding implements ViewBinding {
    private final CoordinatorLayout rootView;
    public final BottomNavigationView bottomNavigationView;
    public final ImageView exclamationButton;
    public final FloatingActionButton floatingActionButton;

    private ActivityDashboardBinding(CoordinatorLayout rootView, BottomNavigationView bottomNavigationView,
            ImageView exclamationButton, FloatingActionButton floatingActionButton) {
        this.rootView = rootView;
        this.bottomNavigationView = bottomNavigationView;
        this.exclamationButton = exclamationButton;
        this.floatingActionButton = floatingActionButton;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated with attachToParent false, so parent only supplies layout params, and
     * it is added afterwards when asked; parent must then be non-null.
     */
    public static ActivityDashboardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityDashboardBinding bind(View rootView) {
        BottomNavigationView bottomNavigationView = rootView.findViewById(R.id.bottomNavigationView);
        ImageView exclamationButton = rootView.findViewById(R.id.exclamation_button);
        FloatingActionButton floatingActionButton = rootView.findViewById(R.id.floating_action_button);
        // One missing view fails the whole bind. The nested choice names the first missing id in
        // lookup order, e.g. bottomNavigationView when all three are absent.
        if (bottomNavigationView == null || exclamationButton == null || floatingActionButton == null) {
            throw new NullPointerException("Missing required view in activity_dashboard: "
                    + rootView.getResources().getResourceName(bottomNavigationView == null ? R.id.bottomNavigationView
                    : exclamationButton == null ? R.id.exclamation_button : R.id.floating_action_button));
        }
        // The root must itself be a CoordinatorLayout, otherwise this cast throws
        // ClassCastException.
        return new ActivityDashboardBinding((CoordinatorLayout) rootView, bottomNavigationView, exclamationButton, floatingActionButton);
    }
}
