/*
 * Subtype of FunctionDeclaration that declares no members of its own.
 */
package app.metadata;

public interface ExtendedFunction extends FunctionDeclaration {
}
