// Stand-in: lazy.layout's t_2 is the minified LazyLayoutItemProvider (compile-only shape; nothing is laid out).
package androidx.compose.foundation.lazy.layout;

public interface t_2 {
}
