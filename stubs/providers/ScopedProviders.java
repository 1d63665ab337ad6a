// Stand-in: Dagger's DoubleCheck.provider under the name the components use. The real dagger
// DoubleCheck does the work.
package providers;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ScopedProviders {
    private ScopedProviders() {
    }

    /** A provider that calls the given one once and hands out that object ever after. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static Provider scoped(Provider delegate) {
        return DoubleCheck.provider(delegate);
    }
}
