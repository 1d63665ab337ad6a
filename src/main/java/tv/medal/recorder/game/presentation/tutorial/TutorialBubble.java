/*
 * Draggable image view that serves as the tutorial's floating bubble, with a left menu, a right
 * menu and an icon that follow it at fixed offsets. Every touch goes to a gesture detector first
 * and then to the base view; gesture code elsewhere moves the bubble and calls
 * updateMenuPositions, showMenu, showMenuTemporarily and hideMenus. showMenu leaves at most one
 * menu visible, and which one depends on the half of screenWidth the bubble is in; hideRunnable is
 * posted to hide it again. startAnimation and stopAnimation run a scale pulse on the bubble and,
 * optionally, on the icon.
 */
package tv.medal.recorder.game.presentation.tutorial;

import android.content.Context;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.NoWhenBranchMatchedException;

import checks.Intrinsics;
import gestures.TouchGestureDetector;
import com.google.android.material.checkbox.a_2;
import extensions.ViewExtensions;

public final class TutorialBubble extends AppCompatImageView {
    public static final int DEFAULT_FLAGS = 0;

    public float bubbleOffsetX;
    public float bubbleOffsetY;
    /**
     * The bubble's position when the finger goes down; TutorialGestureListener.onScroll adds the
     * finger's travel to it.
     */
    public float downX;
    public float downY;
    public final TouchGestureDetector gestureDetector;
    public final a_2 hideRunnable;
    public ImageView iconView;
    /**
     * Like the menu offsets, these are subtracted from the bubble's x and y, so positive values
     * place the view to the left of or above the bubble.
     */
    public float iconOffsetX;
    public float iconOffsetY;
    public View leftMenu;
    public float leftMenuOffsetX;
    public float leftMenuOffsetY;
    public TutorialBubbleListener listener;
    /**
     * When false, showMenuTemporarily does nothing; showMenu and hideMenus ignore it.
     */
    public boolean menuEnabled;
    public View rightMenu;
    public float rightMenuOffsetX;
    public float rightMenuOffsetY;
    /**
     * Must be set before a menu is chosen: while it is 0, any bubble at x of 0 or more picks the
     * left menu.
     */
    public int screenWidth;
    /**
     * Running animators, kept so that stopAnimation can cancel them; null when nothing is running.
     */
    private ObjectAnimator pulse;
    private ObjectAnimator iconPulse;
    /**
     * Image captured at the first startAnimation and restored by stopAnimation.
     */
    private Drawable restingDrawable;

    public TutorialBubble(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkParameterNotNull(context, "context");
        this.hideRunnable = new a_2(this, 21);
        this.menuEnabled = true;
        this.gestureDetector = new TouchGestureDetector(getContext(), new TutorialBubbleGestureListener(this));
    }

