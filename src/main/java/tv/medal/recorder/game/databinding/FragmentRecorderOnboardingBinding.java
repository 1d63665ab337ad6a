/*
 * Binds fragment_recorder_onboarding, exposing an icon, two text views, a button and a
 * RecyclerView under a LinearLayout root. inflate inflates without attaching, adds the view to
 * parent when asked and calls bind. bind looks the five views up one after another, each lookup
 * reached only if the previous one succeeded, and builds the binding only when all five exist.
 */
package tv.medal.recorder.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.medal.recorder.game.R;

/**
 * View binding of fragment_recorder_onboarding, shared by the onboarding step and the denied
 * screen: icon, title, message, the permission list and the action button.
 */
public final class FragmentRecorderOnboardingBinding implements ViewBinding {
    private final LinearLayout rootView;
    /**
     * The field names differ from the ids: icon is onboarding_logo_icon, content is
     * onboarding_logo_title, message is text_instruction and skip is button_next.
     */
    public final ImageView includeOnboardingIcon;
    public final TextView includeOnboardingContent;
    public final TextView includeOnboardingMessage;
    public final Button includeOnboardingSkip;
    public final RecyclerView recycler;

    private FragmentRecorderOnboardingBinding(LinearLayout rootView, ImageView icon, TextView content,
            TextView message, Button skip, RecyclerView recycler) {
        this.rootView = rootView;
        this.includeOnboardingIcon = icon;
        this.includeOnboardingContent = content;
        this.includeOnboardingMessage = message;
        this.includeOnboardingSkip = skip;
        this.recycler = recycler;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentRecorderOnboardingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_recorder_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentRecorderOnboardingBinding bind(View rootView) {
        // id is set before each lookup so that, when the chain falls through, it still holds the
        // id that failed. For example, a missing button_next leaves id at button_next, and the
        // recycler is never searched.
        int id = R.id.onboarding_logo_icon;
        ImageView icon = ViewBindings.findChildViewById(rootView, id);
        if (icon != null) {
            id = R.id.onboarding_logo_title;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content != null) {
                id = R.id.text_instruction;
                TextView message = ViewBindings.findChildViewById(rootView, id);
                if (message != null) {
                    id = R.id.button_next;
                    Button skip = ViewBindings.findChildViewById(rootView, id);
                    if (skip != null) {
                        id = R.id.recycler;
                        RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
                        if (recycler != null) {
                            // Also throws ClassCastException if the root is not a LinearLayout.
                            return new FragmentRecorderOnboardingBinding((LinearLayout) rootView, icon, content, message, skip, recycler);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the named id is the first missing one in
        // chain order.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
