/*
 * One-argument callable property whose delegate lookup and getter both take one argument.
 */
package app.metadata;

import kotlin.jvm.functions.Function1;

public interface DelegatedProperty1 extends PropertyFlags, Function1 {
    Object getDelegate(Object obj);

    PropertyGetter1 getGetter();
}
