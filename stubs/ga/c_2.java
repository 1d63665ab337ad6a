// Stand-in for Timber under its minified name (ga.c_2): a is the Forest, d logs a throwable as an
// error, a logs a message; both hand on to the real timber.log.Timber.
package ga;

import timber.log.Timber;

public final class c_2 {
    public static final Forest a = new Forest();

    private c_2() {
    }

    public static final class Forest {
        public void d(Throwable t) {
            Timber.e(t);
        }

        public void a(String message) {
            Timber.d(message);
        }
    }
}
