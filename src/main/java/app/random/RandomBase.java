/*
 * Adapts java.util.Random to kotlin.random.Random by forwarding each call to the generator that
 * getRandom returns. getRandom is called again on every call, so a subclass can return a different
 * instance per thread.
 */
package app.random;

import app.common.Helpers;

import java.util.Random;

public abstract class RandomBase extends kotlin.random.Random {
    @Override
    public final int nextInt() {
        return this.getRandom().nextInt();
    }

    @Override
    public final int nextInt(int i) {
        return this.getRandom().nextInt(i);
    }

    public abstract Random getRandom();

    /**
     * -i >> 31 is all ones for i from 1 to 32 and zero for i = 0. The mask is needed because Java
     * takes shift counts mod 32, so >>> 32 would return the whole int. Example: with i = 4,
     * nextInt() >>> 28 yields 0 to 15.
     */
    @Override
    public final int nextBits(int i) {
        // Upper i bits of a random int, or 0 when i is 0
        return -i >> 31 & this.getRandom().nextInt() >>> 32 - i;
    }

    @Override
    public final boolean nextBoolean() {
        return this.getRandom().nextBoolean();
    }

    @Override
    public final byte[] nextBytes(byte[] array) {
        Helpers.checkParameterNotNull(array, "array");
        this.getRandom().nextBytes(array);
        return array;
    }

    @Override
    public final double nextDouble() {
        return this.getRandom().nextDouble();
    }

    @Override
    public final float nextFloat() {
        return this.getRandom().nextFloat();
    }

    @Override
    public final long nextLong() {
        return this.getRandom().nextLong();
    }
}
