// Stand-in for Compose's Applier under its real name. Nothing is drawn, so it holds no tree.
package androidx.compose.runtime;

public interface Applier<N> {
}
