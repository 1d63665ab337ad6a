/*
 * Combines PropertyBase with a two-argument Function2 callable and declares no members.
 */
package app.metadata;

import kotlin.jvm.functions.Function2;

public interface VarPropertySetter extends PropertyBase, Function2 {
}
