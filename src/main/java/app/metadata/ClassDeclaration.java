/*
 * Combines DeclarationBase with Annotated and declares no members of its own.
 */
package app.metadata;

public interface ClassDeclaration extends DeclarationBase, Annotated {
}
