// Stand-in for Compose's UI applier type (minified e_2). The compiled code checks
// `composer.a instanceof e_2` before emitting a layout node; p_2's applier is one.
package androidx.compose.runtime;

public interface e_2 extends Applier<Object> {
}
