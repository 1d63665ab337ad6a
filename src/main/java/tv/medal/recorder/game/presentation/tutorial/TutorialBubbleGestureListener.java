package tv.medal.recorder.game.presentation.tutorial;

import android.animation.Animator;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import tv.medal.recorder.game.models.presentation.onboarding.tutorial.TutorialStage;

/**
 * The bubble's gestures: mode 0 of the merged TutorialGestureListener (whose mode 1, the
 * post-draft fling, belongs to the library screen and stays with that class). A touch starts the
 * drag and moves stage ONE on to TWO, a drag moves the bubble with its menus, a long press toggles
 * the menu and moves TWO on to THREE, and a tap in THREE saves the tutorial clip.
 */
public final class TutorialBubbleGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final TutorialBubble bubble;

    public TutorialBubbleGestureListener(TutorialBubble bubble) {
        this.bubble = bubble;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Records where the bubble was at the start of the touch; onScroll measures the drag from
        // this point.
        bubble.downX = bubble.getX();
        bubble.downY = bubble.getY();
        TutorialBubbleListener listener = bubble.listener;
        if (listener != null) {
            TutorialViewModel viewModel = ((TutorialFragment) listener).getViewModel();
            if (viewModel.stage == TutorialStage.ONE) {
                viewModel.setStage(TutorialStage.TWO);
            }
        }
        return super.onDown(motionEvent);
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        // A long press hides both menus if either one is visible, and otherwise shows the menu for
        // five seconds.
        bubble.performHapticFeedback(0);
        View left = bubble.leftMenu;
        View right = bubble.rightMenu;
        if ((left != null && left.getVisibility() == View.VISIBLE) || (right != null && right.getVisibility() == View.VISIBLE)) {
            bubble.hideMenus();
        } else {
            bubble.showMenuTemporarily();
        }
        TutorialBubbleListener listener = bubble.listener;
        if (listener != null) {
            TutorialViewModel viewModel = ((TutorialFragment) listener).getViewModel();
            if (viewModel.stage == TutorialStage.TWO) {
                viewModel.setStage(TutorialStage.THREE);
            }
        }
        super.onLongPress(motionEvent);
    }

    @Override
    public boolean onScroll(MotionEvent start, MotionEvent current, float distanceX, float distanceY) {
        if (start != null) {
            TutorialBubbleListener listener = bubble.listener;
            if (listener != null) {
                // Dragging stops the fragment's pulse and fade animators.
                TutorialFragment fragment = (TutorialFragment) listener;
                Animator pulse = fragment.pulseAnimator;
                if (pulse != null) {
                    pulse.cancel();
                }
                Animator fade = fragment.fadeAnimator;
                if (fade != null) {
                    fade.cancel();
                }
            }
            bubble.setX(bubble.downX - (start.getRawX() - current.getRawX()));
            bubble.setY(bubble.downY - (start.getRawY() - current.getRawY()));
            bubble.updateMenuPositions();
            // A visible menu is shown again so its side is chosen anew; a hidden one stays hidden.
            View left = bubble.leftMenu;
            View right = bubble.rightMenu;
            if ((left != null && left.getVisibility() == View.VISIBLE) || (right != null && right.getVisibility() == View.VISIBLE)) {
                bubble.showMenu();
            }
        }
        return super.onScroll(start, current, distanceX, distanceY);
    }

    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        if (Build.VERSION.SDK_INT >= 27) {
            bubble.performHapticFeedback(7);
        }
        TutorialBubbleListener listener = bubble.listener;
        if (listener != null) {
            TutorialViewModel viewModel = ((TutorialFragment) listener).getViewModel();
            // Taps count only in stage THREE, where each tap emits true on tapSignal.
            if (viewModel.stage == TutorialStage.THREE) {
                viewModel.tapSignal.i(Boolean.TRUE);
            }
        }
        return super.onSingleTapUp(motionEvent);
    }
}
