/*
 * Combines ExtendedFunction with a two-argument Function2 callable and adds no members.
 */
package app.metadata;

import kotlin.jvm.functions.Function2;

public interface PropertyGetter2 extends ExtendedFunction, Function2 {
}
