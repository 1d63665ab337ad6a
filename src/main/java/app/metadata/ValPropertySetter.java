/*
 * Combines PropertyBase with a three-argument Function3 callable and declares no members.
 */
package app.metadata;

import kotlin.jvm.functions.Function3;

public interface ValPropertySetter extends PropertyBase, Function3 {
}
