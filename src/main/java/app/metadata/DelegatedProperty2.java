/*
 * Two-argument callable property whose delegate lookup and getter both take two arguments.
 */
package app.metadata;

import kotlin.jvm.functions.Function2;

public interface DelegatedProperty2 extends PropertyFlags, Function2 {
    Object getDelegate(Object obj, Object obj2);

    PropertyGetter2 getGetter();
}
