package tv.medal.recorder.game.presentation.tutorial;

import android.animation.Animator;
import android.os.Build;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;

import checks.Intrinsics;
import logging.AppLogger;
import app.library.post.PostDraftBindingContext;
import ui.touch.GestureTouchListener;
import tv.medal.recorder.game.models.presentation.onboarding.tutorial.TutorialStage;

/**
 * mode picks both the behaviour and the target type. Mode 0 drives a TutorialBubble, mode 1
 * handles flings for a GestureTouchListener, and any other combination of mode and callback uses
 * the defaults. A target of the wrong type throws ClassCastException.
 */
public final class TutorialGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int mode;
    public final Object target;

    public TutorialGestureListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                Intrinsics.checkParameterNotNull(motionEvent, "motionEvent");
                TutorialBubble tutorialBubble = (TutorialBubble) obj;
                // Records where the bubble was at the start of the touch; onScroll measures the
                // drag from this point.
                tutorialBubble.downX = tutorialBubble.getX();
                tutorialBubble.downY = tutorialBubble.getY();
                TutorialBubbleListener tutorialBubbleListener = tutorialBubble.listener;
                if (tutorialBubbleListener != null) {
                    TutorialViewModel viewModel = ((TutorialFragment) tutorialBubbleListener).getViewModel();
                    // The first touch on the bubble moves the tutorial from stage ONE to TWO.
                    if (viewModel.stage == TutorialStage.ONE) {
                        viewModel.setStage(TutorialStage.TWO);
                    }
                }
                break;
            default:
                Intrinsics.checkParameterNotNull(motionEvent, "e");
                return true;
        }
        return super.onDown(motionEvent);
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 1:
                Intrinsics.checkParameterNotNull(e2, "e2");
                long now = SystemClock.elapsedRealtime();
                GestureTouchListener gestureTouchListener = (GestureTouchListener) obj;
                boolean handled = false;
                // Ignore flings that follow the previous one too closely.
                if (now - gestureTouchListener.lastTouchTime >= gestureTouchListener.timeoutMillis) {
                    try {
                        // e1 may be null. Its coordinates then count as 0, so the delta equals
                        // e2's position.
                        float deltaY = e2.getY() - (e1 != null ? e1.getY() : 0.0f);
                        float deltaX = e2.getX() - (e1 != null ? e1.getX() : 0.0f);
                        // The dominant axis decides the direction; equal deltas count as vertical.
                        if (Math.abs(deltaX) > Math.abs(deltaY)) {
                            // Both the distance and the speed must exceed 100 on that axis. A
                            // positive deltaX acts only while arrowLeft is VISIBLE, and a negative
                            // one only while arrowRight is.
                            if (Math.abs(deltaX) > 100.0f && Math.abs(velocityX) > 100.0f) {
                                if (deltaX > 0.0f) {
                                    PostDraftBindingContext bindingContext = (PostDraftBindingContext) gestureTouchListener;
                                    View arrowLeft = bindingContext.binding.arrowLeft;
                                    Intrinsics.checkValueNotNull(arrowLeft, "arrowLeft");
                                    if (arrowLeft.getVisibility() == 0) {
                                        ExoPlayer player = bindingContext.fragment.exoPlayer;
                                        // exoPlayer must be set by the time a fling arrives; an
                                        // unset player throws.
                                        if (player == null) {
                                            Intrinsics.throwUninitialized("exoPlayer");
                                            throw null;
                                        }
                                        player.seekToPreviousMediaItem();
                                    }
                                } else {
                                    PostDraftBindingContext bindingContext2 = (PostDraftBindingContext) gestureTouchListener;
                                    View arrowRight = bindingContext2.binding.arrowRight;
                                    Intrinsics.checkValueNotNull(arrowRight, "arrowRight");
                                    if (arrowRight.getVisibility() == 0) {
                                        ExoPlayer player = bindingContext2.fragment.exoPlayer;
                                        if (player == null) {
                                            Intrinsics.throwUninitialized("exoPlayer");
                                            throw null;
                                        }
                                        // The next item counts repeat-one as no repeat; after the
                                        // last clip there is none, so the fling moves nothing.
                                        player.seekToNextMediaItem();
                                    }
                                }
                                handled = true;
                            }
                        } else if (Math.abs(deltaY) > 100.0f && Math.abs(velocityY) > 100.0f) {
                            if (deltaY > 0.0f) {
                                gestureTouchListener.getClass();
                            } else {
                                gestureTouchListener.getClass();
                            }
                            handled = true;
                        }
                    } catch (Exception e) {
                        AppLogger.instance.logError(e);
                    }
                }
                // The timestamp is updated even for ignored or failed flings, so rapid flings keep
                // pushing the window forward.
                gestureTouchListener.lastTouchTime = SystemClock.elapsedRealtime();
                return handled;
            default:
                return super.onFling(e1, e2, velocityX, velocityY);
        }
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        Object obj = this.target;
        switch (this.mode) {
            case 0:
                Intrinsics.checkParameterNotNull(motionEvent, "e");
                TutorialBubble tutorialBubble = (TutorialBubble) obj;
                int flags = TutorialBubble.DEFAULT_FLAGS;
                // A long press hides both menus if either one is visible, and otherwise shows the
                // menu for five seconds.
                tutorialBubble.performHapticFeedback(0);
                View view = tutorialBubble.leftMenu;
                if (view == null || view.getVisibility() != 0) {
                    View view2 = tutorialBubble.rightMenu;
                    if (view2 == null || view2.getVisibility() != 0) {
                        tutorialBubble.showMenuTemporarily();
                    } else {
                        tutorialBubble.hideMenus();
                    }
                } else {
                    tutorialBubble.hideMenus();
                }
                TutorialBubbleListener tutorialBubbleListener = tutorialBubble.listener;
                if (tutorialBubbleListener != null) {
                    TutorialViewModel viewModel = ((TutorialFragment) tutorialBubbleListener).getViewModel();
                    // Only a long press in stage TWO advances the tutorial to THREE.
                    if (viewModel.stage == TutorialStage.TWO) {
                        viewModel.setStage(TutorialStage.THREE);
                    }
                }
                break;
        }
        super.onLongPress(motionEvent);
    }

    @Override
    public final boolean onScroll(MotionEvent motionEvent, MotionEvent motionEvent2, float distanceX, float distanceY) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                Intrinsics.checkParameterNotNull(motionEvent2, "moveMotion");
                // A null start event moves nothing.
                if (motionEvent != null) {
                    TutorialBubble tutorialBubble = (TutorialBubble) obj;
                    TutorialBubbleListener tutorialBubbleListener = tutorialBubble.listener;
                    if (tutorialBubbleListener != null) {
                        TutorialFragment tutorialFragment = (TutorialFragment) tutorialBubbleListener;
                        // Dragging stops the fragment's pulse and fade animators.
                        Animator animator = tutorialFragment.pulseAnimator;
                        if (animator != null) {
                            animator.cancel();
                        }
                        Animator animator2 = tutorialFragment.fadeAnimator;
                        if (animator2 != null) {
                            animator2.cancel();
                        }
                    }
                    // For example, downX 200, a raw start of 500 and a raw current of 560 put x at
                    // 260.
                    tutorialBubble.setX(tutorialBubble.downX - (motionEvent.getRawX() - motionEvent2.getRawX()));
                    tutorialBubble.setY(tutorialBubble.downY - (motionEvent.getRawY() - motionEvent2.getRawY()));
                    tutorialBubble.updateMenuPositions();
                    // A menu that is already visible is shown again so its side is chosen anew;
                    // crossing the middle flips it. A hidden menu stays hidden.
                    View view = tutorialBubble.leftMenu;
                    if (view == null || view.getVisibility() != 0) {
                        View view2 = tutorialBubble.rightMenu;
                        if (view2 != null && view2.getVisibility() == 0) {
                            tutorialBubble.showMenu();
                        }
                    } else {
                        tutorialBubble.showMenu();
                    }
                    break;
                }
                break;
        }
        return super.onScroll(motionEvent, motionEvent2, distanceX, distanceY);
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        int mode = this.mode;
        Object obj = this.target;
        switch (mode) {
            case 0:
                Intrinsics.checkParameterNotNull(motionEvent, "e");
                // Feedback constant 7 is only requested on API 27 and above.
                if (Build.VERSION.SDK_INT >= 27) {
                    View view = (TutorialBubble) obj;
                    int flags = TutorialBubble.DEFAULT_FLAGS;
                    view.performHapticFeedback(7);
                }
                TutorialBubbleListener tutorialBubbleListener = ((TutorialBubble) obj).listener;
                if (tutorialBubbleListener != null) {
                    TutorialViewModel viewModel = ((TutorialFragment) tutorialBubbleListener).getViewModel();
                    // Taps count only in stage THREE, where each tap emits true on tapSignal.
                    if (viewModel.stage == TutorialStage.THREE) {
                        viewModel.tapSignal.i(Boolean.TRUE);
                    }
                }
                break;
        }
        return super.onSingleTapUp(motionEvent);
    }
}
