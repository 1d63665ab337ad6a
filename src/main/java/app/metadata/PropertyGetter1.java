/*
 * Combines ExtendedFunction with a one-argument Function1 callable and adds no members.
 */
package app.metadata;

import kotlin.jvm.functions.Function1;

public interface PropertyGetter1 extends ExtendedFunction, Function1 {
}
