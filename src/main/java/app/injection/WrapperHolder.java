/*
 * Holds a single SwitchingProvider reference and adds no behaviour.
 */
package app.injection;

public final class WrapperHolder {
    public final SwitchingProvider holder;

    public WrapperHolder(SwitchingProvider holder) {
        this.holder = holder;
    }
}
