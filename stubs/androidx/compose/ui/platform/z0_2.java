// Stand-in: z0_2 is the minified InspectorValueInfo, the base of inspectable modifier elements.
// There is no layout inspector, so it holds nothing.
package androidx.compose.ui.platform;

public abstract class z0_2 {
}
