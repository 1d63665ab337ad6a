// Stand-in: Dagger's scoped provider under the second name SingletonComponent uses. The real dagger
// DoubleCheck does the work.
package providers;

import javax.inject.Provider;

public final class ProviderUtils {
    private ProviderUtils() {
    }

    @SuppressWarnings("rawtypes")
    public static Provider of(Provider delegate) {
        return ScopedProviders.scoped(delegate);
    }
}
