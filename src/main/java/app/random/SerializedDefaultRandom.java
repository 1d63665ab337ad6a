/*
 * When deserialized, readResolve swaps the object for kotlin.random.Random.Default, so the default
 * generator stays a single instance.
 */
package app.random;

import java.io.Serializable;

public final class SerializedDefaultRandom implements Serializable {
    private static final long serialVersionUID = 0L;
    public static final SerializedDefaultRandom INSTANCE = new SerializedDefaultRandom();

    private final Object readResolve() {
        return kotlin.random.Random.Default;
    }
}
