/*
 * RandomBase whose generator is read from the object in threadLocal on every call. Each result is
 * checked for null and cast to java.util.Random before use.
 */
package app.random;

import app.common.Helpers;

import androidx.compose.ui.platform.g0_2;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomBase {
    public final g0_2 threadLocal;

    public ThreadLocalRandomSource() {
        this.threadLocal = new g0_2(13);
    }

    @Override
    public final Random getRandom() {
        Object random = this.threadLocal.get();
        Helpers.checkExpressionNotNull(random, "get(...)");
        return (Random)random;
    }
}
