// Stand-in: o0.L_2 is the minified VisualTransformation (how a field shows its text, e.g.
// masked for passwords). Nothing is drawn; the stand-in only tells None from masked.
package o0;

public interface L_2 {
}
