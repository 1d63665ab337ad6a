package app.library.post;

/**
 * PostDraftVideoFragment's injector as the fragment component (ActivityComponent) declares it.
 */
public interface PostComponent extends PostDraftVideoFragmentInjector {
}
