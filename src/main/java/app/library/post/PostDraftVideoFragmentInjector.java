package app.library.post;

/**
 * PostDraftVideoFragment's injector: GeneratedComponentFragment casts the fragment component to it.
 */
public interface PostDraftVideoFragmentInjector {
}
