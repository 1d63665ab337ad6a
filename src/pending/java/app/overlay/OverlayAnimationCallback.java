package app.overlay;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import runtime.KotlinHelpers;

import views.OverlayViews;

import tv.medal.recorder.game.utils.service.overlay.OverlayService;

/**
 * Action 0 swaps the animated icon for the static one; other values end the animation view's run,
 * replaying only below the count limit.
 */
public final class OverlayAnimationCallback extends Animatable2.AnimationCallback {
    public final OverlayService service;
    public final int action;

    public OverlayAnimationCallback(OverlayService overlayService, int action) {
        this.action = action;
        this.service = overlayService;
    }

    @Override
    public final void onAnimationEnd(Drawable drawable) {
        int action = this.action;
        OverlayService overlayService = this.service;
        switch (action) {
            case 0:
                KotlinHelpers.requireParameter(drawable, "drawable");
                OverlayViews overlayViews = overlayService.overlayViews;
                View view = overlayViews != null ? overlayViews.animatedIcon : null;
                if (view != null) {
                    // 4 is INVISIBLE, which keeps the layout space; 0 is VISIBLE.
                    view.setVisibility(4);
                }
                OverlayViews overlayViews2 = overlayService.overlayViews;
                View view2 = overlayViews2 != null ? overlayViews2.staticIcon : null;
                if (view2 != null) {
                    view2.setVisibility(0);
                }
                OverlayService.initialized = false;
                OverlayViews overlayViews3 = overlayService.overlayViews;
                View view3 = overlayViews3 != null ? overlayViews3.animatedIcon : null;
                if (view3 != null) {
                    view3.setVisibility(4);
                }
                break;
            default:
                KotlinHelpers.requireParameter(drawable, "drawable");
                OverlayViews overlayViews4 = overlayService.overlayViews;
                if (overlayViews4 != null) {
                    // The count rises before the check: from 0 the first end gives 1, so a restart
                    // happens only if attemptCount started below 0.
                    int count = overlayService.attemptCount + 1;
                    overlayService.attemptCount = count;
                    // A restart assumes the drawable is an AnimatedVectorDrawable, otherwise the
                    // cast throws.
                    if (count < 1) {
                        ((AnimatedVectorDrawable) drawable).start();
                    } else {
                        ImageView imageView = overlayViews4.animationView;
                        if (imageView != null) {
                            // A transparent colour replaces the finished frame before the view is
                            // hidden.
                            imageView.setImageResource(android.R.color.transparent);
                        }
                        if (imageView != null) {
                            imageView.setVisibility(4);
                        }
                        overlayService.overlayState = OverlayAnimationState.STARTED;
                    }
                }
                break;
        }
    }

    @Override
    public final void onAnimationStart(Drawable drawable) {
        switch (this.action) {
            case 0:
                KotlinHelpers.requireParameter(drawable, "drawable");
                break;
            default:
                KotlinHelpers.requireParameter(drawable, "drawable");
                break;
        }
    }
}
