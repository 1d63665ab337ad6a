package app.overlay;

/**
 * Shared instances; the animation callback assigns STARTED to overlayState, and the bubble is
 * LOADING while it waits for the recorder's buffer.
 */
public final class OverlayAnimationState {
    public static final OverlayAnimationState STARTED = new OverlayAnimationState();
    public static final OverlayAnimationState FINISHED = new OverlayAnimationState();
    public static final OverlayAnimationState CANCELLED = new OverlayAnimationState();
    public static final OverlayAnimationState LOADING = new OverlayAnimationState();
}
