/*
 * Empty interface that Shimmer implements; it declares no members itself.
 */
package tv.medal.recorder.game.utils.compose.component;

public interface ShimmerStyle {
}
