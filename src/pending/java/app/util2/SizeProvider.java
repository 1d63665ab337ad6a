package app.util2;

/**
 * Every implementation shares one key, Alignment.Companion.
 */
public interface SizeProvider extends elements.ContextElement {
    public static final int ALIGN_ORDER = 0;

    public float getScaleFactor();

    @Override
    default elements.ElementKey getKey() {
        return Alignment.Companion;
    }
}
