/*
 * Combines PropertyBase with a one-argument Function1 callable and declares no members.
 */
package app.metadata;

import kotlin.jvm.functions.Function1;

public interface PropertySetterDeclaration extends PropertyBase, Function1 {
}
