/*
 * Holds a single reference to the HolderProvider that created it.
 */
package app.injection;

public final class ProviderHolder {
    public final HolderProvider provider;

    public ProviderHolder(HolderProvider provider) {
        this.provider = provider;
    }
}
