/*
 * Predefined alignments. Each BiasAlignment pairs a horizontal and a vertical bias, and each
 * HorizontalBias or VerticalBias holds one bias, where -1 is the start or top edge, 0 the center
 * and 1 the end or bottom edge. The class also serves as the coroutine context key for a
 * SizeProvider.
 */
package app.util2;

import kotlin.coroutines.CoroutineContext;

public final class Alignment implements CoroutineContext.Key<SizeProvider> {
    /**
     * The single key instance, which SizeProvider.getKey returns, so context lookups must use this
     * object.
     */
    public static final Alignment Companion = new Alignment();

    public static final BiasAlignment TopStart = new BiasAlignment(-1.0F, -1.0F);

    public static final BiasAlignment TopCenter = new BiasAlignment(0.0F, -1.0F);

    public static final BiasAlignment TopEnd = new BiasAlignment(1.0F, -1.0F);

    public static final BiasAlignment CenterStart = new BiasAlignment(-1.0F, 0.0F);

    public static final BiasAlignment Center = new BiasAlignment(0.0F, 0.0F);

    public static final BiasAlignment BottomCenter = new BiasAlignment(0.0F, 1.0F);

    public static final BiasAlignment BottomEnd = new BiasAlignment(1.0F, 1.0F);

    public static final VerticalBias Top = new VerticalBias(-1.0F);

    public static final VerticalBias CenterVertically = new VerticalBias(0.0F);

    public static final VerticalBias Bottom = new VerticalBias(1.0F);

    public static final HorizontalBias Start = new HorizontalBias(-1.0F);

    public static final HorizontalBias CenterHorizontally = new HorizontalBias(0.0F);

    public static final HorizontalBias End = new HorizontalBias(1.0F);
}
