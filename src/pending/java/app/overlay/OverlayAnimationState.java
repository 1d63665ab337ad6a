package app.overlay;

import com.fasterxml.jackson.annotation.I_2;

/**
 * Three shared instances; the animation callback assigns STARTED to overlayState.
 */
public final class OverlayAnimationState extends I_2 {
    public static final OverlayAnimationState STARTED = new OverlayAnimationState();
    public static final OverlayAnimationState FINISHED = new OverlayAnimationState();
    public static final OverlayAnimationState CANCELLED = new OverlayAnimationState();
}
