package companion;

/** Companion of tv.medal.api.model.request.ViewContext; nothing calls its members, so it has none. */
public final class ViewContextCompanion {
}
