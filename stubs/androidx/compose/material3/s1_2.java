// Stand-in: material3's s1_2 is the minified Typography; j is the text style its buttons' labels
// use (labelLarge).
package androidx.compose.material3;

public final class s1_2 {
    public final Object j;

    public s1_2(Object labelLarge) {
        this.j = labelLarge;
    }
}
