// Stand-in: compile-only shape of Compose's bring-into-view responder node (u.m_2): O its layout
// container, J0 the rectangle a child asks to bring into view (null when none). Nothing is laid out.
package u

class m_2(@JvmField val O: Any?) {
    companion object {
        @JvmStatic
        fun J0(responder: m_2, coordinates: androidx.compose.ui.layout.t_2, rect: () -> Any?): Q.d_2? = rect() as Q.d_2?
    }
}
