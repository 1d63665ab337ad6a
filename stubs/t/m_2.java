// Stand-in: t.m_2 is the minified MutableInteractionSource. There is no touch or focus here.
package t;

public interface m_2 extends l_2 {
}
