// Stand-in: h0_2 is the minified MutableState interface.
package androidx.compose.runtime;

public interface h0_2<T> extends n1_2<T>, MutableState<T> {
}
