/*
 * Subtype of Annotated that declares nothing beyond the raw annotation list.
 */
package app.metadata;

public interface AnnotatedDeclaration extends Annotated {
}
