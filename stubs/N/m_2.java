// Stand-in: N.m_2 is the minified Modifier.Element: one link of a modifier chain.
package N;

public interface m_2 extends o_2 {
}
