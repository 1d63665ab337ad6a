/*
 * Coroutine context element that exposes a scale factor, stored under the Alignment.Companion key
 * so lookups by that key find it.
 */
package app.util2;

public interface SizeProvider extends kotlin.coroutines.CoroutineContext.Element {
    public static final int ALIGN_ORDER = 0;

    public float getScaleFactor();

    @Override
    default kotlin.coroutines.CoroutineContext.Key<?> getKey() {
        return Alignment.Companion;
    }
}
