/*
 * Zero-argument callable property exposing its delegate and a matching zero-argument getter.
 */
package app.metadata;

import kotlin.jvm.functions.Function0;

public interface DelegatedProperty0 extends PropertyFlags, Function0 {
    Object getDelegate();

    PropertyGetter0 getGetter();
}
