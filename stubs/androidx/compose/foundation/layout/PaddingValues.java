// Stand-in for Compose's PaddingValues under its real name (Y_2 is the minified name).
package androidx.compose.foundation.layout;

public interface PaddingValues {
}
