// Stand-in for Kotlin reflection's declaration-container base under its renamed name (the base of
// app.metadata.ClassDeclaration, the renamed KClass); nothing calls its members.
package app.metadata;

public interface DeclarationBase {
}
