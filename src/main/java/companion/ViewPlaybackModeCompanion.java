package companion;

/** Companion of tv.medal.api.model.request.ViewPlaybackMode; nothing calls its members, so it has none. */
public final class ViewPlaybackModeCompanion {
}
