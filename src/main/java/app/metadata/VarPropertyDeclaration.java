/*
 * One-argument property whose getSetter returns a two-argument VarPropertySetter callable.
 */
package app.metadata;

public interface VarPropertyDeclaration extends DelegatedProperty1, PropertyFlags {
    VarPropertySetter getSetter();
}
