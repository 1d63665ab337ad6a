// Stand-in for Timber's Tree under its minified name (ga.b_2): a real timber.log.Timber.Tree that hands
// each line's priority, message and throwable to f(), which subclasses implement.
package ga;

import timber.log.Timber;

public abstract class b_2 extends Timber.Tree {
    @Override
    protected final void log(int priority, String tag, String message, Throwable t) {
        f(priority, message, t);
    }

    public abstract void f(int priority, String message, Throwable t);
}
