// Stand-in for Kotlin's function marker interface under its renamed name (a base of
// app.metadata.FunctionDeclaration); nothing calls its members.
package lang;

public interface FunctionBase {
}
