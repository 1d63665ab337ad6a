// Stand-in for Compose's semantics API under its minified names: v_2 is the SemanticsPropertyReceiver
// a semantics block fills, t_2 holds the contentDescription (d) and role (e) setters, r_2.u is the
// TestTag property key, l_2.a the semantics modifier. The receiver keeps what it is given by property name.
package h0

open class v_2 {
    val properties = LinkedHashMap<String, Any?>()
}

object t_2 {
    /** contentDescription = value. */
    @JvmStatic
    fun d(receiver: v_2, value: String) {
        receiver.properties["ContentDescription"] = value
    }

    /** role = Role(value). */
    @JvmStatic
    fun e(receiver: v_2, role: Int) {
        receiver.properties["Role"] = role
    }
}

/** A semantics property key; a sets it on a receiver. */
class SemanticsKey(val name: String) {
    fun a(receiver: v_2, value: Any?) {
        receiver.properties[name] = value
    }
}

object r_2 {
    @JvmField
    val u = SemanticsKey("TestTag")
}

/** semantics(mergeDescendants, properties): the block fills a receiver the element keeps. */
object l_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(modifier: Any?, mergeDescendants: Boolean, properties: Function1<*, *>): ui.ModifierRoot {
        val receiver = v_2()
        (properties as Function1<Any?, Any?>).invoke(receiver)
        return ui.ModifierElement.on(modifier, "semantics", mergeDescendants, receiver)
    }
}
