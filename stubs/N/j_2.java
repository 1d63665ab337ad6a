// Stand-in: N.j_2 is a kind of modifier element that modifier chains filter out (the compiled
// code's NotSubclassPredicate rejects it).
package N;

public interface j_2 extends m_2 {
}
