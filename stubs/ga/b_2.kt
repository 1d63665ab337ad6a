// Stand-in: the minified Timber tree base (ga.b_2) the app's log tree extends: Timber hands each log
// line to f(priority, message, throwable).
package ga

import timber.log.Timber

abstract class b_2 : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        f(priority, message, t)
    }

    abstract fun f(priority: Int, message: String, t: Throwable?)
}
