// Stand-in: t.l_2 is the minified InteractionSource (read-only side of m_2). There is no touch or focus here.
package t;

public interface l_2 {
}
