// Stand-in: Y_2 is the minified PaddingValues.
package androidx.compose.foundation.layout;

public interface Y_2 extends PaddingValues {
}
