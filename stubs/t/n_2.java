// Stand-in: t.n_2 is the minified MutableInteractionSource implementation.
package t;

public final class n_2 implements m_2 {
}
