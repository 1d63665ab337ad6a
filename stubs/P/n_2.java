// Stand-in: P.n_2 is the type of a text field's optional action runner parameter; no caller
// passes one.
package P;

public interface n_2 {
}
