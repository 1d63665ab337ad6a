/*
 * Two-argument property whose getSetter returns a three-argument ValPropertySetter callable.
 */
package app.metadata;

public interface ValPropertyAccessors extends DelegatedProperty2, PropertyFlags {
    ValPropertySetter getSetter();
}
