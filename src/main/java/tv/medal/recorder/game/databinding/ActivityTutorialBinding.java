/*
 * Binds the activity_tutorial layout, a LinearLayout root holding four progress ImageViews, and
 * exposes them as fields in stage order. inflate inflates without attaching, optionally adds the
 * view to parent and hands it to bind, which looks the four views up by id.
 */
package tv.medal.recorder.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.medal.recorder.game.R;

/** View binding of activity_tutorial: the four stage indicators above the nav host. */
public final class ActivityTutorialBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView tutorialProgress1;
    public final ImageView tutorialProgress2;
    public final ImageView tutorialProgress3;
    public final ImageView tutorialProgress4;

    private ActivityTutorialBinding(LinearLayout rootView, ImageView p1, ImageView p2, ImageView p3, ImageView p4) {
        this.rootView = rootView;
        this.tutorialProgress1 = p1;
        this.tutorialProgress2 = p2;
        this.tutorialProgress3 = p3;
        this.tutorialProgress4 = p4;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ActivityTutorialBinding bind(View rootView) {
        // The array order fixes the field mapping: views[0] becomes tutorialProgress1, and so on
        // through views[3], which becomes tutorialProgress4.
        int[] ids = {R.id.tutorial_progress1, R.id.tutorial_progress2, R.id.tutorial_progress3, R.id.tutorial_progress4};
        ImageView[] views = new ImageView[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            // The loop stops at the first missing id. With tutorial_progress3 absent, the message
            // names it and tutorial_progress4 is never looked up.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(ids[i])));
            }
        }
        // Throws ClassCastException if the root is not a LinearLayout.
        return new ActivityTutorialBinding((LinearLayout) rootView, views[0], views[1], views[2], views[3]);
    }
}
