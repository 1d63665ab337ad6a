// Stand-in for Compose's PersistentCompositionLocalMap (minified p0_2): the locals in force at a
// point of the composition, returned by p_2.p() (currentCompositionLocalMap).
package androidx.compose.runtime;

public interface p0_2 {
}
