/*
 * Zero-argument property whose getSetter returns a one-argument PropertySetterDeclaration
 * callable.
 */
package app.metadata;

public interface ValPropertyDeclaration extends DelegatedProperty0, PropertyFlags {
    PropertySetterDeclaration getSetter();
}
