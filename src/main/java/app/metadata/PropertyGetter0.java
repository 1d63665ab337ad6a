/*
 * Combines ExtendedFunction with a zero-argument Function0 callable and adds no members.
 */
package app.metadata;

import kotlin.jvm.functions.Function0;

public interface PropertyGetter0 extends ExtendedFunction, Function0 {
}
