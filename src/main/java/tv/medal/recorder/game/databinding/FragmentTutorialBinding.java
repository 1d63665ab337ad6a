/*
 * Binds fragment_tutorial, exposing the prompt text, the left and right recorder menus, the bubble
 * hint icon, the TutorialBubble view and the next button under a FrameLayout root. inflate
 * inflates without attaching, optionally adds the view to parent and calls bind. bind searches the
 * six ids in a fixed chain and builds the binding only if every one is found; otherwise it throws,
 * naming the first id that came back null.
 */
package tv.medal.recorder.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.medal.recorder.game.R;
import tv.medal.recorder.game.presentation.tutorial.TutorialBubble;

/**
 * View binding of fragment_tutorial: the prompt, the bubble with its hint icon, the two recorder
 * menus (tutorial_recorder_menu_left/right) and the next button.
 */
public final class FragmentTutorialBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView tutorialPrompt;
    public final LinearLayout tutorialRecorderMenuLeft;
    public final LinearLayout tutorialRecorderMenuRight;
    public final ImageView tutorialBubbleHint;
    /**
     * Typed as the app's TutorialBubble view, so the layout must place that class under
     * tutorial_bubble.
     */
    public final TutorialBubble tutorialBubble;
    public final Button nextButton;

    private FragmentTutorialBinding(FrameLayout rootView, TextView prompt, LinearLayout menuLeft, LinearLayout menuRight,
            ImageView bubbleHint, TutorialBubble bubble, Button nextButton) {
        this.rootView = rootView;
        this.tutorialPrompt = prompt;
        this.tutorialRecorderMenuLeft = menuLeft;
        this.tutorialRecorderMenuRight = menuRight;
        this.tutorialBubbleHint = bubbleHint;
        this.tutorialBubble = bubble;
        this.nextButton = nextButton;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Passing false keeps the inflater from attaching, while parent still supplies layout params;
     * parent must be non-null when attachToParent is true.
     */
    public static FragmentTutorialBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_tutorial, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentTutorialBinding bind(View rootView) {
        // id tracks the lookup under way, so the final throw names the failing one. With
        // tutorial_bubble_hint absent, id stays at it, and neither the bubble nor the next button
        // is searched.
        int id = R.id.tutorial_prompt;
        TextView prompt = ViewBindings.findChildViewById(rootView, id);
        if (prompt != null) {
            id = R.id.tutorial_recorder_menu_left;
            LinearLayout menuLeft = ViewBindings.findChildViewById(rootView, id);
            if (menuLeft != null) {
                id = R.id.tutorial_recorder_menu_right;
                LinearLayout menuRight = ViewBindings.findChildViewById(rootView, id);
                if (menuRight != null) {
                    id = R.id.tutorial_bubble_hint;
                    ImageView hint = ViewBindings.findChildViewById(rootView, id);
                    if (hint != null) {
                        id = R.id.tutorial_bubble;
                        // The found view is assigned as TutorialBubble, so a different view class
                        // under this id throws ClassCastException rather than the missing-view
                        // error.
                        TutorialBubble bubble = ViewBindings.findChildViewById(rootView, id);
                        if (bubble != null) {
                            id = R.id.next_button;
                            Button next = ViewBindings.findChildViewById(rootView, id);
                            if (next != null) {
                                return new FragmentTutorialBinding((FrameLayout) rootView, prompt, menuLeft, menuRight, hint, bubble, next);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
