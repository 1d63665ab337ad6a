// Stand-in: f1.a_2 is the minified pooling container of a view: b(view) its listener holder, whose a
// lists the listeners (kept on the view as a tag).
package f1

import android.view.View

object a_2 {
    class Holder {
        @JvmField val a = ArrayList<Any?>()
    }

    @JvmStatic
    fun b(view: View): Holder {
        val key = Holder::class.java.hashCode()
        return (view.getTag(key) as Holder?) ?: Holder().also { view.setTag(key, it) }
    }
}