    // The menu opens towards the half of the screen the bubble is not in.
    private final View getMenu() {
        // Example: with screenWidth 1080 the split is at 540, so a bubble at x 600 gets the left
        // menu and one at x 300 gets the right menu; an unset menu comes back as null.
        TutorialBubble$Companion$MenuOrientation orientation = getX() >= this.screenWidth / 2.0f ? TutorialBubble$Companion$MenuOrientation.LEFT : TutorialBubble$Companion$MenuOrientation.RIGHT;
        return switch (orientation) {
            case LEFT -> this.leftMenu;
            case RIGHT -> this.rightMenu;
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    public final void hideMenus() {
        Handler handler = getHandler();
        if (handler != null) {
            // Cancels any pending auto-hide so it cannot fire later against a menu shown afresh; a
            // detached view has no handler and so nothing to cancel.
            handler.removeCallbacks(this.hideRunnable);
        }
        View view = this.leftMenu;
        if (view != null) {
            // 4 is View.INVISIBLE, so the menus keep their layout space while hidden.
            view.setVisibility(4);
        }
        View view2 = this.rightMenu;
        if (view2 != null) {
            view2.setVisibility(4);
        }
    }

    public final void showMenu() {
        // Both menus are hidden first so that, once the bubble crosses the middle, the old side
        // does not stay open next to the new one.
        View view = this.leftMenu;
        if (view != null) {
            view.setVisibility(4);
        }
        View view2 = this.rightMenu;
        if (view2 != null) {
            view2.setVisibility(4);
        }
        View menu = getMenu();
        if (menu != null) {
            // 0 is View.VISIBLE.
            menu.setVisibility(0);
        }
    }

    public final void updateMenuPositions() {
        // Runs after each move so the menus and icon track the bubble; views that are still null
        // are skipped.
        View view = this.leftMenu;
        if (view != null) {
            view.setX(getX() - this.leftMenuOffsetX);
        }
        View view2 = this.leftMenu;
        if (view2 != null) {
            view2.setY(getY() - this.leftMenuOffsetY);
        }
        View view3 = this.rightMenu;
        if (view3 != null) {
            view3.setX(getX() - this.rightMenuOffsetX);
        }
        View view4 = this.rightMenu;
        if (view4 != null) {
            view4.setY(getY() - this.rightMenuOffsetY);
        }
        View view5 = this.iconView;
        if (view5 != null) {
            view5.setX(getX() - this.iconOffsetX);
        }
        View view6 = this.iconView;
        if (view6 != null) {
            view6.setY(getY() - this.iconOffsetY);
        }
    }

    public final void showMenuTemporarily() {
        // Shows the side chosen by getMenu, then animates it in over 500 ms on a linear curve.
        if (this.menuEnabled) {
            showMenu();
            View menu = getMenu();
            if (menu != null) {
                ViewExtensions.showAnimated(menu, 500L, new LinearInterpolator());
                // Hide the menu again after five seconds.
                Handler handler = getHandler();
                a_2 runnable = this.hideRunnable;
                if (handler != null) {
                    // Removing before posting means repeated calls restart the five-second timer
                    // instead of stacking hides; with no handler, no hide is scheduled and the
                    // menu stays up.
                    handler.removeCallbacks(runnable);
                }
                Handler handler2 = getHandler();
                if (handler2 != null) {
                    handler2.postDelayed(runnable, 5000L);
                }
            }
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkParameterNotNull(event, "event");
        // The detector sees every event before the base view does, but its result does not affect
        // the value returned.
        this.gestureDetector.detector.onTouchEvent(event);
        performClick();
        return super.onTouchEvent(event);
    }

    /**
     * Pulses the bubble to draw the eye to it, repeating until stopAnimation; with
     * includeMoveRecord the hint icon pulses along with it.
     */
    public final void startAnimation(boolean includeMoveRecord) {
        // Stopping first keeps repeated calls from stacking animators and resets the scale to 1
        // before the new pulse starts.
        stopAnimation();
        if (this.restingDrawable == null) {
            // Captured only once, so the drawable present at the first start is the one restored
            // later.
            this.restingDrawable = getDrawable();
        }
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.15f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.15f);
        ObjectAnimator pulse = ObjectAnimator.ofPropertyValuesHolder(this, scaleX, scaleY);
        pulse.setDuration(600L);
        // With REVERSE and INFINITE, each beat goes from 1 to 1.15 in 600 ms and back in another
        // 600 ms, so a full cycle takes 1200 ms.
        pulse.setRepeatMode(ValueAnimator.REVERSE);
        pulse.setRepeatCount(ValueAnimator.INFINITE);
        pulse.start();
        this.pulse = pulse;
        // The icon pulses only when asked to and only once iconView has been set.
        if (includeMoveRecord && this.iconView != null) {
            ObjectAnimator iconPulse = ObjectAnimator.ofPropertyValuesHolder(this.iconView,
                    PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.15f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.15f));
            iconPulse.setDuration(600L);
            iconPulse.setRepeatMode(ValueAnimator.REVERSE);
            iconPulse.setRepeatCount(ValueAnimator.INFINITE);
            iconPulse.start();
            this.iconPulse = iconPulse;
        }
    }

    /** Stops the pulse and puts back the bubble's resting image (after the clip-saved animation). */
    public final void stopAnimation() {
        if (this.pulse != null) {
            this.pulse.cancel();
            this.pulse = null;
        }
        if (this.iconPulse != null) {
            this.iconPulse.cancel();
            this.iconPulse = null;
        }
        // cancel leaves the scale wherever the pulse had reached, so it is reset here.
        setScaleX(1f);
        setScaleY(1f);
        // Before any startAnimation, restingDrawable is null and the image is left alone.
        if (this.restingDrawable != null && getDrawable() != this.restingDrawable) {
            setImageDrawable(this.restingDrawable);
        }
    }

    public final void setListener(TutorialBubbleListener listener) {
        Intrinsics.checkParameterNotNull(listener, "listener");
        this.listener = listener;
    }
}
