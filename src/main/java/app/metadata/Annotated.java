/*
 * Exposes a raw, untyped list of annotations for any implementing declaration.
 */
package app.metadata;

import java.util.List;

public interface Annotated {
    List getAnnotations();
}
